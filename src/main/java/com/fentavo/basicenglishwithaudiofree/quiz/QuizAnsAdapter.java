/*
 * Lists quiz questions with their four options as radio buttons, already marked with each
 * question's correct answer, for review. onBindViewHolder fills the texts from the QuizContentData
 * at that position, then setRadio checks the option matching correctidx. All four buttons are then
 * made unclickable so the user cannot change the marks.
 */
package com.fentavo.basicenglishwithaudiofree.quiz;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fentavo.basicenglishwithaudiofree.R;

public class QuizAnsAdapter extends RecyclerView.Adapter<QuizAnsAdapter.ViewHolder> {
    /**
     * Positions index this array directly and getItemCount is its length.
     */
    private final QuizContentData[] itemsData;

    public QuizAnsAdapter(QuizContentData[] itemsData) {
        this.itemsData = itemsData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // create a new view
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quiz_ans_item, parent, false);

        return new ViewHolder(itemLayoutView, itemsData);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.question.setText(itemsData[position].question);
        viewHolder.opt1.setText(itemsData[position].opt1);
        viewHolder.opt2.setText(itemsData[position].opt2);
        viewHolder.opt3.setText(itemsData[position].opt3);
        viewHolder.opt4.setText(itemsData[position].opt4);
        // Checking works even after clicks are disabled, since setChecked is a programmatic call.
        setRadio(viewHolder, itemsData[position].correctidx);
        viewHolder.opt1.setClickable(false);
        viewHolder.opt2.setClickable(false);
        viewHolder.opt3.setClickable(false);
        viewHolder.opt4.setClickable(false);
    }

    /**
     * Maps a zero-based index to a button, 0 to opt1 up to 3 to opt4; any other value checks none,
     * and this method only ever calls setChecked(true).
     */
    private void setRadio(ViewHolder holder, int selection) {
        System.out.println("SELECT:" + selection);
        if (selection == 0)
            holder.opt1.setChecked(true);
        if (selection == 1)
            holder.opt2.setChecked(true);
        if (selection == 2)
            holder.opt3.setChecked(true);
        if (selection == 3)
            holder.opt4.setChecked(true);
    }

    // inner class to hold a reference to each item of RecyclerView
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView question;
        final RadioButton opt1, opt2, opt3, opt4;
        final CardView cardView;
        final RadioGroup radioGroup;

        /**
         * Looks up the views once per holder so binding does not search the layout again on every
         * scroll.
         */
        public ViewHolder(View itemLayoutView, final QuizContentData[] itemsData) {
            super(itemLayoutView);
            radioGroup = itemLayoutView.findViewById(R.id.radGrp1);
            question = itemLayoutView.findViewById(R.id.question1);
            cardView = itemLayoutView.findViewById(R.id.card_view);
            opt1 = itemLayoutView.findViewById(R.id.radio1);
            opt2 = itemLayoutView.findViewById(R.id.radio2);
            opt3 = itemLayoutView.findViewById(R.id.radio3);
            opt4 = itemLayoutView.findViewById(R.id.radio4);
        }
    }

    @Override
    public int getItemCount() {
        return itemsData.length;
    }
}
