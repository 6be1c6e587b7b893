/*
 * Shows one tile per name with the image at the same index in drawableIds, and reports a tapped
 * tile's adapter position to the RecyclerViewClickPosition callback. The item count comes from
 * names alone, so drawableIds must be at least as long or binding throws
 * ArrayIndexOutOfBoundsException.
 */
package com.fentavo.basicenglishwithaudiofree.common;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavo.basicenglishwithaudiofree.R;

/*
* RecyclerView adapter for the category tiles
* names and drawableIds are paired by index
* a tap hands the tile's position to the RecyclerViewClickPosition
* */
public class SubCatAdapter extends RecyclerView.Adapter<SubCatAdapter.ViewHolder> {

    private final String[] names;
    private final int[] drawableIds;
    private final RecyclerViewClickPosition mPositionInterface;

    /**
     * Looks up the tile's text and image views once, so each bind can reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mName;
        public ImageView mImage;

        public ViewHolder(View v) {
            super(v);
            mName = v.findViewById(R.id.subcat_name);
            mImage = v.findViewById(R.id.subcat_image);
        }
    }

    public SubCatAdapter(String[] names, int[] drawableIds, RecyclerViewClickPosition positionInterface) {
        this.names = names;
        this.drawableIds = drawableIds;
        mPositionInterface = positionInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subcat_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mName.setText(names[position]);
        holder.mImage.setImageResource(drawableIds[position]);
        // Each bind sets a new listener, replacing the one left on a recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not taken from the bind, so it stays current
                // if items move; during a pending layout update it can be RecyclerView.NO_POSITION
                // (-1), which is passed on as is.
                mPositionInterface.getRecyclerviewAdapterPosition(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }
}
