/*
 * Loads stored notifications into the attached view, marks all stored notifications as opened, and
 * reloads the list when the notification center reports a new one. The presenter registers itself
 * as the center's listener when a view attaches and clears it before detaching. Incoming
 * notifications hop to the main thread and then run the same synchronous load-and-render path as a
 * direct request. Rx work is handed to the base presenter through addSubscription, and title
 * visibility comes from the stored configuration.
 */
package com.dalrotor.ui.notifications

import android.view.View

import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.dao.NotificationDao
import com.dalrotor.core.ui.base.BasePresenter
import com.dalrotor.core.utils.NavigationType
import com.dalrotor.notifications.NotificationsCenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class NotificationsPresenter : BasePresenter<NotificationsContract.View>(), NotificationsContract.Presenter, NotificationsCenter.NotificationsCenterListener {

    private val notificationDao:NotificationDao by lazy { NotificationDao() }
    private val configDao: ConfigurationDao by lazy { ConfigurationDao() }

    override fun attachView(mRootView: NotificationsContract.View) {
        super.attachView(mRootView)
        // Set after the base attach so that any callback arriving here finds the view already
        // attached.
        NotificationsCenter.listener = this
    }

    override fun detachView() {
        // Cleared before the base detach so that notification callbacks stop reaching this
        // presenter as the view goes away.
        NotificationsCenter.listener = null
        super.detachView()
    }

    override fun requestNotifications() {
        this.checkViewAttached()
        // Reads the list synchronously on the calling thread.
        val notifications = this.notificationDao.fetchList()
        this.mRootView?.apply {
            populateNotifications(notifications)
            dismissLoading()
            // The list is passed on and loading is dismissed in both cases, and only the empty
            // view toggles.
            if(notifications.isEmpty()) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
        }

    }

    override fun markAllRead() {
        this.checkViewAttached()
        // Each emitted list is flattened, every item gets wasOpened set, the items are regathered
        // into one list and written back together, and errors are only logged.
        this.notificationDao.observeList()
                ?.flatMapIterable { list -> list }
                ?.map { not -> not.apply { wasOpened = true } }
                ?.toList()
                ?.subscribe({
                    this.notificationDao.insertOrUpdateList(it)
                }, {
                    Timber.d(it)
                })
                ?.apply {
                    this@NotificationsPresenter.addSubscription(this)
                }
    }

    override fun notificationReceived() {
        // One emission, observed on the main thread, so the reload runs where the view can be
        // touched.
        val disposable = Observable.just("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                requestNotifications()
            }


        addSubscription(disposable)
    }

    override fun titleVisibility(): Int {
        val config = configDao.fetchSingle(null)
        // Only the drawer menu type hides the title; a missing configuration compares null to the
        // type and yields VISIBLE.
        return if(config?.menuType == NavigationType.DRAWER.type)
            View.GONE
        else View.VISIBLE
    }
}
