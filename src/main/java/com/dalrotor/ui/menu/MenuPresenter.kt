package com.dalrotor.ui.menu

import com.dalrotor.core.data.dao.MenuDao
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.ui.base.BasePresenter

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * [MenuContract.Presenter] implementation.
 *
 * This presenter uses [MenuDao] to load [MenuModel] data.
 * At the time the data is obtained, it informs the [MenuContract.View].
 */
class MenuPresenter : BasePresenter<MenuContract.View>(), MenuContract.Presenter {

    /**
     * Determines requested operations' disposable.
     */
    private var mDisposable: Disposable? = null

    /**
     * @see [MenuDao]
     */
    private val mMenuDao by lazy {
        MenuDao()
    }

    /**
     * @see [MenuContract.Presenter.requestMenu]
     */
    override fun requestMenu(list: List<Int>) {
        checkViewAttached()
        mRootView?.showLoading()

        // Each id is looked up by its string form, and the results are collected into one list. An
        // empty input still emits an empty list.
        mDisposable = Observable.just(list)
                .flatMapIterable { data -> data }
                .flatMap { data -> mMenuDao.observeSingle(data.toString()) }
                .toList()
                .subscribe({ data ->
                    mRootView?.apply {
                        dismissLoading()
                        // Runs only after every lookup has completed.
                        populateMenu(data)
                    }
                }, { error ->
                    error.printStackTrace()
                    mRootView?.dismissLoading()
                })

        // Registered with the base presenter so it can dispose of the subscription.
        mDisposable?.let { addSubscription(it) }
    }
}
