/*
 * Shows settings content through the attached view and handles logout and title visibility.
 * fetchContent requests settings from a URL; a non-null result is saved through settingsDao and
 * shown. A null result, a failed request or a missing view falls back to loadDatabase, which shows
 * the stored copy or an empty SettingsModel. logoutAction clears authentication and sends the
 * activity to sign-in only when the stored configuration requires authentication.
 */
package com.dalrotor.ui.settings

import android.app.Activity
import android.view.View

import com.dalrotor.core.data.dao.AuthenticationDao
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.SettingsDao
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.data.entities.settings.SettingsModel
import com.dalrotor.core.ui.base.BasePresenter
import com.dalrotor.core.utils.NavigationType
import com.dalrotor.managers.NavigationManager

import org.koin.core.component.KoinComponent

import timber.log.Timber

class SettingsPresenter: BasePresenter<SettingsContract.View>(), SettingsContract.Presenter, KoinComponent {

    private val settingsDao by lazy {
        SettingsDao()
    }
    private val authenticationDao by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<AuthenticationDao>()
    }
    private val configurationDao = ConfigurationDao()
    private val configDao by lazy { ConfigurationDao() }
    private var contentUrl: String? = null

    /**
     * Each read calls fetchSingle again, so the stored configuration is re-read on every access.
     */
    private val config: ConfigurationModel?
        get() = configurationDao.fetchSingle(null)

    override fun fetchContent(url: String) {
        this.contentUrl = url
        mRootView?.showLoading()
        val disposable = settingsDao.requestSettings(url)
            .subscribe({ model ->
                if (model != null) {
                    // The response is saved before it is shown.
                    settingsDao.insertOrUpdate(model)
                    mRootView?.apply {
                        populateContent(model)
                    } ?: run {
                        loadDatabase()
                    }
                } else {
                    loadDatabase()
                }
                // The loading indicator is dismissed on the success path and on the error path
                // alike.
                mRootView?.dismissLoading()
            }, { e ->
                Timber.w(e)
                loadDatabase()
                mRootView?.dismissLoading()
            })
        // Only a non-null disposable is passed to addSubscription.
        disposable?.let {
            addSubscription(it)
        }
    }

    /**
     * If nothing is stored, a default SettingsModel is shown instead. With no attached view,
     * nothing is shown.
     */
    private fun loadDatabase() {
        settingsDao.fetchSingle(null)?.let {
            mRootView?.apply {
                populateContent(it)
            } ?: run {
                mRootView?.populateContent(SettingsModel())
            }
        } ?: run {
            mRootView?.populateContent(SettingsModel())
        }
    }

    override fun logoutAction(activity: Activity?) {
        authenticationDao.logout()
        // When authType is not Required, logout leaves the user on the current screen.
        if (config?.authType == ConfigurationModel.AuthType.Required) {
            activity?.let { NavigationManager.instance.gotoSignIn(it) }
            activity?.finish()
            activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun titleVisibility(): Int {
        // Uses configDao, which is a separate instance from configurationDao. A DRAWER menu type
        // gives GONE; any other type, or no stored configuration, gives VISIBLE.
        return when(configDao.fetchSingle(null)?.menuType) {
            NavigationType.DRAWER.type -> View.GONE
            else -> View.VISIBLE
        }
    }
}
