/*
 * Toggles a post's bookmark. It loads the post through the favorite DAO, sets the post's flag from
 * whether a local favorite already exists, saves the post through both DAOs and reports the new
 * state to the attached view.
 */
package com.dalrotor.core.components.interaction

import com.dalrotor.core.data.dao.FavoriteDao
import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.ui.base.BasePresenter

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class InteractionPresenter : BasePresenter<InteractionContract.View>(), InteractionContract.Presenter {

    private var mDisposable: Disposable? = null

    private val mPostDao: PostDao by lazy {
        PostDao()
    }
    private val mFavoriteDao: FavoriteDao by lazy {
        FavoriteDao()
    }

    override fun updateFavoriteState(id: String) {
        checkViewAttached()
        mRootView?.showLoading()
        // The new flag is true only when no favorite is stored yet for the id, so a first tap sets
        // it and a second tap clears it.
        mDisposable = mFavoriteDao.requestSingleFavorite(id)
                .subscribe({ post: PostModel ->
                    post.isBookmarked = mFavoriteDao.getFavorite(id) == null
                    mPostDao.insertOrUpdate(post)
                    mFavoriteDao.insertOrUpdate(post)
                    mRootView?.updateBookmark(post.isBookmarked)
                }, { throwable ->
                    mRootView?.dismissLoading()
                })
        // The subscription is registered with addSubscription; nothing in this class disposes it
        // directly.
        mDisposable?.let {
            addSubscription(it)
        }
    }

    /**
     * Answers synchronously from the favorite DAO, so the caller gets the state at once without
     * subscribing.
     */
    override fun isBookmarked(id: String): Boolean {
        return mFavoriteDao.fetchSingleFavorite(id)
    }

}
