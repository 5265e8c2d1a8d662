package com.alrador.localization

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * A screen shown in the app's language: the default locale, which setLanguage changes.
 */
open class LanguageActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val configuration = Configuration(newBase.resources.configuration).apply { setLocale(Locale.getDefault()) }
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    /**
     * Makes the language (a code such as "pt") the app's, and shows this screen again in it; nothing
     * happens when the screen already is in that language.
     */
    fun setLanguage(language: String) {
        if (resources.configuration.locales[0].language == language && Locale.getDefault().language == language) return
        Locale.setDefault(Locale(language))
        recreate()
    }
}
