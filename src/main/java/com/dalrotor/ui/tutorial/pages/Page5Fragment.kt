/*
 * Fifth tutorial page: gives its top layout, title and description, and leaves the top view
 * unchanged.
 */
package com.dalrotor.ui.tutorial.pages

import android.view.View
import com.dalrotor.R
import com.dalrotor.ui.tutorial.TutorialPageFragment

internal class Page5Fragment: TutorialPageFragment() {

    override fun getTopLayout(): Int = R.layout.view_tutorial_page_5

    override fun getTitleRes(): Int = R.string.tutorial_page_title_5

    override fun getDescriptionRes(): Int = R.string.tutorial_page_text_5

    override fun updateTopView(view: View) {}
}
