/*
 * Contract between the main screen and its presenter: the presenter fetches and refreshes menus
 * and sets up beacons, then returns menus through viewSetupMenu.
 */
package com.dalrotor.ui.main

import android.content.Context
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

interface MainContract {

    interface View : BaseView {
        fun viewSetupMenu(menus: List<MenuModel>)
    }

    interface Presenter : IPresenter<View> {
        fun onCreate(context: Context)
        fun onDestroy(context: Context)
        fun presenterFetchMenu()
        fun updateMenu()
        fun initializeBeacons()
    }
}
