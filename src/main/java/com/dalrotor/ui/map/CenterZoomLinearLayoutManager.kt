/*
 * Lays out a horizontal list and scales each visible child down as it moves away from the list's
 * horizontal center, so the centered item looks largest. Scaling is reapplied after every layout
 * pass and every horizontal scroll step.
 */
package com.dalrotor.ui.map

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterZoomLinearLayoutManager(
        context: Context,
        private val mShrinkDistance: Float = HORIZONTAL_SHRINK_DISTANCE,
        private val mShrinkAmount: Float = HORIZONTAL_SHRINK_AMOUNT
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    companion object {
        private val HORIZONTAL_SHRINK_DISTANCE = .1f
        private val HORIZONTAL_SHRINK_AMOUNT = .1f
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Returns 0 if the orientation has been switched away from horizontal, so no horizontal
        // scroll is consumed.
        return if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildren()
            scrolled
        } else {
            0
        }
    }

    // Shrinks each child in proportion to its distance from the horizontal center
    private fun scaleChildren() {
        val centerX = width / 2.0f
        // Example: width 1000 gives centerX 500 and scaleDistance 50; a child centered at 520 is
        // 20 away and gets scale 1 - 0.1*20/50 = 0.96, while any child 50 or more away is clamped
        // to 0.9.
        val scaleDistance = mShrinkDistance * centerX

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childCenterX = (getDecoratedRight(child!!) + getDecoratedLeft(child)) / 2.0f
            val distanceFactor = Math.min(scaleDistance, Math.abs(centerX - childCenterX))
            val scale = 1.0f - mShrinkAmount * distanceFactor / scaleDistance
            child.scaleX = scale
            child.scaleY = scale

        }
    }

}
