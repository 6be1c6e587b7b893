package com.fentavo.basicenglishwithaudiofree.common;

/*
* Public interface to handle cases where Recyclerview is clicked
* */
public interface RecyclerViewClickPosition
{
    /**
     * Receives the adapter position of the clicked item, which implementers use as an index into
     * their own arrays.
     */
    void getRecyclerviewAdapterPosition(int position);
}
