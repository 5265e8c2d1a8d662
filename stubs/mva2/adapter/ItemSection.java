// Stand-in for MultiViewAdapter (mva2.adapter), written for this build: a section of one item, shown
// as one row (no row when the item is null).
package mva2.adapter;

public class ItemSection<M> extends Section {
    private final M item;

    public ItemSection(M item) {
        this.item = item;
    }

    @Override
    int getCount() {
        return item == null ? 0 : 1;
    }

    @Override
    Object getItem(int position) {
        if (position != 0 || item == null) throw new IndexOutOfBoundsException("position " + position);
        return item;
    }
}
