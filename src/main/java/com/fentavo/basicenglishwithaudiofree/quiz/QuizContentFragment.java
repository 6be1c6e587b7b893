/*
 * Runs one five-question quiz round for the set chosen by a list position, then hands the score to
 * ScoreActivity. newInstance stores the position in the arguments, and onCreate maps it to one of
 * the QuizContentData arrays. onCreateView wires the views, starts loading an interstitial ad and
 * shows question one. Each Next press with an answer checked first scores the shown question
 * through checkAnswer, then moves mCurrentIndex on and redraws through updateQuestion. The fifth
 * press launches the score screen with the score and position, shows the ad if it has loaded, and
 * pops the back stack.
 */
package com.fentavo.basicenglishwithaudiofree.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fentavo.basicenglishwithaudiofree.R;

public class QuizContentFragment extends Fragment {


    private RadioGroup radioGroup;
    private RadioButton mOption1,mOption2,mOption3,mOption4;
    private TextView mQuestion;
    /**
     * List position 1 to 15 from the "item" argument; it is also passed to ScoreActivity as
     * "Position".
     */
    private int pos;
    private QuizContentData[] display;
    /**
     * Index of the shown question, 0 to 4; only the Next handler moves it.
     */
    private int mCurrentIndex = 0;
    /**
     * Key of the shown question, cached by updateQuestion so that checkAnswer compares against the
     * question the player actually saw.
     */
    private int mCorrectAnswer;
    /**
     * Correct answers so far, 0 to 5, sent as the "Score" extra.
     */
    private int mScore = 0;
    private InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        // Requires arguments built by newInstance. Each level goes easy, medium, hard, so for
        // example 5 maps to medium2. Only 1 to 15 select a set, and display must be set before
        // onCreateView calls updateQuestion.
        pos = mBundle.getInt("item");
        switch (pos) {
            case 1:
                display =  QuizContentData.easy1;
                break;
            case 2:
                display = QuizContentData.medium1;
                break;
            case 3:
                display = QuizContentData.hard1;
                break;
            case 4:
                display = QuizContentData.easy2;
                break;
            case 5:
                display = QuizContentData.medium2;
                break;
            case 6:
                display = QuizContentData.hard2;
                break;
            case 7:
                display = QuizContentData.easy3;
                break;
            case 8:
                display = QuizContentData.medium3;
                break;
            case 9:
                display = QuizContentData.hard3;
                break;
            case 10:
                display = QuizContentData.easy4;
                break;
            case 11:
                display = QuizContentData.medium4;
                break;
            case 12:
                display = QuizContentData.hard4;
                break;
            case 13:
                display = QuizContentData.easy5;
                break;
            case 14:
                display = QuizContentData.medium5;
                break;
            case 15:
                display = QuizContentData.hard5;
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.quiz_fragment, container, false);

        // These views are looked up in the host activity, so it must provide toolbar,
        // drawer_layout and main_toolbar_title. The drawer is locked closed and the navigation
        // icon acts as Back.
        Toolbar mToolbar = getActivity().findViewById(R.id.toolbar);
        DrawerLayout drawer = getActivity().findViewById(R.id.drawer_layout);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Requested at the start of the round, so the ad has the whole quiz to load before
        // showInterstitial checks isLoaded on the last press.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
        final TextView toolbarTitle = getActivity().findViewById(R.id.main_toolbar_title);

        mQuestion = rootView.findViewById(R.id.question1);
        radioGroup = rootView.findViewById(R.id.radGrp1);
        mOption1 = rootView.findViewById(R.id.radio1);
        mOption2 = rootView.findViewById(R.id.radio2);
        mOption3 = rootView.findViewById(R.id.radio3);
        mOption4 = rootView.findViewById(R.id.radio4);
        final Button next = rootView.findViewById(R.id.button);
        // Shows question 1 before the listener is attached; the toolbar title is only set from
        // question 2 on.
        updateQuestion();
        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // -1 means no button in the group is checked. Apart from the toast the press is
                // ignored, so the index never moves without an answer.
                if (radioGroup.getCheckedRadioButtonId() == -1)
                {
                    Toast.makeText(getActivity(),"Please select an answer", Toast.LENGTH_SHORT).show();
                }


                else {
                    // Each case scores first and only then advances, because updateQuestion
                    // overwrites mCorrectAnswer and clears the selection. The title shows the new
                    // question's number out of a fixed 5.
                    switch (mCurrentIndex) {
                        case 0:
                            checkAnswer();
                            mCurrentIndex = (mCurrentIndex + 1);
                            updateQuestion();
                            toolbarTitle.setText("2/5");
                            break;
                        case 1:
                            checkAnswer();
                            mCurrentIndex = (mCurrentIndex + 1);
                            updateQuestion();
                            toolbarTitle.setText("3/5");
                            break;
                        case 2:
                            checkAnswer();
                            mCurrentIndex = (mCurrentIndex + 1);
                            updateQuestion();
                            toolbarTitle.setText("4/5");
                            break;
                        case 3:
                            checkAnswer();
                            // The button is relabelled before the last question appears, so the
                            // final press reads as submitting.
                            next.setText(R.string.submit);
                            mCurrentIndex = (mCurrentIndex + 1);
                            updateQuestion();
                            toolbarTitle.setText("5/5");
                            break;
                        case 4:
                            checkAnswer();
                            // The fifth answer was scored just above, so the extra already counts
                            // it.
                            Intent intent = new Intent(getActivity(),ScoreActivity.class);
                            intent.putExtra("Score", mScore);
                            intent.putExtra("Position", pos);
                            startActivity(intent);
                            showInterstitial();
                            getActivity().getSupportFragmentManager().popBackStack();

                            break;
                    }

                }
            }

        });


        return rootView;



    }
    private void updateQuestion() {

        // Clears the previous choice first; otherwise the -1 check would let the new question
        // through without a fresh answer.
        radioGroup.clearCheck();

        mQuestion.setText(display[mCurrentIndex].question);
        mQuestion.startAnimation(AnimationUtils.loadAnimation(getActivity(),android.R.anim.slide_in_left));

        mOption1.setText(display[mCurrentIndex].opt1);

        mOption2.setText(display[mCurrentIndex].opt2);

        mOption3.setText(display[mCurrentIndex].opt3);

        mOption4.setText(display[mCurrentIndex].opt4);

        mCorrectAnswer = display[mCurrentIndex].correctidx;
    }

    private void checkAnswer() {
        int mSelectedId = radioGroup.getCheckedRadioButtonId();
        // Finds the checked button by its ID in the activity's view tree and takes its position
        // inside radioGroup. With radio1 to radio4 as its children in order, checking radio3 gives
        // 2; for easy1 question 2 the key is 2, so mScore rises by one. A view that is not a child
        // of the group gives -1, which matches no key.
        RadioButton mSelected = getActivity().findViewById(mSelectedId);
        int mAnswerIndex = radioGroup.indexOfChild(mSelected);
        if (mAnswerIndex == mCorrectAnswer) {
            mScore++;
        }
    }
    /**
     * Stores the position under "item", the key onCreate reads.
     */
    public static  QuizContentFragment newInstance(int item) {
        QuizContentFragment fragment = new QuizContentFragment();
        Bundle args = new Bundle();
        args.putInt("item", item);
        fragment.setArguments(args);

        return fragment;
    }

    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitialAd;
    }

    private void loadInterstitial() {

        // Marks the emulator as a test device, so requests made there receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    private void showInterstitial() {
        // Shows nothing if loading has not finished or has failed; the round ends the same way in
        // either case.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

}
