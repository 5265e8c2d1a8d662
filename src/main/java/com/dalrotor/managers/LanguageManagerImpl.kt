/*
 * Picks the language an activity should use: a saved preference wins, otherwise the system
 * language if it is available, otherwise the given default. When that choice differs from the
 * default locale's language, the app manager is told, and the return value reports it.
 */
package com.dalrotor.managers

import android.content.res.Resources
import com.alrador.localization.LanguageActivity
import java.util.Locale

class LanguageManagerImpl(
        private val appManager: AppManager,
        private val preferencesManager: PreferencesManager
) : LanguageManager {
    /**
     * Example: nothing saved, system "de", available ["English","pt"] and default "en" give "en";
     * if the default locale is "de", languageUpdated runs and true is returned.
     */
    override fun setupLanguage(activity: LanguageActivity, defaultLanguage: String?, available: List<String>): Boolean {
        val systemLang = Resources.getSystem().configuration.locale.language
        val savedLanguage = preferencesManager.language
        var isChanged = false
        var language = systemLang

        // An empty saved string counts as no preference, so the availability check runs instead.
        if (savedLanguage != null && savedLanguage.isNotEmpty()) {
            language = savedLanguage
        } else if (!containsLanguage(available, systemLang)) {
            // A null default falls back to the system language even though it is not in the list.
            language = defaultLanguage ?: systemLang
        }

        if (Locale.getDefault().language != language) {
            appManager.languageUpdated()
            isChanged = true
        }

        // The activity is given the language whether or not it changed.
        activity.setLanguage(language)
        return isChanged
    }

    private fun containsLanguage(availableLanguages: List<String>, systemLang: String): Boolean {
        // Entries may be display names or codes; each becomes a code and is compared ignoring
        // case, so "French" matches "FR".
        return availableLanguages.map { toLangCode(it) }
                .any { it.equals(systemLang, ignoreCase = true) }
    }

    // Maps a display name or code to its language code; unknown values are returned as they are.
    private fun toLangCode(displayLang: String): String {
        return when (displayLang) {
            "Portuguese", "pt" ->  "pt"
            "French", "fr" -> "fr"
            "English", "en" -> "en"
            else -> displayLang
        }
    }
}
