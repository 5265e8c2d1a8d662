package com.dalrotor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dalrotor.core.utils.DataProcessor
import com.dalrotor.ui.interstitial.InterstitialSplashActivity
import com.dalrotor.ui.splash.SplashActivity
import com.dalrotor.ui.tutorial.TutorialActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.ContentServer

/**
 * The README's start command (mvn -B test -Dtest=StartApp): the app as Robolectric hosts it. Runs
 * the stand-in server, points the endpoint setting at it, launches the launcher activity with the
 * manifest's Application, follows the screens it opens (going through the first-run tutorial and closing the
 * start ad after its countdown), then
 * prints the screen it reaches and what it shows, and keeps a picture of it in target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val server = ContentServer.start(0)
        DataProcessor(app).setStr("CONFIG_ENDPOINT", server.configurationUrl())
        DataProcessor(app).setStr("APPLINKS_BASE", server.url(""))
        DataProcessor(app).setStr("IPMA_BASE", server.url(""))
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().visible().get()
        while (true) {
            println("screen: ${screen.javaClass.simpleName}")
            if (screen is TutorialActivity) screen.findViewById<Button>(R.id.nextButton).let { next -> repeat(5) { next.performClick() } }
            if (screen is InterstitialSplashActivity) screen.findViewById<View>(R.id.closeButton).let { close ->
                idleUntil("the ad's countdown", Duration.ofMillis(100)) { close.visibility == View.VISIBLE }
                close.performClick()
            }
            val intent = waitForNextScreen() ?: break
            screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().visible().get()
        }
        settle()
        println("reached ${screen.javaClass.simpleName}, showing:")
        texts(screen.window.decorView).forEach { println("  $it") }
        val root = screen.window.decorView
        val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: target/start-screen.png")
        server.stop()
    }

    private fun waitForNextScreen(): android.content.Intent? {
        val app = RuntimeEnvironment.getApplication()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // screens of the app only: a permission request goes to the system
            shadowOf(app).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun settle() = repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
