package com.dalrotor.detail.utils

import android.view.View
import androidx.annotation.IdRes
import androidx.viewpager.widget.ViewPager

/**
 * Moves the named views of each page sideways against the swipe, by their factor of the page's width.
 */
class ParallaxPageTransformer : ViewPager.PageTransformer {

    /** A view of a page that moves at its own speed while the page is swiped in (entering) or out (exiting). */
    class ParallaxTransformInformation(@IdRes val viewId: Int, val parallaxEnterEffect: Float, val parallaxExitEffect: Float)

    private val views = mutableListOf<ParallaxTransformInformation>()

    fun addViewToParallax(information: ParallaxTransformInformation): ParallaxPageTransformer = apply { views.add(information) }

    override fun transformPage(page: View, position: Float) {
        if (position <= -1f || position >= 1f) return
        views.forEach { info ->
            page.findViewById<View>(info.viewId)?.translationX =
                -position * page.width / (if (position < 0) info.parallaxExitEffect else info.parallaxEnterEffect)
        }
    }
}
