// Stand-in for MultiViewAdapter (mva2.adapter), written for this build: a header item (optional; no
// row when it is null or not given) followed by the rows of its child sections, in the order added.
// The adapter keeps its own top-level sections in a HeaderSection without a header.
package mva2.adapter;

import java.util.ArrayList;
import java.util.List;

public class HeaderSection<H> extends Section {
    private final H header;
    private final List<Section> children = new ArrayList<>();

    public HeaderSection() {
        this(null);
    }

    public HeaderSection(H header) {
        this.header = header;
    }

    /** Appends a child section; one already held elsewhere is moved here. */
    public void addSection(Section section) {
        section.detach();
        int position = getCount();
        children.add(section);
        section.parent = this;
        notifyInserted(position, section.getCount());
    }

    void removeSection(Section section) {
        int position = childOffset(section);
        if (position < 0) return;
        int count = section.getCount();
        children.remove(section);
        section.parent = null;
        notifyRemoved(position, count);
    }

    void removeAllSections() {
        int count = getCount() - headerCount();
        for (Section child : children) child.parent = null;
        children.clear();
        notifyRemoved(headerCount(), count);
    }

    /** Row of a child's first row within this section, or -1 if it is not a child. */
    int childOffset(Section child) {
        int offset = headerCount();
        for (Section c : children) {
            if (c == child) return offset;
            offset += c.getCount();
        }
        return -1;
    }

    private int headerCount() {
        return header == null ? 0 : 1;
    }

    /** The child holding a row, or null for the header row. */
    private Section childAt(int position) {
        if (header != null && position == 0) return null;
        int end = headerCount();
        for (Section c : children) {
            end += c.getCount();
            if (position < end) return c;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    int getCount() {
        int count = headerCount();
        for (Section c : children) count += c.getCount();
        return count;
    }

    @Override
    Object getItem(int position) {
        Section child = childAt(position);
        return child == null ? header : child.getItem(position - childOffset(child));
    }

    @Override
    ListSection<?> getOwner(int position) {
        Section child = childAt(position);
        return child == null ? null : child.getOwner(position - childOffset(child));
    }

    @Override
    void clearSelections() {
        for (Section c : children) c.clearSelections();
    }
}
