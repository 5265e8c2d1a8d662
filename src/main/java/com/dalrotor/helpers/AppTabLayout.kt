package com.dalrotor.helpers

import android.view.View
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.google.android.material.tabs.TabLayout
import com.dalrotor.R

object AppTabLayout {
    private fun getStyleTab(tab: TabLayout.Tab, isSelected: Boolean) {
        val views = ArrayList<View>()
        // Collects the views inside this tab that show its label text, so each one can be
        // restyled.
        tab.view.findViewsWithText(views, tab.text, View.FIND_VIEWS_WITH_TEXT)
        for (view in views) {
            if (view is TextView) {
                TextViewCompat.setTextAppearance(
                    view,
                    if (isSelected) R.style.SelectedTabLabel else R.style.TabLabel,
                )
                view.invalidate()
            }
        }
    }

    fun setup(tabLayout: TabLayout?) {
        // The first tab is styled as selected up front, because the listener only reacts to later
        // selection changes.
        tabLayout?.getTabAt(0)?.let { tab ->
            getStyleTab(tab, true)
        }

        tabLayout?.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        getStyleTab(it, true)
                    }
                }

                // Restores the normal style so only the current tab looks selected.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        getStyleTab(it, false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Do nothing
                }
            },
        )
    }
}
