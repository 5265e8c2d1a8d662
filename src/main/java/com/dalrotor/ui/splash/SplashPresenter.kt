/*
 * Runs the splash screen's startup: it fetches a configuration from an endpoint, stores it, then
 * requests and stores the menu that the configuration links to. Finally it tells the attached view
 * to redirect or to show an error. If a request fails, stored menu data still allows a redirect.
 * After that, interstitial images and menu icons are downloaded before the view is notified.
 * Subscriptions are registered with addSubscription, and destroy stops both downloaders before
 * detaching the view.
 */
package com.dalrotor.ui.splash

import android.content.Context

import com.alrador.imageloadingsdk.ImagesDownloader
import com.dalrotor.core.data.dao.AuthenticationDao
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.MenuDao
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.ui.base.BasePresenter
import com.dalrotor.core.utils.validateEndpoint
import com.dalrotor.helpers.MenuImagesDownloader

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SplashPresenter : BasePresenter<SplashContract.View>(), SplashContract.Presenter, KoinComponent {

    private val menuDao: MenuDao by lazy { MenuDao() }
    private val configurationDao: ConfigurationDao by lazy { ConfigurationDao() }
    private val authenticationDao: AuthenticationDao by inject()
    private var interstitialDownloader: ImagesDownloader? = null
    var menuDownloader: MenuImagesDownloader? = null

    override fun requestConfiguration(endpoint: String) {
        checkViewAttached()

        mRootView?.showLoading()

        val subscription = configurationDao
            .requestConfiguration(endpoint)
            .flatMap {
                // Stored menu and configuration are cleared before the new configuration is
                // inserted on the next line, so this order matters: clearing afterwards would
                // erase what was just saved.
                MenuDao().clearFromRealm()
                ConfigurationDao().clearFromRealm()

                configurationDao.insertOrUpdate(it)
                // The menu link is passed through validateEndpoint before it is used as the menu
                // request endpoint.
                val validEndpoint = it.menuLink.validateEndpoint()
                menuDao.requestMenu(validEndpoint)
            }
            .subscribe({ menuItems ->
                // Drop duplicate menu entries before saving
                val uniqueItems = menuItems.toMutableSet()
                val configuration = configurationDao.fetchSingle("")
                menuDao.insertOrUpdateList(uniqueItems.toList())
                mRootView?.redirect(configuration)
            }, {
                // Clearing happens only after the configuration request succeeds, so a failed
                // configuration request leaves an earlier menu in place and this branch can still
                // redirect.
                if (menuDao.hasData()) {
                    mRootView?.redirect(configurationDao.fetchSingle(""))
                } else {
                    mRootView?.onError()
                }
                mRootView?.dismissLoading()
            })

        addSubscription(subscription)
    }

    /**
     * Unlike requestConfiguration, this starts from the stored configuration and only refreshes
     * the menu from its link.
     */
    override fun fetchConfiguration() {
        // No configuration data saved
        if (!configurationDao.hasData()) {
            mRootView?.onError()
            return
        }

        // We have some data, we get the latest menu data and save it for later use
        configurationDao
            .observeSingle("")
            ?.flatMap { menuDao.requestMenu(it.menuLink.validateEndpoint()) }
            ?.subscribe({ items ->
                items?.let(menuDao::insertOrUpdateList)
                mRootView?.dismissLoading()
                mRootView?.redirect(configurationDao.fetchSingle(""))
            }, {
                if (menuDao.hasData()) {
                    mRootView?.redirect(configurationDao.fetchSingle(""))
                } else {
                    mRootView?.onError()
                }
            })?.let(::addSubscription)
    }

    override fun loadInterstitial(context: Context, configuration: ConfigurationModel) {
        // A null interstitial or item list gives an empty list, and only items flagged as images
        // that have a non-null image are kept.
        val images = configuration.interstitial?.items?.toList()
            ?.filter { it.isImage }
            ?.mapNotNull { it.image } ?: emptyList()
        if (images.isEmpty()) {
            mRootView?.interstitialLoaded(configuration)
        } else {
            // The downloader is kept in a field so that destroy can stop it.
            interstitialDownloader = ImagesDownloader(images)
            interstitialDownloader?.load(context) {
                mRootView?.interstitialLoaded(configuration)
            }
        }
    }

    override fun loadMenuItems(context: Context, configuration: ConfigurationModel) {
        menuDao.observeList()?.subscribe({ items ->
            val images = items.map { it.icon }
            // Each emission of the menu list creates a new downloader, and it replaces the one in
            // the field.
            menuDownloader = MenuImagesDownloader(images)

            menuDownloader?.load(context) {
                mRootView?.menuItemsLoaded(configuration)
            } ?: kotlin.run {
                mRootView?.menuItemsLoaded(configuration)
            }
        }, {
            // Errors still notify the view, so startup goes on without the icons.
            mRootView?.menuItemsLoaded(configuration)
        })?.let(::addSubscription)
    }

    override fun destroy() {
        interstitialDownloader?.destroy()
        menuDownloader?.destroy()
        detachView()
    }

    override fun isAuthenticated(context: Context, completion: (Boolean) -> Unit) {
        // The completion receives true only when a non-null user is delivered.
        authenticationDao.user(context) { user ->
            completion(user != null)
        }
    }
}
