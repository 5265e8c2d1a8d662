package com.dalrotor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dalrotor.core.utils.DataProcessor
import com.dalrotor.ui.interstitial.InterstitialSplashActivity
import com.dalrotor.ui.main.MainBaseActivity
import com.dalrotor.ui.splash.SplashActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.ContentServer

/**
 * Runs the main looper, moving the clock on by [step] each time, until [done] holds: at most 10 s of
 * real time, for the server's answers on the IO threads.
 */
fun idleUntil(what: String, step: Duration = Duration.ZERO, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "not within 10 s: $what" }
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(5)
    }
}

/** The next activity the app starts whose class matches (others it starts meanwhile are passed over). */
fun startedActivity(what: String, matches: (Class<*>) -> Boolean): Intent {
    val app = RuntimeEnvironment.getApplication()
    var found: Intent? = null
    idleUntil("$what started") {
        found = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.let { c -> matches(Class.forName(c.className)) } == true }
        found != null
    }
    return found!!
}

fun startedActivity(type: Class<out Activity>): Intent = startedActivity(type.simpleName) { it == type }

/** Creates, starts and resumes the activity the intent names, as the system does with a started intent. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): ActivityController<T> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup()

private val isMain: (Class<*>) -> Boolean = { MainBaseActivity::class.java.isAssignableFrom(it) }

/** The splash pointed at the server (with the intent given, as the launcher or a notification opens it), the tutorial seen before. */
fun startSplash(server: ContentServer, splash: Intent? = null): ActivityController<SplashActivity> {
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("Tutorial", Context.MODE_PRIVATE).edit().putBoolean("TUTORIAL_SHOWN", true).commit()
    DataProcessor(app).setStr("CONFIG_ENDPOINT", server.configurationUrl())
    return Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
}

/**
 * The app's start pointed at the server: the splash (with the intent given, as the launcher or a
 * notification opens it), past the tutorial seen before, and past the interstitial, closed after its
 * countdown, when one shows; up to the main screen.
 */
fun startApp(server: ContentServer, splash: Intent? = null): ActivityController<MainBaseActivity> {
    startSplash(server, splash)
    var next = startedActivity("the interstitial or the main screen") { it == InterstitialSplashActivity::class.java || isMain(it) }
    if (next.component!!.className == InterstitialSplashActivity::class.java.name) {
        val close = launch<Activity>(next).get().findViewById<View>(R.id.closeButton)
        idleUntil("the interstitial's countdown", Duration.ofSeconds(1)) { close.visibility == View.VISIBLE }
        close.performClick()
        next = startedActivity("the main screen", isMain)
    }
    return launch(next)
}
