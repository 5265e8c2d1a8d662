/*
 * Supplies ViewPager2 pages for a list of sections and creates each page's fragment through the
 * NavigationManager singleton. An empty list still yields one page, which holds an EmptyFragment.
 * Sections without a title take the menu's title when their page is created.
 */
package com.dalrotor.adapters

import android.content.Context
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.managers.NavigationManager
import com.dalrotor.ui.empty.EmptyFragment
import com.dalrotor.ui.feed.FeedStandardFragment

class SectionsAdapter(private var context: Context, private var sectionList: List<SectionModel>, private val parentFragment: Fragment, private var menuModel: MenuModel?) : FragmentStateAdapter(parentFragment) {
    override fun getItemCount(): Int {
        return if (sectionList.isEmpty()) {
            1
        } else sectionList.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = if (sectionList.isEmpty()) {
            EmptyFragment()
        } else {
            val section = sectionList[position]
            if (TextUtils.isEmpty(section.title)) {
                // Writes the title onto the shared section model, using the menu's titleRes
                // string, else its title, else an empty string. getPageTitle sees this title only
                // after the page has been created.
                section.title =
                        menuModel?.titleRes?.let { context.getString(it) } ?: menuModel?.title
                                ?: ""
            }
            val navigationManager = NavigationManager.getInstance()
            val sectionFragment = navigationManager.getSectionFragment(section)
            // Feed pages report to the parent fragment when it implements
            // FeedStandardFragment.Listener.
            if (sectionFragment is FeedStandardFragment && parentFragment is FeedStandardFragment.Listener) {
                sectionFragment.listener = parentFragment
            }
            sectionFragment
        }
        return fragment
    }

    fun getPageTitle(position: Int): CharSequence {
        // This also covers an empty list, where page 0 exists but has no section, so it gets an
        // empty title.
        return if (sectionList.size <= position) {
            ""
        } else sectionList[position].title ?: ""
    }
}
