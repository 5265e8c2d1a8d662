// Stand-in for MultiViewAdapter (mva2.adapter), written for this build: endless scrolling. It watches
// the RecyclerView's scrolling; when the last row comes into view and no page is loading, it asks for
// the next page with onLoadNextPage, once per page, and while that page loads the adapter shows a row
// of the given loading layout at the end. The rows present when it starts are page 0, so the first
// call is onLoadNextPage(1). markCurrentPageLoaded allows the next request, markAllPagesLoaded stops
// them for good.
package mva2.adapter.util;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import mva2.adapter.MultiViewAdapter;

public abstract class InfiniteLoadingHelper {
    private final int loadingIndicatorLayoutId;
    private MultiViewAdapter adapter;
    private int nextPage = 1;
    private boolean loading;
    private boolean allPagesLoaded;

    public InfiniteLoadingHelper(RecyclerView recyclerView, @LayoutRes int loadingIndicatorLayoutId) {
        this.loadingIndicatorLayoutId = loadingIndicatorLayoutId;
        if (recyclerView == null) return;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Rows must not change inside a scroll callback, so the request runs just after it.
                if (canLoad(view)) view.post(() -> loadNextPage(view));
            }
        });
    }

    public abstract void onLoadNextPage(int page);

    /** The page asked for has arrived: the next one may be asked for. */
    public void markCurrentPageLoaded() {
        if (!loading) return;
        nextPage++;
        setLoading(false);
    }

    /** No page is left: no more requests. */
    public void markAllPagesLoaded() {
        allPagesLoaded = true;
        setLoading(false);
    }

    /** For MultiViewAdapter: the adapter whose loading row this helper shows and hides. */
    public void setAdapter(MultiViewAdapter adapter) {
        this.adapter = adapter;
    }

    /** For MultiViewAdapter: whether a page is loading, so the loading row is shown. */
    public boolean isLoading() {
        return loading;
    }

    /** For MultiViewAdapter: the loading row's layout. */
    public int getLoadingIndicatorLayoutId() {
        return loadingIndicatorLayoutId;
    }

    private void loadNextPage(RecyclerView view) {
        if (!canLoad(view)) return;
        setLoading(true);
        onLoadNextPage(nextPage);
    }

    /** No page is loading, pages remain, and the last row is in view. */
    private boolean canLoad(RecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (loading || allPagesLoaded || layoutManager == null || layoutManager.getItemCount() == 0) return false;
        int last = -1;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null) last = Math.max(last, layoutManager.getPosition(child));
        }
        return last >= layoutManager.getItemCount() - 1;
    }

    private void setLoading(boolean loading) {
        if (this.loading == loading) return;
        this.loading = loading;
        if (adapter == null) return;
        // The loading row is the adapter's last row while it is shown.
        if (loading) adapter.notifyItemInserted(adapter.getItemCount() - 1);
        else adapter.notifyItemRemoved(adapter.getItemCount());
    }
}
