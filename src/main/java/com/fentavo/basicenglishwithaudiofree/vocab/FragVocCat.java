/*
 * Shows the vocabulary category grid and routes each tap. onCreateView fills a three-column
 * RecyclerView from the parallel vocabNames and vocabIds arrays through SubCatAdapter, passing
 * this fragment as the click callback, and sets the host's title and toolbar colour.
 * getRecyclerviewAdapterPosition then does one of two things: for position 0 it opens the app's
 * store listing, and for any other position it swaps in a FragVocCon for the chosen category and
 * adds it to the back stack. The host must be a MainActivity, since the code casts getActivity()
 * to it in both methods.
 */
package com.fentavo.basicenglishwithaudiofree.vocab;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentavo.basicenglishwithaudiofree.MainActivity;
import com.fentavo.basicenglishwithaudiofree.R;
import com.fentavo.basicenglishwithaudiofree.common.RecyclerViewClickPosition;
import com.fentavo.basicenglishwithaudiofree.common.SubCatAdapter;

public class FragVocCat extends Fragment implements RecyclerViewClickPosition {

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;

    /**
     * Parallel to vocabIds, so index n gives the label and icon of the nth grid cell. Index 0 is
     * treated as the rating entry, and indexes 1 to 7 are passed unchanged to FragVocCon, whose
     * switch maps the same numbers to its lists. Reordering or adding entries here needs the same
     * change there.
     */
    public String[] vocabNames = {"Rate Us!", "Miscellaneous", "Appearance", "Behaviour", "Feelings", "Food", "Situations", "Advice"};
    public int[] vocabIds = {R.drawable.ic_rate, R.drawable.ic_random, R.drawable.ic_appr, R.drawable.ic_behave, R.drawable.ic_mood,
            R.drawable.ic_food, R.drawable.ic_circum, R.drawable.ic_advice};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_subcat, container, false);

        ((MainActivity) getActivity()).lockDrawer(true);
        mRecyclerView = rootView.findViewById(R.id.my_recycler_view);

        // three-column grid of categories
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new SubCatAdapter(vocabNames, vocabIds, this);
        mRecyclerView.setAdapter(mAdapter);

        ((MainActivity) getActivity()).changeTitle("Vocabulary");

        ((MainActivity) getActivity()).changeTolBg(R.color.vocab);
        return rootView;
    }

    /**
     * Creates the fragment with the given index stored under "i" in its arguments.
     */
    public static FragVocCat newInstance(int i) {
        FragVocCat fragment = new FragVocCat();
        Bundle args = new Bundle();
        args.putInt("i", i);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getRecyclerviewAdapterPosition(int position) {
        if (position == 0){
            // first entry opens the store page, falling back to the web page without a store app
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.fentavo.basicenglishwithaudiofree")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.fentavo.basicenglishwithaudiofree")));
            }
        }else {
            ((MainActivity) getActivity()).changeTitle(vocabNames[position]);

            // For example, tapping "Feelings" at position 4 titles the screen "Feelings" and
            // creates FragVocCon with i = 4, which picks its feel list.
            FragVocCon fragSubCat = FragVocCon.newInstance(position);
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.root_frame, fragSubCat);
            // Because the transaction is on the back stack, pressing back pops the replacement and
            // rebuilds this grid, and its onCreateView sets the "Vocabulary" title again.
            ft.addToBackStack("Fragment1");
            ft.commit();
        }

    }
}
