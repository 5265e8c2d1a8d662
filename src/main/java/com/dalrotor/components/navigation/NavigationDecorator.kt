/*
 * Holds optional colors and typefaces for BottomNavigation.setup. Any null value leaves that
 * setting untouched.
 */
package com.dalrotor.components.navigation

import android.graphics.Typeface

open class NavigationDecorator(
  var primaryColor: Int?,
  var inactiveColor: Int?,
  var backgroundColor: Int?,
  var typeface: Typeface? = null,
  var typefaceSelected: Typeface? = null
)
