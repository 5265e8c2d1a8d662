/*
 * Checks the two main-screen shells under Robolectric: the bottom bar with its overflow sheet, the
 * drawer listing the whole menu, and the two-step back exit. startedWith stores the server's
 * configuration, optionally changed, and the menu it links to, and must run before the activity is
 * built. settle advances the main looper in steps so fragment transactions and sheet changes get
 * to run before the checks.
 */
package com.dalrotor.ui.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.components.navigation.BottomNavigation
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.await
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.MenuDao
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.utils.validateEndpoint
import com.dalrotor.ui.favorites.FavoritesFragment
import com.dalrotor.ui.main.bottom.MainBottomActivity
import com.dalrotor.ui.main.drawer.MainDrawerActivity
import com.dalrotor.ui.map.MapFragment
import com.dalrotor.ui.scrollToText
import com.dalrotor.ui.section.SectionFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @get:Rule
    val data = DataLayer()

    /** What the splash stores before it opens the main screen. */
    private fun startedWith(change: (ConfigurationModel) -> Unit = {}) {
        val configurationDao = ConfigurationDao()
        val configuration = configurationDao.requestConfiguration(validateEndpoint(data.server.configurationUrl())).await().single()
        // change runs on the fetched configuration before it is stored; the drawer test uses it to
        // set menuType to drawer. The menu is then fetched from the configuration's menuLink and
        // stored.
        configurationDao.insertOrUpdate(configuration.apply(change))
        MenuDao().insertOrUpdateList(MenuDao().requestMenu(configuration.menuLink.validateEndpoint()).await().single())
    }

    /**
     * Ten 100 ms steps of the main looper, one simulated second, with due tasks run after each
     * step so work posted by earlier tasks also gets its turn.
     */
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * The fragment currently placed in the main holder.
     */
    private fun AppCompatActivity.shown() = supportFragmentManager.findFragmentById(R.id.main_holder)

    @Test
    fun bottomShellShowsFourTabsAndTheRestInTheOverflowSheet() {
        startedWith()
        val main = Robolectric.buildActivity(MainBottomActivity::class.java).setup().visible().get()
        settle()
        val bar = main.findViewById<BottomNavigation>(R.id.bottomNavigation)
        // Five bar entries: four menu tabs plus the overflow entry at child index 4.
        assertEquals(5, bar.itemsCount)
        assertTrue(main.shown() is SectionFragment)

        // The second tab opens the map, as the second drawer row does below.
        bar.getChildAt(1).performClick()
        settle()
        assertTrue(main.shown() is MapFragment)

        val sheet = BottomSheetBehavior.from(main.findViewById<View>(R.id.overflowMenu))
        // The sheet starts hidden. The overflow entry expands it over a visible background.
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
        bar.getChildAt(4).performClick()
        settle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.menuOverflowBackground).visibility)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        val overflow = main.findViewById<RecyclerView>(R.id.menuItemsList)
        // The 16 menu items minus the 4 shown as tabs on the bar.
        assertEquals(16 - 4, overflow.adapter!!.itemCount)
        overflow.scrollToText("Favoritos").performClick()
        settle()
        assertTrue(main.shown() is FavoritesFragment)
    }

    @Test
    fun drawerShellListsTheMenuAndOpensTheChosenItem() {
        startedWith { it.menuType = "drawer" }
        val main = Robolectric.buildActivity(MainDrawerActivity::class.java).setup().visible().get()
        settle()
        val list = main.findViewById<RecyclerView>(R.id.menuListView)
        // The drawer's list holds all 16 menu items, and the first item's section is shown at
        // start.
        assertEquals(16, list.adapter!!.itemCount)
        assertTrue(main.shown() is SectionFragment)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.authHeader).visibility)

        // The drawer is opened before row 1 is tapped, as a user would reach it.
        main.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
        settle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertTrue(main.shown() is MapFragment)
    }

    @Test
    fun backTwiceExits() {
        startedWith()
        val main = Robolectric.buildActivity(MainBottomActivity::class.java).setup().get()
        settle()
        // The first back press leaves the screen open; the second one finishes it.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
