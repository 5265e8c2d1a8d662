/*
 * Concrete application that runs the shared AppController setup, then registers LagoaAcoresMapper
 * with NavigationManager.
 */
package com.dalrotor

import com.dalrotor.managers.NavigationManager

class LagoaAcoresApplication : AppController() {

    override fun onCreate() {
        super.onCreate()

        NavigationManager.getInstance().registerMapper(LagoaAcoresMapper())
    }
}
