/*
 * Builds the items of the bottom navigation bar from a list of MenuModel. For each item it
 * resolves an icon, a title and an optional highlight color. It then styles the bar with whatever
 * values the NavigationDecorator supplies.
 */
package com.dalrotor.components.navigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.alrador.imageloadingsdk.toMD5
import com.dalrotor.R
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.helpers.bottomnavigation.AHBottomNavigationCustom
import com.dalrotor.helpers.bottomnavigation.AHBottomNavigationItemCustom
import java.io.File

class BottomNavigation: AHBottomNavigationCustom {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  fun setup(
      context: AppCompatActivity,
      list: List<MenuModel>,
      decorator: NavigationDecorator
  ) {
    // Clears old items so that calling setup again replaces the menu instead of adding to it.
    removeAllItems()

    val items = ArrayList<AHBottomNavigationItem>(list.size)

    list.forEach { item ->
      val imagePath = item.icon.toMD5()

      // Cached icons are PNG files named after the MD5 of item.icon. They sit in the parent folder
      // of cacheDir.
      val filePathIcon = File(context.cacheDir.parent, "$imagePath.png")

      // Ids 99 and 999 always use bundled drawables, even if a cached file exists. Other items use
      // the cached file when it exists and fall back to ic_home otherwise.
      val icon = when {
          item.id == 99 -> ContextCompat.getDrawable(context, R.drawable.ic_menu_other)

          item.id == 999 -> ContextCompat.getDrawable(context, R.drawable.ic_qr_code)

          filePathIcon.exists() ->
                        Drawable.createFromPath(filePathIcon.path)

          else -> ContextCompat.getDrawable(context, R.drawable.ic_home)
      }

      // A string resource wins over the plain title. If both are null, the item gets an empty
      // title.
      val title = item.titleRes?.let {
        context.getString(it)
      } ?: item.title ?: ""

      // Only highlighted items get a color. Null leaves the normal coloring in place.
      val highlightColor = if (item.highlighted) ContextCompat.getColor(context,
          R.color.menuHighlightedColor
      ) else null

      items.add(AHBottomNavigationItemCustom(title, icon, highlightColor))
    }

    addItems(items)

    // Set settings based on decorator
    titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW

    decorator.typeface?.let {
      setTitleTypeface(it)
    }
    decorator.typefaceSelected?.let {
      setTitleSelectedTypeface(it)
    }
    // primaryColor sets both the notification badge background and the accent color.
    decorator.primaryColor?.let {
      val notifyColor = it

      setNotificationBackgroundColor(notifyColor)
      setAccentColor(notifyColor)
    }
    decorator.inactiveColor?.let {
      setInactiveColor(it)
    }
    decorator.backgroundColor?.let {
      setDefaultBackgroundColor(it)
    }

    // Keeps the bar from sliding away as the content scrolls.
    setBehaviorTranslationEnabled(false)
  }
}
