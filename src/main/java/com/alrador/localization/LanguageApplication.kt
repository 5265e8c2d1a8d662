package com.alrador.localization

import android.app.Application

/**
 * The application of an app whose screens are LanguageActivity: they all show the language that
 * LanguageActivity.setLanguage last chose.
 */
open class LanguageApplication : Application()
