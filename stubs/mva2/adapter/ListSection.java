// Stand-in for MultiViewAdapter (mva2.adapter), written for this build: a section showing a list of
// items, one row each, that keeps which of its items are selected. Adding or clearing items tells
// the adapter, so RecyclerView updates.
package mva2.adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mva2.adapter.util.Mode;

public class ListSection<M> extends Section {
    private final List<M> items = new ArrayList<>();
    private final List<M> selectedItems = new ArrayList<>();
    private Mode selectionMode;  // null: the adapter's mode

    public void add(M item) {
        items.add(item);
        notifyInserted(items.size() - 1, 1);
    }

    public void addAll(Collection<? extends M> newItems) {
        int position = items.size();
        items.addAll(newItems);
        notifyInserted(position, newItems.size());
    }

    /** Removes every item, and with them the selection. */
    public void clear() {
        int count = items.size();
        items.clear();
        selectedItems.clear();
        notifyRemoved(0, count);
    }

    /**
     * The selected items, in the order selected. This is the section's own list: adding to it
     * selects an item without rebinding its row.
     */
    public List<M> getSelectedItems() {
        return selectedItems;
    }

    /** The mode set on this section, or else the adapter's (NONE while outside an adapter). */
    public Mode getSelectionMode() {
        if (selectionMode != null) return selectionMode;
        MultiViewAdapter adapter = getAdapter();
        return adapter != null ? adapter.selectionMode : Mode.NONE;
    }

    public void setSelectionMode(Mode selectionMode) {
        this.selectionMode = selectionMode;
    }

    boolean isItemSelected(Object item) {
        return selectedItems.contains(item);
    }

    /**
     * Selects an unselected item (in SINGLE mode dropping the one selected before) or unselects a
     * selected one, then rebinds this section's rows. Does nothing in NONE mode.
     */
    void toggleItemSelection(Object item) {
        Mode mode = getSelectionMode();
        int index = items.indexOf(item);
        if (mode == Mode.NONE || index < 0) return;
        if (!selectedItems.remove(item)) {
            if (mode == Mode.SINGLE) selectedItems.clear();
            selectedItems.add(items.get(index));
        }
        notifyChanged(0, items.size());
    }

    @Override
    int getCount() {
        return items.size();
    }

    @Override
    Object getItem(int position) {
        return items.get(position);
    }

    @Override
    ListSection<?> getOwner(int position) {
        return this;
    }

    @Override
    void clearSelections() {
        if (selectedItems.isEmpty()) return;
        selectedItems.clear();
        notifyChanged(0, items.size());
    }
}
