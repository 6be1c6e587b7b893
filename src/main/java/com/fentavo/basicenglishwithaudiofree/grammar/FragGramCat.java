package com.fentavo.basicenglishwithaudiofree.grammar;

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

/*
* Fragment displays a RecyclerView
* It implements a custom interface that will be helpful for getting which
* card is clicked on a RecyclerView
* */

public class FragGramCat extends Fragment implements RecyclerViewClickPosition
{

    // RecyclerView with its adapter
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    // Card titles
    public String[] grammarNames = {"Rate Us!", "Examples", "5W1H", "\'To be\'", "\'To do\'", "Modal Verbs",
            "Demonstrative Pronouns", "Common Mistakes"};

    // Default card images should be mapped according to all the names
    public int[] grammarIds = {R.drawable.ic_rate, R.drawable.ic_examples, R.drawable.ic_questions, R.drawable.ic_tobe,
            R.drawable.ic_todo, R.drawable.ic_verbs, R.drawable.ic_pronouns, R.drawable.ic_mistakes};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate fragment layout
        View rootView = inflater.inflate(R.layout.fragment_subcat, container, false);

        // Lock the drawer
        ((MainActivity) getActivity()).lockDrawer(true);

        // Init RecyclerView with a 3 column vertical grid
        mRecyclerView = rootView.findViewById(R.id.my_recycler_view);
        // Three columns, so the eight cards fill three rows of 3, 3 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(layoutManager);

        // Create a new adapter with the card titles and images
        mAdapter = new SubCatAdapter(grammarNames, grammarIds, this);
        // SubCatAdapter gets this fragment as its click callback. grammarNames and grammarIds are
        // paired by index, so both need the same length and order.
        mRecyclerView.setAdapter(mAdapter);

        // Set title
        ((MainActivity) getActivity()).changeTitle("Grammar");
        return rootView;
    }

    // Instantiate the fragment.
    public static FragGramCat newInstance(int index) {
        FragGramCat fragment = new FragGramCat();

        // Supply index input as an argument.
        Bundle args = new Bundle();
        // Stored in the arguments bundle, which the fragment keeps when it is recreated.
        args.putInt("i", index);
        fragment.setArguments(args);

        return fragment;
    }

    // Run action when a card is clicked
    @Override
    public void getRecyclerviewAdapterPosition(int position) {
        // Position 0 is the "Rate Us!" card. Every other position opens that topic's cards.
        if (position == 0) {
            // Open the store page to rate the app, falling back to the web page
            try {
                // Tries the store app's market URI first. ActivityNotFoundException means no app
                // handles it, so the web URL is opened instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fentavo.basicenglishwithaudiofree")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fentavo.basicenglishwithaudiofree")));
            }
        }
        else {
            // Set title to the clicked card's name
            ((MainActivity) getActivity()).changeTitle(grammarNames[position]);

            // Grabs corresponding position of the card and pushes in parameter to new fragment
            FragGramCon fragSubCat = FragGramCon.newInstance(position);

            // Push it
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // The card position goes to FragGramCon unchanged, and its switch maps 1–7 in the same
            // order as grammarNames. replace swaps out whatever is in root_frame.
            ft.replace(R.id.root_frame, fragSubCat);
            // Back returns to this grid instead of leaving it.
            ft.addToBackStack("Fragment1");
            ft.commit();

        }
    }
}
