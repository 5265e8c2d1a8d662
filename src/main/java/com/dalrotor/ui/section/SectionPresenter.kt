/*
 * Loads the sections for a menu URL and hands them to the view as tabs. requestSections reads
 * stored sections when offline, or makes a network request otherwise, then tags each section with
 * the URL, saves the list through the DAO and passes it on sorted by id. Any error falls back to
 * loadOffline, which shows the stored sections or, failing that, an empty list. Each path shows
 * loading first and dismisses it at the end, and each subscription goes through addSubscription.
 */
package com.dalrotor.ui.section

import android.content.Context
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.SectionDao
import com.dalrotor.core.ui.base.BasePresenter
import com.dalrotor.core.utils.NavigationType
import com.dalrotor.core.utils.NetworkUtil
import timber.log.Timber

class SectionPresenter: BasePresenter<SectionContract.View>(), SectionContract.Presenter {

    private var url: String? = null

    private val mSectionDao by lazy {
        SectionDao()
    }

    /**
     * Fetched on first access and reused after that.
     */
    private val config by lazy {
        ConfigurationDao().fetchSingle(null)
    }

    /**
     * A null configuration gives false, since null never equals NavigationType.BOTTOM.
     */
    override fun isBottomMenu() = config?.navigationType == NavigationType.BOTTOM

    override fun requestSections(context: Context, url: String) {
        this.url = url
        checkViewAttached()
        mRootView?.showLoading()
        // Without a network connection the locally stored sections are used
        val source = if (!NetworkUtil.isNetworkAvailable(context)) {
            mSectionDao.observeMenuByMenu(url)
        } else {
            mSectionDao.sectionListRequest(url)
        }
        val disposable = source
                .flatMapIterable { it }
                .toList()
                .subscribe({
                    // The requested URL is written into every section before storing, and it is
                    // the same key that loadOffline later queries by.
                    it.forEach { it.menuIdentifier = url }
                    mSectionDao.insertOrUpdateList(it)
                    mRootView?.run {
                        // Tabs are sorted by id ascending, so ids 3, 1, 2 become tabs 1, 2, 3.
                        populateTabs(it.sortedBy { item -> item.id }.toMutableList())
                        dismissLoading()
                    }
                }, {
                    Timber.w(it)
                    loadOffline(url)
                })
        addSubscription(disposable)
    }

    private fun loadOffline(url: String) {
        val disposable = mSectionDao.observeMenuByMenu(url)
                .subscribe({
                    mRootView?.populateTabs(it.sortedBy { section -> section.id }.toMutableList())
                    mRootView?.dismissLoading()
                }, {
                    Timber.w(it)
                    // An empty tab list still lets the loading indicator be dismissed when nothing
                    // is stored.
                    mRootView?.populateTabs(mutableListOf())
                    mRootView?.dismissLoading()
                })
        addSubscription(disposable)
    }

    /**
     * Follows the same flow as requestSections, but always uses the network request and does not
     * call checkViewAttached.
     */
    private fun requestItems(url: String) {
        mRootView?.showLoading()
        val disposable = mSectionDao.sectionListRequest(url)
                .flatMapIterable { it }
                .toList()
                .subscribe({
                    it.forEach { it.menuIdentifier = url }
                    mSectionDao.insertOrUpdateList(it)
                    mRootView?.run {
                        populateTabs(it.sortedBy { item -> item.id }.toMutableList())
                        dismissLoading()
                    }
                }, {
                    Timber.w(it)
                    loadOffline(url)
                })
        addSubscription(disposable)
    }
}
