/*
 * Feeds a view pager from a FragmentProvider by passing page count, titles and fragments straight
 * through by position, so the provider's size and its per-position answers must stay consistent.
 */
package com.dalrotor.detail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DetailAdapter(

    private val provider: FragmentProvider,

    fragmentManager: FragmentManager

) : FragmentStatePagerAdapter(fragmentManager) {

    interface FragmentProvider {
        fun fragmentProviderNewInstance(position: Int): Fragment

        fun fragmentProviderSize(): Int

        fun fragmentProviderTitle(position: Int): String
    }

    /**
     * The pager calls this whenever a page is created, so the provider should return a new
     * Fragment each time.
     */
    override fun getItem(position: Int): Fragment = provider.fragmentProviderNewInstance(position)

    override fun getCount() = provider.fragmentProviderSize()

    override fun getPageTitle(position: Int): CharSequence? = provider.fragmentProviderTitle(position)

}
