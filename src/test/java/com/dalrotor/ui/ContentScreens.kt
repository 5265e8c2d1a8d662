package com.dalrotor.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.await
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.MenuDao
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.utils.validateEndpoint
import com.dalrotor.idleUntil
import com.dalrotor.ui.main.bottom.MainBottomActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.ContentServer

/**
 * The content screens as a person reaches them: the app as the splash leaves it (configuration and
 * menu fetched from the server and stored), the main screen, its menu.
 */
object ContentScreens {

    /** What the splash stores before it opens the main screen (the configuration as [change] leaves it). */
    fun store(server: ContentServer, change: (ConfigurationModel) -> Unit = {}) {
        val configurationDao = ConfigurationDao()
        val configuration = configurationDao.requestConfiguration(validateEndpoint(server.configurationUrl())).await().single()
        configurationDao.insertOrUpdate(configuration.apply(change))
        MenuDao().insertOrUpdateList(MenuDao().requestMenu(configuration.menuLink.validateEndpoint()).await().single())
    }

    /** The main screen (bottom menu, its first item open) once its first screen shows [text]. */
    fun startMain(server: ContentServer, text: String, change: (ConfigurationModel) -> Unit = {}): MainBottomActivity {
        store(server, change)
        val main = Robolectric.buildActivity(MainBottomActivity::class.java).setup().get()
        waitFor(main.window.decorView, text)
        return main
    }

    /** Taps the menu item titled [title]: a tab of the bottom bar, or a row of its overflow sheet. */
    fun openMenu(main: MainBottomActivity, title: String) {
        val bar = main.findViewById<ViewGroup>(R.id.bottomNavigation)
        val tab = bar.findText(title)
        if (tab != null) {
            tab.tap()
        } else {
            bar.getChildAt(bar.childCount - 1).performClick()
            idle()
            // The sheet's row for the item, as the sheet lays it out.
            main.findViewById<RecyclerView>(R.id.menuItemsList).scrollToText(title).performClick()
        }
        idle(500)
    }

    /** Runs the main looper (and its clock) for a while. */
    fun idle(ms: Long = 50) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
    }

    /** Runs the main looper until a shown view under [root] has the [text]; returns that view. */
    fun waitFor(root: View, text: String): View {
        try {
            idleUntil("\"$text\" on screen", Duration.ofMillis(20)) { root.findText(text) != null }
        } catch (e: IllegalStateException) {
            throw IllegalStateException("${e.message}; it shows ${root.texts()}")
        }
        return root.findText(text)!!
    }
}

/** The fragment of type [T] the activity shows, at any depth (a page of a section, say), once it is resumed. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T {
    idleUntil("a resumed ${T::class.simpleName}", Duration.ofMillis(20)) { allFragments(supportFragmentManager).any { it is T && it.isResumed } }
    return allFragments(supportFragmentManager).filterIsInstance<T>().single { it.isResumed }
}

fun allFragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** The shown view under this one whose text is [text]. */
fun View.findText(text: String): TextView? = shown().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

/** Taps the view as a finger would: the nearest clickable one of it and its parents takes the click. */
fun View.tap() {
    var view: View = this
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    ContentScreens.idle()
}

/** The texts of the shown text views under this one. */
fun View.texts(): List<String> = shown().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

/** This view and its descendants that are shown (visible, and so are all their parents up to this one). */
fun View.shown(): List<View> {
    if (visibility != View.VISIBLE) return emptyList()
    val out = mutableListOf(this)
    if (this is ViewGroup) for (i in 0 until childCount) out += getChildAt(i).shown()
    return out
}

/** Scrolls the list to its end and lays it out, as a fling to the bottom would. */
fun RecyclerView.scrollToEnd() {
    scrollToPosition(adapter!!.itemCount - 1)
    ContentScreens.idle(100)
}

/** Scrolls the list row by row until a row under it shows [text]; returns that row (the list's child). */
fun RecyclerView.scrollToText(text: String): View {
    for (position in 0 until adapter!!.itemCount) {
        scrollToPosition(position)
        ContentScreens.idle(20)
        val found = findText(text) ?: continue
        var row: View = found
        while (row.parent !== this) row = row.parent as View
        return row
    }
    error("no row shows \"$text\"; shown: ${texts()}")
}

/** Waits for a row that shows [text], scrolling the list to it; returns that row. */
fun RecyclerView.waitForRow(text: String): View {
    idleUntil("a row showing \"$text\"", Duration.ofMillis(20)) { runCatching { scrollToText(text) }.isSuccess }
    return scrollToText(text)
}

/** Keeps scrolling the list to its end until a row under it shows [text] (what it loads there comes in the meantime). */
fun RecyclerView.scrollToEndUntil(text: String): View {
    idleUntil("\"$text\" at the end of the list", Duration.ofMillis(20)) { scrollToEnd(); findText(text) != null }
    return findText(text)!!
}
