/*
 * Shows the quiz result on the score screen. It reads the "Score" extra from the host activity's
 * intent, prints it out of 5, and fills a doughnut chart to a level set by the score after a short
 * loading spin. One button opens the app's store page and the other swaps in the answers fragment.
 */
package com.fentavo.basicenglishwithaudiofree.quiz;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fentavo.basicenglishwithaudiofree.R;

import me.mwild.fitdoughnut.FitDoughnut;

public class QuizScoreFragment extends Fragment {
    private FitDoughnut doughnut;
    /**
     * Read by the posted Runnable; it is set before the thread starts, so the stop call uses the
     * final value.
     */
    private int angle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.score_fragment, container, false);

        doughnut = rootView.findViewById(R.id.doughnut);
        final Button seeAns = rootView.findViewById(R.id.button2);
        Button rateUs = rootView.findViewById(R.id.button3);
        final TextView scoreNum = rootView.findViewById(R.id.textView);

        // Obtain score from intent
        Intent scoreIntent = getActivity().getIntent();
        // getExtras() is null when the intent carries no extras, so this screen must be started
        // with the extras that QuizContentFragment adds.
        int score = scoreIntent.getExtras().getInt("Score");
        scoreNum.setText(score + "/5");

        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the market: scheme first. If no activity handles it, the catch opens
                    // the same store page over https.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + "com.fentavo.basicenglishwithaudiofree")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                            + "com.fentavo.basicenglishwithaudiofree")));
                }
            }
        });

        // Maps the score to doughnut progress at about 20 per point, so a score of 3 gives 59.
        // Every other value, 0 or anything outside 1 to 5, gives 0.
        if (score == 5){
            angle = 99;
        }
        else if (score == 4){
            angle = 79;
        }
        else if (score == 3){
            angle = 59;
        }
        else if (score == 2){
            angle= 40;
        }
        else if (score == 1){
            angle = 20;
        }
        else{
            angle = 0;
        }

        doughnut.startAnimateLoading();
        // Lets the loading spin for 1500 ms before settling on the score. The wait runs off the
        // calling thread, so onCreateView returns at once, and the stop is posted back to the
        // main thread. If the sleep is interrupted, that is logged and the doughnut still stops.
        Thread shortPause = new Thread(){
            @Override
            public void run() {
                try{
                    sleep(1500);
                }catch(Exception e){
                    Log.e("tag", e.getMessage());
                }
                doughnut.post(new Runnable() {
                    @Override
                    public void run() {
                        // The angle or progress of the animation
                        doughnut.stopAnimateLoading(angle);
                    }
                });
            }
        };
        shortPause.start();

        seeAns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                // Replaces the content of frameQuiz and records the change as FragmentQuizAns, so
                // Back returns to this score. The last two animations play on that return.
                transaction.replace(R.id.frameQuiz,new QuizAnsFragment());
                transaction.addToBackStack("FragmentQuizAns");
                transaction.commit();

            }
        });
        return rootView;
    }
}
