/*
 * Defines the settings screen contract, in which the presenter loads content from a URL, handles
 * logout and gives the title visibility, and the view renders the loaded SettingsModel.
 */
package com.dalrotor.ui.settings

import android.app.Activity

import com.dalrotor.core.data.entities.settings.SettingsModel
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

interface SettingsContract {
    interface Presenter : IPresenter<View> {
        fun fetchContent(url: String)
        fun logoutAction(activity: Activity?)
        fun titleVisibility(): Int
    }

    interface View : BaseView {
        fun populateContent(settings: SettingsModel)
    }
}
