/*
 * Declares setting an activity's language from a requested code and the available ones.
 */
package com.dalrotor.managers

import com.alrador.localization.LanguageActivity

interface LanguageManager {

    fun setupLanguage(
        activity: LanguageActivity,
        language: String?,
        available: List<String>
    ): Boolean
}
