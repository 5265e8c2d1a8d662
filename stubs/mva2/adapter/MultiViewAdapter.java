// Stand-in for MultiViewAdapter (mva2.adapter), written for this build: a RecyclerView adapter whose
// rows are the rows of its sections, in the order added. Each item is drawn by the first registered
// ItemBinder that accepts it. It also gives a span size lookup for grids, a selection mode inherited
// by list sections, and the loading row of an InfiniteLoadingHelper after the last section.
package mva2.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mva2.adapter.util.InfiniteLoadingHelper;
import mva2.adapter.util.Mode;

public class MultiViewAdapter extends RecyclerView.Adapter<ItemViewHolder<?>> {
    private static final int LOADING_ROW_TYPE = Integer.MAX_VALUE;

    private final List<ItemBinder<?, ?>> binders = new ArrayList<>();
    private final HeaderSection<Object> sections = new HeaderSection<>();
    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            if (isLoadingRow(position)) return spanCount;
            return binders.get(getItemViewType(position)).getSpanSize(spanCount);
        }
    };
    // No binder in this app draws decorations, so this adds no offsets and draws nothing.
    private final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
    };
    Mode selectionMode = Mode.NONE;
    private int spanCount = 1;
    private InfiniteLoadingHelper infiniteLoadingHelper;

    public MultiViewAdapter() {
        sections.adapter = this;
    }

    /** Adds binders after those registered before; earlier binders are asked first. */
    public void registerItemBinders(ItemBinder<?, ?>... itemBinders) {
        binders.addAll(Arrays.asList(itemBinders));
    }

    /** Appends a section; one already held elsewhere is moved here. */
    public void addSection(Section section) {
        sections.addSection(section);
    }

    public void removeAllSections() {
        sections.removeAllSections();
    }

    /** Mode of every list section that sets none of its own. */
    public void setSelectionMode(Mode selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void clearAllSelections() {
        sections.clearSelections();
    }

    /** Number of grid columns the span size lookup divides among the rows. */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    /** Shows the helper's loading row after the last section while it loads a page. */
    public void setInfiniteLoadingHelper(InfiniteLoadingHelper helper) {
        boolean hadLoadingRow = hasLoadingRow();
        if (infiniteLoadingHelper != null) infiniteLoadingHelper.setAdapter(null);
        infiniteLoadingHelper = helper;
        if (helper != null) helper.setAdapter(this);
        if (hadLoadingRow != hasLoadingRow()) notifyDataSetChanged();
    }

    private boolean hasLoadingRow() {
        return infiniteLoadingHelper != null && infiniteLoadingHelper.isLoading();
    }

    private boolean isLoadingRow(int position) {
        return hasLoadingRow() && position == sections.getCount();
    }

    @Override
    public int getItemCount() {
        return sections.getCount() + (hasLoadingRow() ? 1 : 0);
    }

    /** Index of the first registered binder that accepts the item at this position. */
    @Override
    public int getItemViewType(int position) {
        if (isLoadingRow(position)) return LOADING_ROW_TYPE;
        Object item = sections.getItem(position);
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).canBindData(item)) return i;
        }
        throw new IllegalStateException("No ItemBinder registered for " + item);
    }

    @Override
    public ItemViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != LOADING_ROW_TYPE) return binders.get(viewType).createViewHolder(parent);
        int layoutId = infiniteLoadingHelper.getLoadingIndicatorLayoutId();
        return new ItemViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(ItemViewHolder<?> holder, int position) {
        if (isLoadingRow(position)) {
            holder.bind(null, null);
            return;
        }
        Object item = sections.getItem(position);
        holder.bind(item, sections.getOwner(position));
        ((ItemBinder) binders.get(getItemViewType(position))).bindViewHolder(holder, item);
    }
}
