package com.fentavo.basicenglishwithaudiofree.common;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentavo.basicenglishwithaudiofree.R;

/*
* RecyclerView adapter for the content cards
* mPlaying sets the initial state of the play icons
* lastPosition is for card animations
* grammar is used for coloring cards
* */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {
    /**
     * Read only at bind time, so set it (e.g. through withPlaying) before cards are bound. True
     * starts the on icon shown and the off icon hidden.
     */
    public boolean mPlaying = false;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate first.
     */
    private int lastPosition = -1;
    Boolean grammar = false;

    /*
    * Resource IDs of the cards to show
    * */
    private final FragContentData[] contentDatas;

    /*
    * ViewHolder class that holds references to Layout Views
    * Each holder corresponds to each card
    * */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mHeader;
        public TextView mMeaning;
        public TextView mExample;
        public ImageView imagePlayOn;
        public ImageView imagePlayOff;
        public RelativeLayout imagePlayContainer;
        public MediaPlayer playSound;
        public FrameLayout frameLayout;
        public TextView mLabel;

        public ViewHolder(View v) {
            super(v);
            mHeader = v.findViewById(R.id.textView5);
            mMeaning = v.findViewById(R.id.textView6);
            mExample = v.findViewById(R.id.textView7);
            imagePlayOn = v.findViewById(R.id.imageView3);
            imagePlayOff = v.findViewById(R.id.imageView4);
            imagePlayContainer = v.findViewById(R.id.item_image_loved_container);
            frameLayout = v.findViewById(R.id.frammerlol);
            mLabel = v.findViewById(R.id.textView9);
        }
    }

    /*
    * onCreateViewHolder called upon card creation
    * onBindViewHolder called when each card pops into view
    * */
    public ContentAdapter(FragContentData[] contentDatas, Boolean grammar) {
       // The array is kept as passed, and every bind reads from it.
       this.contentDatas = contentDatas;
        // true gives the grammar colour and label, false the vocab ones.
        this.grammar = grammar;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public ContentAdapter withPlaying(boolean playing) {
        mPlaying = playing;
        return this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_cards, parent, false);
        return new ViewHolder(v);
    }

    // Called when each card scrolls into view
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mHeader.setText(contentDatas[position].header);
        holder.mMeaning.setText(contentDatas[position].meaning);
        holder.mExample.setText(contentDatas[position].example);

        // Initial state of the play icons
        style(holder.imagePlayOn, mPlaying ? 1 : 0);
        // Exactly one of the two icons ends at full scale and alpha, the other at zero.
        style(holder.imagePlayOff, !mPlaying ? 1 : 0);

        //Colour style
        if (grammar) {
            holder.frameLayout.setBackgroundResource(R.color.grammar);
            holder.mLabel.setText(R.string.expl);
            holder.mLabel.setTextColor(Color.parseColor("#03A9F4"));
        }
        else {
            holder.frameLayout.setBackgroundResource(R.color.vocab);
            holder.mLabel.setText(R.string.def);
            holder.mLabel.setTextColor(Color.parseColor("#F44336"));
        }

        // Set animation
        setAnimation(holder.itemView, position);

        // MediaPlayer grabs raw sound file
        holder.playSound = MediaPlayer.create(holder.itemView.getContext(), contentDatas[position].rawFile);

        // Click to play with soundfile
        holder.imagePlayContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // v is imagePlayContainer. Child 0 is passed as the on icon and child 1 as the
                // off icon, so the layout's child order must match. holder.playSound is read at
                // click time, so it is the player from the latest bind.
                if (holder.playSound.isPlaying()) {
                    // pause keeps the playback position, so the next tap resumes instead of
                    // restarting.
                    holder.playSound.pause();
                    animatePlayIcon(((ViewGroup) v).getChildAt(0), ((ViewGroup) v).getChildAt(1), false);
                }
                else {
                    holder.playSound.start();
                    animatePlayIcon(((ViewGroup) v).getChildAt(0), ((ViewGroup) v).getChildAt(1), true);

                    // Animate when sound ends
                    holder.playSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {

                            // Puts the icons back to the off state when playback reaches the end.
                            // The listener is set again on every start.
                            animatePlayIcon(((ViewGroup) v).getChildAt(0), ((ViewGroup) v).getChildAt(1), false);
                        }
                    });
                }
            }
        });
    }

    // Remove animation after card leaves view
    @Override
    public void onViewDetachedFromWindow(ViewHolder holder)
    {
        // Stops a running card animation so a recycled view does not carry it into its next bind.
        holder.itemView.clearAnimation();
    }

    // Release the card's player once its view is recycled; the next bind makes a new one
    @Override
    public void onViewRecycled(ViewHolder holder) {
        if (holder.playSound != null) {
            holder.playSound.release();
            holder.playSound = null;
        }
    }

    /*Here is the key method to apply the animation*/
    private void setAnimation(View viewToAnimate, int position)
    {
        // Only positions past the farthest one reached animate, so scrolling back does not replay
        // it. E.g. after 0–4 have animated, rebinding 2 does nothing, while 5 animates and sets
        // lastPosition to 5.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.card_anim);
            // 340 ms overrides any duration set in card_anim.
            animation.setDuration(340);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return  contentDatas.length;
    }

    /**
     * value is 0 or 1, used as both scale and alpha, so a view is hidden or shown without changing
     * its visibility.
     */
    private void style(View view, int value) {
        view.setScaleX(value);
        view.setScaleY(value);
        view.setAlpha(value);
    }

    // Handles Animation for the play button
    public void animatePlayIcon(View imagePlayOn, View imagePlayOff, boolean on) {
        // Both icons stay VISIBLE. Which one shows is decided only by scale and alpha.
        imagePlayOn.setVisibility(View.VISIBLE);
        imagePlayOff.setVisibility(View.VISIBLE);

        // Below API 12 nothing animates and the icons keep their current state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            viewPropertyStartCompat(
                    imagePlayOff
                            .animate()
                            .scaleX(on ? 0 : 1).scaleY(on ? 0 : 1).alpha(on ? 0 : 1));

            viewPropertyStartCompat(
                    imagePlayOn
                            .animate()
                            .scaleX(on ? 1 : 0).scaleY(on ? 1 : 0).alpha(on ? 1 : 0)
            );
        }
    }

    /**
     * start() exists only from API 14. Below that a ViewPropertyAnimator starts on its own on the
     * next frame.
     */
    public static void viewPropertyStartCompat(ViewPropertyAnimator animator) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            animator.start();
        }
    }
}
