/*
 * Loads one post for a detail screen by showing the copy cached in PostDao first and then
 * refreshing it over the network. requestDetail looks up the cached post by id and picks an
 * endpoint. requestDetailAPI fetches a single detail and, if that fails, requestDetailListAPI
 * retries the same endpoint through requestDetail. A successful fetch rewrites id and url, and
 * each request replaces mDisposable, which detachView disposes.
 */
package com.dalrotor.detail.base

import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.ui.base.BasePresenter

import io.reactivex.disposables.Disposable

class DetailBasePresenter : BasePresenter<DetailBaseContract.View>(), DetailBaseContract.Presenter {
    private val mPostDao: PostDao by lazy { PostDao() }
    private var mDisposable: Disposable? = null

    /**
     * Key for the cached lookup in requestDetail; after a successful single fetch it holds the
     * fetched post's id.
     */
    internal var id: String? = null
    internal var url: String? = null

    override fun requestDetail() {
        checkViewAttached()
        mRootView?.showLoading()

        val model = mPostDao.fetchSingle(id)
        if (model != null) {
            mRootView?.dismissLoading()
            mRootView?.populateView(model)

            // An explicit url takes priority over the cached post's detailsLink. Loading is
            // already dismissed here, so this refresh runs without the spinner.
            if (!url.isNullOrEmpty()) {
                requestDetailAPI(url)
            } else if (!model.detailsLink.isNullOrEmpty()) {
                requestDetailAPI(model.detailsLink)
            }
        } else {
            requestDetailAPI(url)
        }
    }

    private fun requestDetailAPI(endpoint: String?) {
        checkViewAttached()

        // A blank endpoint only ends the loading state, for example when url is null and no post
        // is cached.
        if (endpoint.isNullOrBlank()) {
            mRootView?.dismissLoading()
            return
        }

        mDisposable = mPostDao.requestSingleDetail(endpoint)
            .subscribe(
                { postModel ->
                    id = postModel.id
                    if (!postModel.detailsLink.isNullOrBlank()) {
                        url = postModel.detailsLink
                    }

                    mRootView?.dismissLoading()
                    mPostDao.insertOrUpdate(postModel)
                    mRootView?.populateView(postModel)
                },
                {
                    // Any failure of the single-detail request falls back to the list-style
                    // request on the same endpoint.
                    requestDetailListAPI(endpoint)
                }
            )
    }

    private fun requestDetailListAPI(endpoint: String) {
        checkViewAttached()

        mDisposable = mPostDao.requestDetail(endpoint)
            .subscribe(
                { postModel ->
                    if (postModel != null) {
                        mRootView?.dismissLoading()
                        mPostDao.insertOrUpdate(postModel)
                        mRootView?.populateView(postModel)
                    } else {
                        mRootView?.dismissLoading()
                    }
                },
                {
                    mRootView?.dismissLoading()
                }
            )
    }

    override fun detachView() {
        mDisposable?.dispose()
        super.detachView()
    }
}
