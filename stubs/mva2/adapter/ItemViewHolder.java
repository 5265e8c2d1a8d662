// Stand-in for MultiViewAdapter (mva2.adapter), written for this build: a row's view holder. On each
// bind the adapter tells it which item it shows and which list section holds that item, so the row
// can read and toggle the item's selection.
package mva2.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<M> extends RecyclerView.ViewHolder {
    private Object item;
    private ListSection<?> section;  // null when the item sits in no list section

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    void bind(Object item, ListSection<?> section) {
        this.item = item;
        this.section = section;
    }

    public boolean isItemSelected() {
        return section != null && section.isItemSelected(item);
    }

    /** Flips this row's item in its section's selection, following the section's mode. */
    public void toggleItemSelection() {
        if (section != null) section.toggleItemSelection(item);
    }
}
