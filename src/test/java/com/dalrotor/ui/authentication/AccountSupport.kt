package com.dalrotor.ui.authentication

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.await
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.MenuDao
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.utils.validateEndpoint
import com.dalrotor.ui.interstitial.InterstitialSplashActivity
import com.dalrotor.ui.main.drawer.MainDrawerActivity
import com.dalrotor.ui.splash.SplashActivity
import com.dalrotor.ui.tutorial.TutorialActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Stores the server's configuration and menu as the splash does, with the auth type (and anything
 * else) changed; the app then starts from them, since the splash falls back to the stored
 * configuration when no endpoint is stored.
 */
fun DataLayer.storeConfiguration(authType: String, change: ConfigurationModel.() -> Unit = {}) {
    val dao = ConfigurationDao()
    val configuration = dao.requestConfiguration(validateEndpoint(server.configurationUrl())).await().single()
    dao.clearFromRealm()
    configuration.auth!!.type = authType
    dao.insertOrUpdate(configuration.apply(change))
    MenuDao().insertOrUpdateList(MenuDao().requestMenu(configuration.menuLink.validateEndpoint()).await().single())
}

/** Runs the main looper, its clock going on, until the condition holds (10 s at most). */
fun until(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
    check(condition()) { "not reached within 10 s" }
}

/** The activity started since the last look, if any; the main screen's permission requests are passed over. */
fun startedNow(): Intent? {
    shadowOf(Looper.getMainLooper()).idle()
    val app = shadowOf(RuntimeEnvironment.getApplication())
    return generateSequence { app.nextStartedActivity }.firstOrNull { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
}

/** The next activity the app starts, waiting for it. */
fun nextStarted(): Intent {
    var next: Intent? = null
    until { next = next ?: startedNow(); next != null }
    return next!!
}

/** The app from its start: the splash, past the interstitial and the first-run tutorial, to the screen it opens next. */
fun startApp(): Intent {
    var next = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
    while (true) {
        when (next.screen) {
            SplashActivity::class.java.name -> Robolectric.buildActivity(SplashActivity::class.java, next).setup()
            InterstitialSplashActivity::class.java.name -> open<InterstitialSplashActivity>(next).click(R.id.closeButton)
            TutorialActivity::class.java.name -> open<TutorialActivity>(next).run { while (!isFinishing) click(R.id.nextButton) }
            else -> return next
        }
        next = nextStarted()
    }
}

inline fun <reified T : Activity> open(intent: Intent = Intent()): T =
    Robolectric.buildActivity(T::class.java, intent).setup().visible().get()

/** Opens the drawer menu's item with this title and gives the screen part it shows. */
fun MainDrawerActivity.openMenuItem(title: String): View {
    val list = findViewById<RecyclerView>(R.id.menuListView)
    until { (list.adapter?.itemCount ?: 0) > 0 }
    findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
    val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.findViewById<TextView>(R.id.titleText).text == title }
    }
    val before = supportFragmentManager.findFragmentById(R.id.main_holder)
    row.performClick()
    var part: Fragment? = null
    until { part = supportFragmentManager.findFragmentById(R.id.main_holder); part != before && part?.isResumed == true }
    return part!!.requireView()
}

fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun View.click(id: Int) = findViewById<View>(id).performClick()

/** The text of a view while it is shown, else null. */
fun View.shown(id: Int): String? =
    findViewById<TextView>(id).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

fun Activity.type(id: Int, text: String) = window.decorView.type(id, text)

fun Activity.click(id: Int) = window.decorView.click(id)

fun Activity.shown(id: Int): String? = window.decorView.shown(id)

fun Activity.visibilityOf(id: Int) = window.decorView.findViewById<View>(id).visibility

val Intent.screen: String? get() = component?.className
