/*
 * Shows the cards of one grammar topic as a vertical list with sound. newInstance stores the topic
 * index under the key "i"; onCreate reads it back and points display at one of seven card arrays.
 * onCreateView then hands that array to a ContentAdapter in grammar style and links list scrolling
 * to the host activity's hide and show calls. The fragment must be made through newInstance with
 * an index from 1 to 7 and hosted by MainActivity. When its view is torn down the adapter is
 * detached, while display stays set for the next onCreateView.
 */
package com.fentavo.basicenglishwithaudiofree.grammar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentavo.basicenglishwithaudiofree.HidingScrollListener;
import com.fentavo.basicenglishwithaudiofree.MainActivity;
import com.fentavo.basicenglishwithaudiofree.R;
import com.fentavo.basicenglishwithaudiofree.common.ContentAdapter;
import com.fentavo.basicenglishwithaudiofree.common.FragContentData;

/*
* Holds the string and raw sound resource IDs of each grammar topic
* and shows the chosen topic's cards in a RecyclerView
* */

public class FragGramCon extends Fragment {

    // Cards of the chosen topic
    private FragContentData[] display;

    // RecyclerView with its adapter
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Card arrays, one per topic, built anew for each fragment instance; array order is card
     * order. The first card of every topic plays R.raw.read and the rest play topic sounds. Index
     * 2 selects this one.
     */
    private final FragContentData[] quest = {
            new FragContentData(R.string.qsh1, R.string.qse1, R.string.qsd1, R.raw.read),
            new FragContentData(R.string.qsh2, R.string.qse2, R.string.qsd2, R.raw.why1),
            new FragContentData(R.string.qsh3, R.string.qse3, R.string.qsd3, R.raw.why2),
            new FragContentData(R.string.qsh4, R.string.qse4, R.string.qsd4, R.raw.why3),
            new FragContentData(R.string.qsh5, R.string.qse5, R.string.qsd5, R.raw.why4),
            new FragContentData(R.string.qsh6, R.string.qse6, R.string.qsd6, R.raw.why5),
            new FragContentData(R.string.qsh7, R.string.qse7, R.string.qsd7, R.raw.why6),
            new FragContentData(R.string.qsh8, R.string.qse8, R.string.qsd8, R.raw.why7),
            new FragContentData(R.string.qsh9, R.string.qse9, R.string.qsd9, R.raw.why8)
    };

    /**
     * Index 4 selects these five cards.
     */
    private final FragContentData[] toDo = {
            new FragContentData(R.string.todo1, R.string.todoinfo1, R.string.todod1, R.raw.read),
            new FragContentData(R.string.todo2, R.string.todoinfo2, R.string.todod2, R.raw.todo1),
            new FragContentData(R.string.todo3, R.string.todoinfo3, R.string.todod3, R.raw.todo2),
            new FragContentData(R.string.todo4, R.string.todoinfo4, R.string.todod4, R.raw.todo3),
            new FragContentData(R.string.todo5, R.string.todoinfo5, R.string.todod5, R.raw.todo4),
    };

    /**
     * Index 3; nine cards, the first using the tobe strings that carry no number.
     */
    private final FragContentData[] toBe = {
            new FragContentData(R.string.tobe, R.string.tobeinfo, R.string.tobed0, R.raw.read),
            new FragContentData(R.string.tobe1, R.string.tobeinfo1, R.string.tobed1, R.raw.tobe1),
            new FragContentData(R.string.tobe2, R.string.tobeinfo2, R.string.tobed2, R.raw.tobe2),
            new FragContentData(R.string.tobe3, R.string.tobeinfo3, R.string.tobed3, R.raw.tobe3),
            new FragContentData(R.string.tobe4, R.string.tobeinfo4, R.string.tobed4, R.raw.tobe4),
            new FragContentData(R.string.tobe5, R.string.tobeinfo5, R.string.tobed5, R.raw.tobe5),
            new FragContentData(R.string.tobe6, R.string.tobeinfo6, R.string.tobed6, R.raw.tobe6),
            new FragContentData(R.string.tobe7, R.string.tobeinfo7, R.string.tobed7, R.raw.tobe7),
            new FragContentData(R.string.tobe8, R.string.tobeinfo8, R.string.tobed8, R.raw.tobe8)
    };

    /**
     * Index 5. Sounds are paired per entry, not by number: the second card plays modal6 and the
     * seventh plays modal1, so reordering cards must move each whole entry.
     */
    private final FragContentData[] modalV = {
            new FragContentData(R.string.modal1, R.string.modalinfo1, R.string.modald1, R.raw.read),
            new FragContentData(R.string.modal2, R.string.modalinfo2, R.string.modald2, R.raw.modal6),
            new FragContentData(R.string.modal3, R.string.modalinfo3, R.string.modald3, R.raw.modal2),
            new FragContentData(R.string.modal4, R.string.modalinfo4, R.string.modald4, R.raw.modal3),
            new FragContentData(R.string.modal5, R.string.modalinfo5, R.string.modald5, R.raw.modal4),
            new FragContentData(R.string.modal6, R.string.modalinfo6, R.string.modald6, R.raw.modal5),
            new FragContentData(R.string.modal7, R.string.modalinfo7, R.string.modald7, R.raw.modal1),
            new FragContentData(R.string.modal8, R.string.modalinfo8, R.string.modald8, R.raw.modal7),
            new FragContentData(R.string.modal9, R.string.modalinfo9, R.string.modald9, R.raw.modal8)
    };

    /**
     * Index 7. Every card here passes R.string.nil as its example text, so ContentAdapter sets
     * that same string on each card's example view.
     */
    private final FragContentData[] mistakes = {
            new FragContentData(R.string.mistake1, R.string.mistake1info, R.string.nil, R.raw.read),
            new FragContentData(R.string.mistake2, R.string.mistake2info, R.string.nil, R.raw.common1),
            new FragContentData(R.string.mistake3, R.string.mistake3info, R.string.nil, R.raw.common2),
            new FragContentData(R.string.mistake4, R.string.mistake4info, R.string.nil, R.raw.common3),
            new FragContentData(R.string.mistake5, R.string.mistake5info, R.string.nil, R.raw.common4),
            new FragContentData(R.string.mistake6, R.string.mistake6info, R.string.nil, R.raw.common5),
            new FragContentData(R.string.mistake7, R.string.mistake7info, R.string.nil, R.raw.common6)
    };

    /**
     * Index 6; five cards.
     */
    private final FragContentData[] demonPro = {
            new FragContentData(R.string.pronouns1, R.string.pronounsinfo1, R.string.prod1, R.raw.read),
            new FragContentData(R.string.pronouns2, R.string.pronounsinfo2, R.string.prod2, R.raw.pro1),
            new FragContentData(R.string.pronouns3, R.string.pronounsinfo3, R.string.prod3, R.raw.pro2),
            new FragContentData(R.string.pronouns4, R.string.pronounsinfo4, R.string.prod4, R.raw.pro3),
            new FragContentData(R.string.pronouns5, R.string.pronounsinfo5, R.string.prod5, R.raw.pro4)
    };

    /**
     * Index 1. Like mistakes, each card takes R.string.nil for its example field.
     */
    private final FragContentData[] examples = {
            new FragContentData(R.string.example1, R.string.example1info1, R.string.nil, R.raw.read),
            new FragContentData(R.string.example2, R.string.example1info2, R.string.nil, R.raw.example1),
            new FragContentData(R.string.example3, R.string.example1info3, R.string.nil, R.raw.example2),
            new FragContentData(R.string.example4, R.string.example1info4, R.string.nil, R.raw.example3),
            new FragContentData(R.string.example5, R.string.example1info5, R.string.nil, R.raw.example4),
            new FragContentData(R.string.example6, R.string.example1info6, R.string.nil, R.raw.example5),
            new FragContentData(R.string.example7, R.string.example1info7, R.string.nil, R.raw.example6)
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null unless arguments were set, so this needs the Bundle from
        // newInstance; the framework restores it when the fragment is recreated, so the topic is
        // chosen again.
        int index = getArguments().getInt("i");
        // Assign respective variables to display
        switch (index) {
            // The cases follow the card positions in FragGramCat, which passes its clicked
            // position here: 1 Examples, 2 5W1H, 3 'To be', 4 'To do', 5 Modal Verbs, 6
            // Demonstrative Pronouns, 7 Common Mistakes. Position 0 opens the store there and
            // never reaches this fragment.
            case 1: display = examples;
                break;
            case 2: display = quest;
                break;
            case 3: display = toBe;
                break;
            case 4: display = toDo;
                break;
            case 5: display = modalV;
                break;
            case 6: display = demonPro;
                break;
            case 7: display = mistakes;
                break;
            // Any other index leaves display as it was, null for a new instance, so callers must
            // pass 1 to 7.
            default: break;

        }
    }

    /**
     * Runs after onCreate, so display is already chosen when the adapter is made; it runs again
     * each time the fragment returns from the back stack, building a fresh adapter over the same
     * array.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate fragment layout
        View rootView = inflater.inflate(R.layout.fragment_subcat, container, false);

        // Init RecyclerView
        mRecyclerView = rootView.findViewById(R.id.my_recycler_view);
        RecyclerView.LayoutManager mLayoutManager;
        // A single-column vertical list, unlike the three-column grid of the topic menu.
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Create a new adapter with the topic's cards in grammar style
        mAdapter = new ContentAdapter(display, true);
        // Passing true gives every card the grammar background colour and label.
        mRecyclerView.setAdapter(mAdapter);

        // Hide or show the activity's views on scroll
        mRecyclerView.addOnScrollListener(new HidingScrollListener() {
            // Both callbacks cast the host to MainActivity, so the fragment must be attached to
            // one when scrolling fires them.
            @Override
            public void onHide() {
                ((MainActivity) getActivity()).hideViews();
            }

            @Override
            public void onShow() {
                ((MainActivity) getActivity()).showViews();
            }

        });

        return rootView;
    }

    // Recycle every card when the view goes, so their sound players are released
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mRecyclerView still points at the old list here; detaching its adapter lets
        // ContentAdapter.onViewRecycled run for the bound cards before the view is dropped.
        mRecyclerView.setAdapter(null);
    }

    // Instantiate the fragment.
    public static FragGramCon newInstance(int index) {
        FragGramCon fragment = new FragGramCon();

        // Supply index input as an argument.
        Bundle args = new Bundle();
        // The key must match the one onCreate reads; FragGramCat passes its clicked card position,
        // for example 3 for 'To be', which selects toBe.
        args.putInt("i", index);
        fragment.setArguments(args);

        return fragment;
    }
}
