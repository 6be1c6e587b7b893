package me.mwild.fitdoughnut;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the FitDoughnut library, which no package registry serves: a ring that spins while
 * loading and is then filled to the percentage it is given. stopAnimateLoading may be called from
 * any thread.
 */
public class FitDoughnut extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private volatile boolean loading;
    private volatile float percent;

    public FitDoughnut(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setStyle(Paint.Style.STROKE);
        track.setColor(Color.LTGRAY);
        fill.setStyle(Paint.Style.STROKE);
        fill.setStrokeCap(Paint.Cap.ROUND);
        fill.setColor(Color.rgb(0x4C, 0xAF, 0x50));
    }

    public void startAnimateLoading() {
        loading = true;
        postInvalidate();
    }

    public void stopAnimateLoading(float percent) {
        this.percent = percent;
        loading = false;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 8f;
        track.setStrokeWidth(stroke);
        fill.setStrokeWidth(stroke);
        ring.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(ring, 0, 360, false, track);
        if (loading) {
            // a quarter arc that turns once a second
            canvas.drawArc(ring, (System.currentTimeMillis() % 1000) * 0.36f, 90, false, fill);
            postInvalidateOnAnimation();
        } else if (percent > 0) {
            canvas.drawArc(ring, -90, percent * 3.6f, false, fill);
        }
    }
}
