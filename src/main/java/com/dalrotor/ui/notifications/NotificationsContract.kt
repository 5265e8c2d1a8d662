/*
 * Defines the contract between the notifications screen and its presenter: the presenter loads and
 * marks notifications, and the view shows the list or an empty state.
 */
package com.dalrotor.ui.notifications

import com.dalrotor.core.data.entities.NotificationModel
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter

interface NotificationsContract {
    interface View : BaseView {
        fun populateNotifications(values: List<NotificationModel>)
        fun showEmptyView()
        fun hideEmptyView()
    }

    interface Presenter : IPresenter<View> {
        fun requestNotifications()
        fun markAllRead()
        /**
         * The fragment applies this value directly as the title view's visibility.
         */
        fun titleVisibility(): Int
    }
}
