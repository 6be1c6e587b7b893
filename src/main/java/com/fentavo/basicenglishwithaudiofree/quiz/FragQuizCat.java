/*
 * Shows the quiz category screen: three difficulty headers of five levels each in an expandable
 * list, and opens a level's quiz when one is tapped. onCreateView adjusts the host MainActivity,
 * builds the items and hands them, with this fragment as click listener, to ExpandableListAdapter.
 * The adapter calls getRecyclerviewAdapterPosition with the tapped child's id, which goes to
 * QuizContentFragment.newInstance.
 */
package com.fentavo.basicenglishwithaudiofree.quiz;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentavo.basicenglishwithaudiofree.MainActivity;
import com.fentavo.basicenglishwithaudiofree.R;
import com.fentavo.basicenglishwithaudiofree.common.RecyclerViewClickPosition;

import java.util.ArrayList;
import java.util.List;

public class FragQuizCat extends Fragment implements RecyclerViewClickPosition {

	public int[] mIds = {R.drawable.ic_easy, R.drawable.ic_medium, R.drawable.ic_hard};


	private RecyclerView recyclerview;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The host activity is cast to MainActivity, so this fragment works only inside that
		// activity; any other host throws ClassCastException.
		View rootView = inflater.inflate(R.layout.fragment_subcat, container, false);
		((MainActivity)getActivity()).lockDrawer(true);
		((MainActivity)getActivity()).hideViews();
		((MainActivity)getActivity()).changeTitle("Quiz");


		 recyclerview = rootView.findViewById(R.id.my_recycler_view);
		RecyclerView.LayoutManager layoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		recyclerview.setLayoutManager(layoutmanager);


		// Each header starts with its children in invisibleChildren and only the three headers go
		// into data, so the list opens collapsed.
		List<ExpandableListAdapter.Item> data = new ArrayList<>();
        // Headers all use id 0, which is never delivered since only children get a click listener;
        // child ids run 1 to 5 for Easy, 6 to 10 for Medium and 11 to 15 for Hard.
        ExpandableListAdapter.Item beginner = new ExpandableListAdapter.Item(ExpandableListAdapter.HEADER, "Easy", 0);
		beginner.invisibleChildren = new ArrayList<>();
		beginner.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 1", 1));
		beginner.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 2", 2));
		beginner.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 3", 3));
		beginner.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 4", 4));
		beginner.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 5", 5));

		ExpandableListAdapter.Item medium = new ExpandableListAdapter.Item(ExpandableListAdapter.HEADER, "Medium", 0);
		medium.invisibleChildren = new ArrayList<>();
		medium.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 1", 6));
		medium.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 2", 7));
		medium.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 3", 8));
		medium.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 4", 9));
		medium.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 5", 10));

		ExpandableListAdapter.Item hard = new ExpandableListAdapter.Item(ExpandableListAdapter.HEADER, "Hard", 0);
		hard.invisibleChildren = new ArrayList<>();
		hard.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 1", 11));
		hard.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 2", 12));
		hard.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 3", 13));
		hard.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 4", 14));
		hard.invisibleChildren.add(new ExpandableListAdapter.Item(ExpandableListAdapter.CHILD, "Level 5", 15));

		// Order matters: the adapter picks each header's icon and colour by its rank, so Easy,
		// Medium and Hard get the first, second and third entries.
		data.add(beginner);
		data.add(medium);
		data.add(hard);

		((MainActivity)getActivity()).changeTolBg(R.color.quiz);


		recyclerview.setAdapter(new ExpandableListAdapter(data, this));
		return rootView;
	}

	@Override
	public void getRecyclerviewAdapterPosition(int position){
		((MainActivity)getActivity()).changeTitle("1/5");
		// position here is the child's id, so tapping Medium's Level 2 passes 7.
		QuizContentFragment fragSubCat = QuizContentFragment.newInstance(position);
		FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
		// Replaces the fragment in root_frame and adds the transaction to the back stack, so Back
		// returns to this list.
		ft.replace(R.id.root_frame, fragSubCat);
		ft.addToBackStack("Fragment1");
		ft.commit();
	}

}
