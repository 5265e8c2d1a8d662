/*
 * Declares the two sides of the splash flow. The presenter performs the configuration, menu,
 * interstitial and authentication requests, and the view receives each result or error and starts
 * the next request.
 */
package com.dalrotor.ui.splash

import android.content.Context

import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

/**
 * This specifies the contract between the view and the presenter.
 */
interface SplashContract {

    interface View: BaseView {
        fun verifyEndpoint()
        fun onError()
        fun menuItemsLoaded(configuration: ConfigurationModel)
        fun interstitialLoaded(configuration: ConfigurationModel)
        fun redirect(configuration: ConfigurationModel?)
    }

    interface Presenter: IPresenter<View> {
        fun fetchConfiguration()
        fun loadMenuItems(context: Context, configuration: ConfigurationModel)
        fun loadInterstitial(context: Context, configuration: ConfigurationModel)
        /**
         * Reports through the completion, not a return value, so callers act once the check
         * finishes.
         */
        fun isAuthenticated(context: Context, completion: (Boolean) -> Unit)
        /**
         * SplashActivity passes the stored endpoint here only after validateEndpoint.
         */
        fun requestConfiguration(endpoint: String)
        fun destroy()
    }
}
