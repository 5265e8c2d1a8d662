/*
 * Shows a bottom navigation bar built from a menu list, and moves items beyond the fourth into a
 * bottom-sheet overflow list behind a final "other" tab. viewSetupMenu splits the list and calls
 * setupBottomNavigation, which sets up the bar, fills the overflow sheet and seeds the view
 * model's currentMenuItem. Fragments change only when the observer of that LiveData fires and
 * calls switchFragment. Tab taps go through onTabSelected. Overflow picks go through onSelect,
 * which selects the last tab and sets overflowSelected so the tab callback that follows does not
 * reopen the sheet.
 */
package com.dalrotor.ui.main.bottom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalrotor.R
import com.dalrotor.components.navigation.BottomNavigation
import com.dalrotor.components.navigation.NavigationDecorator
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.ui.main.MainBaseActivity
import com.dalrotor.ui.menu.MenuOverflowAdapter
import com.dalrotor.ui.menu.MenuOverflowView
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainBottomActivity : MainBaseActivity(), MenuOverflowAdapter.OnMenuItemSelected {

    private val viewModel by viewModel<MainBottomViewModel>()

    /**
     * Index of the most recently selected tab, restored each time the bar is set up again so a new
     * menu list keeps the tab position.
     */
    private var lastIndex = 0
    /**
     * Set by onSelect just before it selects the overflow tab, so the next "menu" tab callback
     * clears the flag instead of opening the sheet again.
     */
    private var overflowSelected = false
    private var sheetBehavior: BottomSheetBehavior<MenuOverflowView>? = null
    /**
     * Hides the dim background whenever the sheet settles collapsed or hidden, including when the
     * user drags it closed instead of going through hideOverflowMenu.
     */
    private val sheetBehaviourCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HIDDEN -> findViewById<View>(R.id.menuOverflowBackground).visibility = View.GONE
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    companion object {
        /**
         * Clearing the existing task makes this activity the task root, so Back does not return to
         * earlier screens.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, MainBottomActivity::class.java)
            intent.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main_bottom)

        setupOverflowMenu()
        setupObservers()
    }
    private fun setupObservers() {
        // Null values are skipped, including the null the view model sets at construction.
        viewModel.currentMenuItem.observe(this, Observer {
            it?.let { switchFragment(this@MainBottomActivity, it, null) }
        })
    }

    override fun onDestroy() {
        // The callback touches this activity's views, so it is detached before the activity is
        // destroyed.
        sheetBehavior?.removeBottomSheetCallback(sheetBehaviourCallback)
        super.onDestroy()
    }

    private fun setupOverflowMenu() {
        findViewById<MenuOverflowView>(R.id.overflowMenu)?.let {
            sheetBehavior = BottomSheetBehavior.from(it)
        }
        // Deferred with post so the hidden state is applied after the sheet view has been laid
        // out.
        findViewById<MenuOverflowView>(R.id.overflowMenu)?.post {
            sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            sheetBehavior?.addBottomSheetCallback(sheetBehaviourCallback)
        }
    }

    private fun setupBottomNavigation(menus: List<MenuModel>, otherMenus: List<MenuModel>?) {
        findViewById<BottomNavigation>(R.id.bottomNavigation).visibility = View.VISIBLE

        val decorator = NavigationDecorator(
            primaryColor = ContextCompat.getColor(this, R.color.menuActiveColor),
            inactiveColor = ContextCompat.getColor(this, R.color.menuInactiveColor),
            backgroundColor = ContextCompat.getColor(this, R.color.menuBackgroundColor),
            typeface = ResourcesCompat.getFont(this, R.font.font_menu_regular),
            typefaceSelected = ResourcesCompat.getFont(this, R.font.font_menu_bold))

        findViewById<MenuOverflowView>(R.id.overflowMenu)?.let { menuOverflowView ->
            val secondaryMenu = otherMenus?.toList() ?: listOf()
            menuOverflowView.setupList(secondaryMenu, this)
        }

        findViewById<MenuOverflowView>(R.id.overflowMenu)?.onClose { hideOverflowMenu() }

        findViewById<BottomNavigation>(R.id.bottomNavigation)
            .setup(this, menus, decorator)

        // Keeps an earlier choice if its id still appears in either list, for example after a menu
        // reload. Otherwise it falls back to the first tab, or to null when menus is empty.
        val currentMenuItem = viewModel.currentMenuItem.value
        val defaultMenuItem = when {
            currentMenuItem != null ->
                menus.firstOrNull { it.id == currentMenuItem.id } ?:
                otherMenus?.firstOrNull { it.id == currentMenuItem.id } ?:
                menus.firstOrNull()
            else -> menus.firstOrNull()
        }
        viewModel.currentMenuItem.value = defaultMenuItem

        // The old listener is removed first, so currentItem is restored with no listener attached,
        // and the new listener captures this call's menus list.
        findViewById<BottomNavigation>(R.id.bottomNavigation).removeOnTabSelectedListener()
        findViewById<BottomNavigation>(R.id.bottomNavigation).currentItem = lastIndex
        findViewById<BottomNavigation>(R.id.bottomNavigation).setOnTabSelectedListener { index: Int, wasSelected: Boolean ->
            lastIndex = index; onTabSelected(menus, index, wasSelected)
        }
    }

    override fun viewSetupMenu(list: List<MenuModel>) {
        presentBottom(list)
    }

    private fun presentBottom(menu: List<MenuModel>) {
        // if there are more than 5 elements, show overflow menu
        if (menu.size > 5) {
            val topMenus = arrayListOf<MenuModel>()
            topMenus.addAll(menu.subList(0, 4))
            topMenus.add(MenuModel.other)
            val otherMenus = arrayListOf<MenuModel>()
            menu.subList(4, menu.size).forEach { otherMenus.add(it) }
            setupBottomNavigation(topMenus, otherMenus)
        } else {
            setupBottomNavigation(menu, null)
        }
        dismissLoading()
    }

    private fun showOverflowMenu() {
        findViewById<View>(R.id.menuOverflowBackground).visibility = View.VISIBLE
        sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun hideOverflowMenu() {
        findViewById<View>(R.id.menuOverflowBackground).visibility = View.GONE
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun showLoading() {
        findViewById<ConstraintLayout>(R.id.mainLoadingView)?.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        findViewById<ConstraintLayout>(R.id.mainLoadingView)?.visibility = View.GONE
    }

    /**
     * Returns false only when it opens the overflow sheet and true otherwise. Tapping an already
     * selected tab again does nothing unless its type is "menu" or "webview".
     */
    private fun onTabSelected(menus: List<MenuModel>, position: Int, wasSelected: Boolean): Boolean {
        val selectedMenu = menus[position]
        val sameSelection = wasSelected &&
            (TextUtils.equals(selectedMenu.type, "menu") ||
                TextUtils.equals(selectedMenu.type, "webview"))

        if (!wasSelected || sameSelection) {
            if (TextUtils.equals(selectedMenu.type, "menu")) {
                // A true flag means this callback came from onSelect selecting the tab itself, so
                // the flag is cleared and the sheet stays closed.
                return if (overflowSelected) {
                    overflowSelected = false
                    true
                } else {
                    showOverflowMenu()
                    false
                }
            }
            findViewById<MenuOverflowView>(R.id.overflowMenu)?.clear()
            // Publishing the item fires the observer in setupObservers, which switches the
            // fragment.
            viewModel.currentMenuItem.value = selectedMenu
        }
        return true
    }

    override fun onSelect(menu: MenuModel) {
        // select overflow menu bottom item

        val position = this.findViewById<BottomNavigation>(R.id.bottomNavigation).itemsCount - 1
        // The last tab is the "other" tab whenever presentBottom added one. The flag must be set
        // before currentItem changes so onTabSelected sees it.
        overflowSelected = true
        this.findViewById<BottomNavigation>(R.id.bottomNavigation).currentItem = position
        hideOverflowMenu()

        // The item is published 250 ms after the sheet hide is requested, so the fragment switch
        // comes after the tab and sheet updates.
        Handler(Looper.getMainLooper()).postDelayed({
            // open menu
            viewModel.currentMenuItem.value = menu
        }, 250)
    }

}
