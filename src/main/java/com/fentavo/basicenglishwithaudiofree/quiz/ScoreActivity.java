package com.fentavo.basicenglishwithaudiofree.quiz;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fentavo.basicenglishwithaudiofree.R;

/*
* Score screen started by QuizContentFragment with the extras "Score" and "Position",
* which its fragments read from this activity's intent
* */
public class ScoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameQuiz, new QuizScoreFragment())
                    .commit();
        }
    }
}
