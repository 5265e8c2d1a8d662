// Stand-in for MultiViewAdapter (mva2.adapter), written for this build: the base of all sections.
// A section is a run of adapter rows; it finds its own first row by walking up to the adapter and
// tells the adapter about every change to its rows so RecyclerView updates.
package mva2.adapter;

public abstract class Section {
    HeaderSection<?> parent;   // the HeaderSection holding this one, if any
    MultiViewAdapter adapter;  // set only on an adapter's root section

    Section() {
    }

    /** Number of rows this section shows. */
    abstract int getCount();

    /** The item at a row of this section, counted from the section's first row. */
    abstract Object getItem(int position);

    /** The list section holding the item at that row, which keeps its selection; null if none. */
    ListSection<?> getOwner(int position) {
        return null;
    }

    void clearSelections() {
    }

    /** Takes this section out of the section holding it, so it can be added elsewhere. */
    final void detach() {
        if (parent != null) parent.removeSection(this);
    }

    final MultiViewAdapter getAdapter() {
        Section top = this;
        while (top.parent != null) top = top.parent;
        return top.adapter;
    }

    /** Adapter position of this section's first row, or -1 while not in an adapter. */
    final int getStart() {
        if (parent == null) return adapter != null ? 0 : -1;
        int start = parent.getStart();
        return start < 0 ? -1 : start + parent.childOffset(this);
    }

    final void notifyInserted(int position, int count) {
        int start = getStart();
        if (start >= 0 && count > 0) getAdapter().notifyItemRangeInserted(start + position, count);
    }

    final void notifyRemoved(int position, int count) {
        int start = getStart();
        if (start >= 0 && count > 0) getAdapter().notifyItemRangeRemoved(start + position, count);
    }

    final void notifyChanged(int position, int count) {
        int start = getStart();
        if (start >= 0 && count > 0) getAdapter().notifyItemRangeChanged(start + position, count);
    }
}
