/*
 * Extends the bottom navigation bar so the selected item's title can use a separate typeface. The
 * typeface is kept here and applied in the library's per-item styling hook.
 */
package com.dalrotor.helpers.bottomnavigation

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem

/**
 * The bottom bar with a typeface of its own for the selected item's title.
 */
open class AHBottomNavigationCustom : AHBottomNavigation {

    private var selectedTypeface: Typeface? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setTitleSelectedTypeface(typeface: Typeface) {
        selectedTypeface = typeface
        // Restyles the current items so the new typeface shows at once.
        refreshItems()
    }

    override fun onItemStyled(position: Int, item: AHBottomNavigationItem, icon: ImageView, title: TextView, selected: Boolean) {
        // Only a selected title changes, and only after a typeface has been set.
        if (selected) selectedTypeface?.let { title.typeface = it }
    }
}
