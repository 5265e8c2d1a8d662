package com.dalrotor.ui.tutorial.pages

import android.view.View
import com.dalrotor.R
import com.dalrotor.ui.tutorial.TutorialPageFragment

/**
 * Shown at adapter position 0, the welcome; its top layout needs no setup after inflation.
 */
internal class Page1Fragment: TutorialPageFragment() {

    override fun getTopLayout(): Int = R.layout.view_tutorial_page_1

    override fun getTitleRes(): Int = R.string.tutorial_page_title_1

    override fun getDescriptionRes(): Int = R.string.tutorial_page_text_1

    override fun updateTopView(view: View) {}
}
