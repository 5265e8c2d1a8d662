/*
 * Tests how LanguageManagerImpl picks the language of a LanguageActivity. A saved preference wins;
 * otherwise the system language is used if it is among the available ones, else the given default.
 * setupLanguage reports whether it changed anything, and the helper recreates the activity only in
 * that case before reading the screen's locale.
 */
package com.dalrotor.managers

import com.alrador.localization.LanguageActivity
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferencesManagerImpl(app)
    private val manager = LanguageManagerImpl(AppManagerImpl(app, preferences), preferences)
    /**
     * The default Locale is process-wide and setupLanguage changes it, so it is saved when the
     * test instance is built and restored after each test.
     */
    private val start = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(start)

    /** The screen's language once the manager has chosen one: the activity is shown again in it when it changed. */
    private fun choose(default: String?, available: List<String>): Pair<Boolean, String> {
        val controller = Robolectric.buildActivity(LanguageActivity::class.java).setup()
        val changed = manager.setupLanguage(controller.get(), default, available)
        // Rebuilding only on a change means the locale read afterwards comes from the new
        // instance's configuration.
        if (changed) controller.recreate()
        return changed to controller.get().resources.configuration.locales[0].language
    }

    @Test
    fun theSavedLanguageWinsAndTheScreenIsShownInIt() {
        preferences.language = "pt"
        assertEquals(true to "pt", choose("en", listOf("en", "pt")))
        // chosen again, nothing changes
        assertEquals(false to "pt", choose("en", listOf("en", "pt")))
    }

    @Test
    fun withoutASavedOneTheSystemLanguageIfOfferedElseTheDefault() {
        val system = android.content.res.Resources.getSystem().configuration.locales[0].language
        // The list holds the system code, so the system language is kept and no change is
        // reported. With only "French" offered, nothing matches, so the default "pt" is applied
        // and reported as a change.
        assertFalse(choose("pt", listOf("Portuguese", system)).first)
        assertEquals(system, Locale.getDefault().language)
        assertTrue(choose("pt", listOf("French")).first)
        assertEquals("pt", Locale.getDefault().language)
    }
}
