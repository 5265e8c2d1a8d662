package com.dalrotor.helpers

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose items take a share (ratio) of the list's width, or of its height when vertical, so
 * that the next item peeks in.
 */
class RatioLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean, private val ratio: Float = 0.8f) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun generateDefaultLayoutParams() = sized(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams) = sized(super.generateLayoutParams(lp))

    override fun generateLayoutParams(c: Context, attrs: android.util.AttributeSet) = sized(super.generateLayoutParams(c, attrs))

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams) = super.checkLayoutParams(lp) &&
        if (orientation == HORIZONTAL) lp.width == share(width) else lp.height == share(height)

    private fun share(size: Int) = (size * ratio).toInt()

    private fun sized(lp: RecyclerView.LayoutParams) = lp.apply {
        if (orientation == HORIZONTAL) width = share(this@RatioLayoutManager.width) else height = share(this@RatioLayoutManager.height)
    }
}
