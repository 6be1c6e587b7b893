/*
 * Lists the phrases of one vocabulary category. newInstance stores the category index in the
 * arguments. onCreate reads it and points display at one of seven fixed FragContentData arrays,
 * and onCreateView hands that array to a ContentAdapter in a vertical RecyclerView. Scroll events
 * on the list reach a HidingScrollListener whose callbacks forward to the host MainActivity's
 * hideViews and showViews, and onDestroyView detaches the adapter so each new view gets a fresh
 * one over the same array.
 */
package com.fentavo.basicenglishwithaudiofree.vocab;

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

public class FragVocCon extends Fragment {

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    /**
     * Chosen in onCreate and read in onCreateView, which the fragment lifecycle runs in that
     * order. It stays null unless the index is 1 to 7.
     */
    private FragContentData[] display;


    /**
     * Each entry holds four resource ids, three string ids and then a raw resource id, in the
     * order FragContentData's constructor takes them. This list has four entries, and all of them
     * use R.string.nil in the third slot and share R.raw.read, unlike the other lists, where each
     * entry has its own ids.
     */
    private final FragContentData[] adv = {
            new FragContentData(R.string.advice1, R.string.advice1info, R.string.nil, R.raw.read),
            new FragContentData(R.string.advice2, R.string.adviceinfo2, R.string.nil, R.raw.read),
            new FragContentData(R.string.advice3, R.string.adviceinfo3, R.string.nil, R.raw.read),
            new FragContentData(R.string.advice4, R.string.adviceinfo4, R.string.nil, R.raw.read)};

    /**
     * Seven entries whose numbered ids line up, so the nth entry uses appearanceN,
     * appearanceinfoN, apprhN and raw appearanceN. The behave, feel, food, misc and sit lists
     * follow the same pattern.
     */
    private final FragContentData[] appr = {new FragContentData(R.string.appearance1, R.string.appearanceinfo1, R.string.apprh1, R.raw.appearance1),
            new FragContentData(R.string.appearance2, R.string.appearanceinfo2, R.string.apprh2, R.raw.appearance2),
            new FragContentData(R.string.appearance3, R.string.appearanceinfo3, R.string.apprh3, R.raw.appearance3),
            new FragContentData(R.string.appearance4, R.string.appearanceinfo4, R.string.apprh4, R.raw.appearance4),
            new FragContentData(R.string.appearance5, R.string.appearanceinfo5, R.string.apprh5, R.raw.appearance5),
            new FragContentData(R.string.appearance6, R.string.appearanceinfo6, R.string.apprh6, R.raw.appearance6),
            new FragContentData(R.string.appearance7, R.string.appearanceinfo7, R.string.apprh7, R.raw.appearance7)};

    private final FragContentData[] behave = {new FragContentData(R.string.behave1, R.string.behaveinfo1, R.string.behh1, R.raw.behaviour1),
            new FragContentData(R.string.behave2, R.string.behaveinfo2, R.string.behh2, R.raw.behaviour2),
            new FragContentData(R.string.behave3, R.string.behaveinfo3, R.string.behh3, R.raw.behaviour3),
            new FragContentData(R.string.behave4, R.string.behaveinfo4, R.string.behh4, R.raw.behaviour4),
            new FragContentData(R.string.behave5, R.string.behaveinfo5, R.string.behh5, R.raw.behaviour5),
            new FragContentData(R.string.behave6, R.string.behaveinfo6, R.string.behh6, R.raw.behaviour6),
            new FragContentData(R.string.behave7, R.string.behaveinfo7, R.string.behh7, R.raw.behaviour7)};

    private final FragContentData[] feel = {new FragContentData(R.string.feel1, R.string.feelinfo1, R.string.feelh1, R.raw.feelings1),
            new FragContentData(R.string.feel2, R.string.feelinfo2, R.string.feelh2, R.raw.feelings2),
            new FragContentData(R.string.feel3, R.string.feelinfo3, R.string.feelh3, R.raw.feelings3),
            new FragContentData(R.string.feel4, R.string.feelinfo4, R.string.feelh4, R.raw.feelings4),
            new FragContentData(R.string.feel5, R.string.feelinfo5, R.string.feelh5, R.raw.feelings5),
            new FragContentData(R.string.feel6, R.string.feelinfo6, R.string.feelh6, R.raw.feelings6),
            new FragContentData(R.string.feel7, R.string.feelinfo7, R.string.feelh7, R.raw.feelings7)};

    private final FragContentData[] food = {new FragContentData(R.string.food1, R.string.foodinfo1, R.string.foodh1, R.raw.food1),
            new FragContentData(R.string.food2, R.string.foodinfo2, R.string.foodh2, R.raw.food2),
            new FragContentData(R.string.food3, R.string.foodinfo3, R.string.foodh3, R.raw.food3),
            new FragContentData(R.string.food4, R.string.foodinfo4, R.string.foodh4, R.raw.food4),
            new FragContentData(R.string.food5, R.string.foodinfo5, R.string.foodh5, R.raw.food5),
            new FragContentData(R.string.food6, R.string.foodinfo6, R.string.foodh6, R.raw.food6),
            new FragContentData(R.string.food7, R.string.foodinfo7, R.string.foodh7, R.raw.food7)};

    /**
     * The largest list, with ten entries. Every other list has seven, except adv with four.
     */
    private final FragContentData[] misc = {new FragContentData(R.string.misc1, R.string.miscinfo1, R.string.misch1, R.raw.mis1),
            new FragContentData(R.string.misc2, R.string.miscinfo2, R.string.misch2, R.raw.mis2),
            new FragContentData(R.string.misc3, R.string.miscinfo3, R.string.misch3, R.raw.mis3),
            new FragContentData(R.string.misc4, R.string.miscinfo4, R.string.misch4, R.raw.mis4),
            new FragContentData(R.string.misc5, R.string.miscinfo5, R.string.misch5, R.raw.mis5),
            new FragContentData(R.string.misc6, R.string.miscinfo6, R.string.misch6, R.raw.mis6),
            new FragContentData(R.string.misc7, R.string.miscinfo7, R.string.misch7, R.raw.mis7),
            new FragContentData(R.string.misc8, R.string.miscinfo8, R.string.misch8, R.raw.mis8),
            new FragContentData(R.string.misc9, R.string.miscinfo9, R.string.misch9, R.raw.mis9),
            new FragContentData(R.string.misc10, R.string.miscinfo10, R.string.misch10, R.raw.mis10)};

    private final FragContentData[] sit = {new FragContentData(R.string.sit1, R.string.sitinfo1, R.string.sith1, R.raw.situations1),
            new FragContentData(R.string.sit2, R.string.sitinfo2, R.string.sith2, R.raw.situations2),
            new FragContentData(R.string.sit3, R.string.sitinfo3, R.string.sith3, R.raw.situations3),
            new FragContentData(R.string.sit4, R.string.sitinfo4, R.string.sith4, R.raw.situations4),
            new FragContentData(R.string.sit5, R.string.sitinfo5, R.string.sith5, R.raw.situations5),
            new FragContentData(R.string.sit6, R.string.sitinfo6, R.string.sith6, R.raw.situations6),
            new FragContentData(R.string.sit7, R.string.sitinfo7, R.string.sith7, R.raw.situations7)};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pick the content list matching the selected category
        int i = getArguments().getInt("i");
        // The case numbers are the grid positions from FragVocCat's vocabNames; for example, 1 is
        // "Miscellaneous" and 7 is "Advice". Position 0 is the rating entry there and never
        // reaches this fragment.
        switch (i) {
            case 1:
                display = misc;
                break;
            case 2:
                display = appr;
                break;
            case 3:
                display = behave;
                break;
            case 4:
                display = feel;
                break;
            case 5:
                display = food;
                break;
            case 6:
                display = sit;
                break;
            case 7:
                display = adv;
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_subcat, container, false);

        mRecyclerView = rootView.findViewById(R.id.my_recycler_view);

        // use a linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(layoutManager);

        // A new adapter is made each time the view is created, such as when returning from the
        // back stack, over the same display array chosen in onCreate.
        mAdapter = new ContentAdapter(display, false);
        mRecyclerView.setAdapter(mAdapter);
        // Both callbacks cast getActivity() to MainActivity at the moment they fire, so the host
        // must be that activity while the list is scrolling.
        mRecyclerView.addOnScrollListener(new HidingScrollListener() {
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
        // mRecyclerView still refers to the view being torn down, and clearing its adapter after
        // super breaks the link between that view and the adapter. onCreateView sets up a new view
        // and adapter if the fragment's view is rebuilt.
        mRecyclerView.setAdapter(null);
    }

    /**
     * Creates the fragment with the given category index stored under "i" in its arguments.
     */
    public static FragVocCon newInstance(int i) {
        FragVocCon fragment = new FragVocCon();
        Bundle args = new Bundle();
        // The key "i" must match the one read in onCreate.
        args.putInt("i", i);
        fragment.setArguments(args);
        return fragment;
    }
}
