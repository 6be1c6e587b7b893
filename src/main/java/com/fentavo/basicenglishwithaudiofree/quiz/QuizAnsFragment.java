/*
 * Shows the answer review for one quiz set chosen by a number. onCreate reads the int extra
 * "Position" from the host activity's Intent and picks one of QuizContentData's static arrays.
 * onCreateView then gives that array to a QuizAnsAdapter in a vertical list; onCreate runs first
 * in the fragment lifecycle, so display is chosen before the adapter is built.
 */
package com.fentavo.basicenglishwithaudiofree.quiz;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentavo.basicenglishwithaudiofree.R;

public class QuizAnsFragment extends Fragment {


    /**
     * Chosen in onCreate; stays null if Position is outside 1 to 15.
     */
    private QuizContentData[] display;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pos = getActivity().getIntent().getExtras().getInt("Position");
        // Numbers cycle easy, medium, hard and then move to the next set: n maps to set (n - 1) /
        // 3 + 1 and difficulty (n - 1) % 3, so 8 gives set 3, difficulty 1, which is medium3.
        switch (pos) {
            case 1:
                display = QuizContentData.easy1;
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
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quizans, container, false);

        RecyclerView mRecyclerView = view.findViewById(R.id.my_recycler_view);
        // Tells the RecyclerView that item changes do not alter its own size, so it can skip
        // re-measuring.
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(new QuizAnsAdapter(display));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        return view;
    }
}
