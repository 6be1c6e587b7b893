package me.mwild.fitdoughnut;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the FitDoughnut library, which no package registry serves: a ring that spins while
 * loading and is then filled up to the percentage it is given. Like any view, it is driven from
 * the main thread.
 */
public class FitDoughnut extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private boolean loading;
    private float percent;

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
        invalidate();
    }

    public void stopAnimateLoading(float percent) {
        loading = false;
        ValueAnimator fillUp = ValueAnimator.ofFloat(0, percent);
        fillUp.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                FitDoughnut.this.percent = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        fillUp.start();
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
