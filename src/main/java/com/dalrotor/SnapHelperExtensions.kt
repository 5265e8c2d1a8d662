/*
 * Extension that attaches a SnapHelper to a RecyclerView and adds a SnapOnScrollListener wrapping
 * that helper, so the callback learns of snap position changes. The behavior defaults to
 * NOTIFY_ON_SCROLL.
 */
package com.dalrotor

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.dalrotor.core.utils.snap.OnSnapPositionChangeListener
import com.dalrotor.core.utils.snap.SnapOnScrollListener

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    // Each call adds another scroll listener, and none is removed here.
    addOnScrollListener(snapOnScrollListener)
}
