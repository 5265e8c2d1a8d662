/*
 * Drives paging from a RecyclerView's scroll callbacks: each scroll event reads the layout
 * manager's counts and calls loadMoreItems when the last item is on screen. It does nothing while
 * the subclass reports a load in progress or the end of data.
 */
package com.alrador.pdf.components

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener(val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.getChildCount()
        val totalItemCount = layoutManager.getItemCount()
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !getEnded()) {
            // Example: 10 children shown from position 40 of 50 items gives 50 >= 50, so a load
            // fires. A first position of -1 means no visible item and is skipped.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
            ) {
                loadMoreItems()
            }
        }
    }

    abstract fun isLoading(): Boolean
    abstract fun getEnded(): Boolean
    protected abstract fun loadMoreItems()
}
