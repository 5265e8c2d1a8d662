package com.dalrotor.core.ui.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the attached view and the presenter's subscriptions, which are disposed when the view is
 * detached.
 */
open class BasePresenter<V> : IPresenter<V> {

    var mRootView: V? = null
        private set

    private val subscriptions = CompositeDisposable()

    override fun attachView(mRootView: V) {
        this.mRootView = mRootView
    }

    override fun detachView() {
        mRootView = null
        subscriptions.clear()
    }

    /** Throws when no view is attached. */
    fun checkViewAttached() {
        if (mRootView == null) throw IllegalStateException("Call attachView before asking the presenter for data")
    }

    fun addSubscription(disposable: Disposable) {
        subscriptions.add(disposable)
    }
}
