/*
 * Feeds a RecyclerView from one flat list in which header items are followed by their child items,
 * and lets each header hide or show those children. A header's toggle moves the children that
 * follow it out of the list into that header's invisibleChildren, or puts them back right after
 * it, and tells the RecyclerView which range changed. getItemViewType reads each item's type, so
 * onCreateViewHolder inflates the matching layout and onBindViewHolder can cast the holder.
 * Tapping a child passes its id, not its list position, to the listener given to the constructor.
 */
package com.fentavo.basicenglishwithaudiofree.quiz;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavo.basicenglishwithaudiofree.R;
import com.fentavo.basicenglishwithaudiofree.common.RecyclerViewClickPosition;

import java.util.ArrayList;
import java.util.List;

public class ExpandableListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter edits this list in place when expanding and collapsing, so the caller's list
     * changes too.
     */
    private List<Item> data;
    public static final int HEADER = 0;
    public static final int CHILD = 1;
    /**
     * Static, so it is shared by every instance, and each constructor call replaces the listener
     * for all adapters.
     */
    private static RecyclerViewClickPosition mPositionInterface;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on first bind.
     */
    private int lastPosition = -1;
    /**
     * Picked by a header's rank among headers, so the first header gets the first icon; three
     * entries cover three headers.
     */
    int[] imgIds = {R.drawable.ic_easy, R.drawable.ic_medium, R.drawable.ic_hard};

    public ExpandableListAdapter(List<Item> data, RecyclerViewClickPosition positionInterface) {
        this.data = data;
        mPositionInterface = positionInterface;
    }
    /*constructor of this class
* initializes list of items-'data'
*/

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Stays null only for a type that is neither HEADER nor CHILD.
        RecyclerView.ViewHolder holder = null;
        switch (type) {
            case HEADER:
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.list_header, parent, false);
                holder = new ListHeaderViewHolder(view);
                break;
            case CHILD:
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.lists_item, parent, false);
            holder = new ListItemViewHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final Item item = data.get(position);
        switch (item.type) {
            case HEADER:
                final ListHeaderViewHolder headerHolder = (ListHeaderViewHolder) holder;
                headerHolder.refferalItem = item;
                headerHolder.header_title.setText(item.text);
                // index of this header among the headers, independent of expanded children
                int headerIndex = 0;
                for (int k = 0; k < position; k++) {
                    if (data.get(k).type == HEADER) {
                        headerIndex++;
                    }
                }
                headerHolder.header_title.setCompoundDrawablesWithIntrinsicBounds(imgIds[headerIndex], 0, 0, 0);
                // The quizBg colour array is indexed by the same header rank as the icon, so the
                // second header gets the second colour.
                int[] cardBg = headerHolder.itemView.getContext().getResources().getIntArray(R.array.quizBg);
                headerHolder.cardView.setCardBackgroundColor(cardBg[headerIndex]);
                // A null invisibleChildren means the children are in data; a non-null list means
                // they are hidden there, and the arrow icon shows which.
                if (item.invisibleChildren == null) {
                    headerHolder.btn_expand_toggle.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                } else {
                    headerHolder.btn_expand_toggle.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                }
                headerHolder.btn_expand_toggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.invisibleChildren == null) {
                            item.invisibleChildren = new ArrayList<>();
                            int count = 0;
                            // Looked up at click time, because collapsing or expanding an earlier
                            // header shifts this header's index after it was bound.
                            int pos = data.indexOf(headerHolder.refferalItem);
                            // The loop stops at the next header or at the end of the list, so
                            // only this header's children are removed.
                            while (data.size() > pos + 1 && data.get(pos + 1).type == CHILD) {
                                item.invisibleChildren.add(data.remove(pos + 1));
                                count++;
                            }
                            // Example: a header at 2 with five children loses indices 3 to 7,
                            // reported as the range starting at 3 with count 5.
                            notifyItemRangeRemoved(pos + 1, count);
                            headerHolder.btn_expand_toggle.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                        } else {
                            int pos = data.indexOf(headerHolder.refferalItem);
                            int index = pos + 1;
                            for (Item i : item.invisibleChildren) {
                                data.add(index, i);
                                index++;
                            }
                            // index ends at pos + 1 + n, so index - pos - 1 is the number n of
                            // children put back.
                            notifyItemRangeInserted(pos + 1, index - pos - 1);
                            headerHolder.btn_expand_toggle.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                            // Reset to null so the next click collapses again.
                            item.invisibleChildren = null;
                        }
                    }
                });
                break;
            case CHILD:
                ListItemViewHolder itemHolder = (ListItemViewHolder) holder;
                itemHolder.textView.setText(item.text);
                // Only child rows animate; headers never call setAnimation.
                setAnimation(holder.itemView, position);
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the item's id rather than its adapter position.
                        mPositionInterface.getRecyclerviewAdapterPosition(item.id);
                    }
                });
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Stops an entrance animation still running when the row leaves the window, so a recycled
        // view does not carry it.
        holder.itemView.clearAnimation();
    }

    private void setAnimation(View viewToAnimate, int position) {
        //If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.player_anim);
            // Duration grows 100 ms per position: the row at position 4 takes 400 ms, and position
            // 0 gets zero.
            animation.setDuration(position * 100);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).type;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Item {
        public int type;   //can be HEADER or CHILD
        public String text; // text shown by the item
        public int id;
        public List<Item> invisibleChildren;

        public Item(int type, String text, int id) {
            this.type = type;
            this.text = text;
            this.id = id;
        }
    }
/*
it is item class which has type(-HEADER/CHILD)
* text-contains text
* invisibleChildren-list of hidden child items
* id-value passed on when a child item is clicked
*/

    private static class ListHeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * The item this holder was last bound to, used by the toggle to find the header's current
         * position in data.
         */
        public Item refferalItem;
        public ImageView btn_expand_toggle;
        public TextView header_title;
        public CardView cardView;

        public ListHeaderViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view33);
            header_title = itemView.findViewById(R.id.header_title);
            btn_expand_toggle = itemView.findViewById(R.id.btn_expand_toggle);
        }
    }

    private static class ListItemViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public TextView textView;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view23);
           textView = itemView.findViewById(R.id.textView27);
        }
    }
/*used to prevent calling findviewby id everytime while scrolling
* this hold child views
*/
}
