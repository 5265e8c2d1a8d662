/*
 * Extends the bottom navigation library's item with an optional highlighted colour that stays null
 * unless one is given.
 */
package com.dalrotor.helpers.bottomnavigation

import android.graphics.drawable.Drawable
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem

class AHBottomNavigationItemCustom(title: String?, drawable: Drawable?, val highlightedColor:Int? = null): AHBottomNavigationItem(title, drawable)
