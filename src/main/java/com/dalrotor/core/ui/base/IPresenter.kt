/*
 * Lets a presenter take and release the view it drives.
 */
package com.dalrotor.core.ui.base

interface IPresenter<V> {
    fun attachView(mRootView: V)

    fun detachView()
}
