/*
 * Supplies the five tutorial pages to a ViewPager2, creating a new page fragment for each
 * position.
 */
package com.dalrotor.ui.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrotor.ui.tutorial.pages.Page1Fragment
import com.dalrotor.ui.tutorial.pages.Page2Fragment
import com.dalrotor.ui.tutorial.pages.Page3Fragment
import com.dalrotor.ui.tutorial.pages.Page4Fragment
import com.dalrotor.ui.tutorial.pages.Page5Fragment

internal class PagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    /**
     * Must match the positions handled in createFragment.
     */
    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 4 map to pages 1 to 5 in order; any other position falls back to the
        // first page.
        return when(position) {
            0 -> Page1Fragment()
            1 -> Page2Fragment()
            2 -> Page3Fragment()
            3 -> Page4Fragment()
            4 -> Page5Fragment()
            else -> Page1Fragment()
        }
    }
}
