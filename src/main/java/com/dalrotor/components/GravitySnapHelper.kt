package com.dalrotor.components

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Snaps a horizontal list so that an item lines up with the start (Gravity.START) or the end
 * (Gravity.END) of the list.
 */
class GravitySnapHelper(private val gravity: Int) : LinearSnapHelper() {

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // A re-bound row attaches a new helper: the one attached before lets the list go first.
        (recyclerView?.onFlingListener as? SnapHelper)?.attachToRecyclerView(null)
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        val distance = if (gravity == Gravity.END) helper.getDecoratedEnd(targetView) - helper.endAfterPadding
        else helper.getDecoratedStart(targetView) - helper.startAfterPadding
        return intArrayOf(distance, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        val edge = if (gravity == Gravity.END) helper.endAfterPadding else helper.startAfterPadding
        return (0 until layoutManager.childCount).mapNotNull { layoutManager.getChildAt(it) }.minByOrNull {
            Math.abs((if (gravity == Gravity.END) helper.getDecoratedEnd(it) else helper.getDecoratedStart(it)) - edge)
        }
    }
}
