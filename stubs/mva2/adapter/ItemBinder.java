// Stand-in for MultiViewAdapter (mva2.adapter), written for this build: draws one kind of item. The
// adapter gives each item to the first registered binder whose canBindData accepts it, creates rows
// with createViewHolder and fills them with bindViewHolder.
package mva2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public abstract class ItemBinder<M, VH extends ItemViewHolder<M>> {

    public abstract VH createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(VH holder, M item);

    public abstract boolean canBindData(Object item);

    /** Columns this binder's rows take in a grid of maxSpanCount columns: all of them by default. */
    public int getSpanSize(int maxSpanCount) {
        return maxSpanCount;
    }

    /** Inflates a row layout for parent without attaching it. */
    protected final View inflate(ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
