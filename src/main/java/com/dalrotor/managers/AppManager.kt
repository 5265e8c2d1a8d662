/*
 * Declares one hook to run when the app language changes.
 */
package com.dalrotor.managers

interface AppManager {

    fun languageUpdated()
}
