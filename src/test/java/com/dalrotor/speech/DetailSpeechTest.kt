/*
 * Checks the speech button on two detail screens: the first tap reads the page's title and body
 * aloud, the next tap stops it, and on the generic screen a third tap starts over with a new
 * engine. ShadowTextToSpeech returns the most recently created engine, and the test calls that
 * engine's init listener itself with SUCCESS. The spoken text is only checked after that call,
 * once the screen has had its chance to speak.
 */
package com.dalrotor.speech

import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.idleUntil
import com.dalrotor.ui.detail.DetailScreens
import com.dalrotor.ui.detail.core.ContentDetailActivity
import com.dalrotor.ui.detail.old.AppDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class DetailSpeechTest {

    @get:Rule
    val data = DataLayer()
    private val screens = DetailScreens(data)

    @Test
    fun speechButtonReadsTheOpinionAndStops() {
        // Tapping item "301" opens the content detail; frameView is the page whose views are
        // searched below.
        val page = screens.open<ContentDetailActivity>(screens.tap("301")).findViewById<View>(R.id.frameView)
        // Waits until the opinion has loaded (its author shows), so the button speaks the real
        // content.
        idleUntil("the opinion") { page.findViewById<TextView>(R.id.authorName).text == "Helena Furtado" }
        val button = page.findViewById<View>(R.id.speechButton)

        button.performClick()
        val speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        speech.onInitListener.onInit(TextToSpeech.SUCCESS)
        // The spoken text is the title, then five line breaks, then the body; trimEnd drops
        // whatever whitespace follows.
        assertEquals("O mar que nos une\n\n\n\n\nViver numa ilha é aprender a ler o mar todos os dias.", speech.lastSpokenText.trimEnd())
        assertFalse(speech.isStopped)

        button.performClick()
        assertTrue(speech.isStopped)
    }

    @Test
    fun genericPageSpeechStopsAndStartsOverOnTheNextTap() {
        val detail = screens.open<AppDetailActivity>(screens.tap("105"))
        val button = detail.findViewById<View>(R.id.speechButton)

        button.performClick()
        val first = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        first.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertTrue(first.lastSpokenText.startsWith("Limpeza da orla costeira junta 200 voluntários\n\n\n\n\nVoluntários limparam"))
        button.performClick()
        assertTrue(first.isStopped)

        // After a stop, the next tap creates a fresh engine (second is not first), and that engine
        // reads again from the title.
        button.performClick()
        val second = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        second.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertFalse(second === first)
        assertTrue(second.lastSpokenText.startsWith("Limpeza da orla costeira"))
    }
}
