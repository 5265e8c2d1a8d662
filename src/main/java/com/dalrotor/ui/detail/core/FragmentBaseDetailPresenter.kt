/*
 * Loads one post for a detail view. The locally stored copy is shown right away, then a fresh copy
 * is fetched, saved and redrawn. `setPost` must come before `request`, since `request` reads the
 * stored `id` and `url`. `postModel` is shared with `playSpeech`, so speech reads whichever copy
 * was loaded last. `destroy` disposes the pending fetch.
 */
package com.dalrotor.ui.detail.core

import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.fromHtml
import com.dalrotor.speech.SpeechManager
import com.dalrotor.ui.detail.core.FragmentBaseDetailContract.Presenter
import com.dalrotor.ui.detail.core.FragmentBaseDetailContract.View
import io.reactivex.disposables.Disposable

class FragmentBaseDetailPresenter(private val view: View) : Presenter {

    private var disposable: Disposable? = null

    private var id: String = ""
    private var url: String = ""

    private var postModel: PostModel? = null
    /**
     * Flips on each `playSpeech` call: the first call speaks, the second stops, the third speaks
     * again.
     */
    private var isPlayingSpeech: Boolean = false

    private val postDao: PostDao by lazy { PostDao() }

    override fun getView(): View {
        return view
    }

    override fun setPost(postId: String, postUrl: String) {
        id = postId
        url = postUrl
    }

    override fun request() {
        postModel = postDao.fetchSingle(id)
        // Comparing against null pushes every non-null cached field. With no cached post, only
        // `setOthers` and `setInteractions` run, with null.
        updateView(postModel, null)

        // A cached `detailsLink` takes precedence over the url given in `setPost`.
        val detailsLink =  postModel?.detailsLink ?: url

        view.showLoader()

        // A request still running for the previous call is dropped.
        disposable?.dispose()
        disposable = postDao
            .requestSingleDetail(detailsLink)
            .subscribe(
                {
                    // Diffing against the cached copy redraws only fields that changed.
                    // `postModel` is then replaced, so a later speech call reads the fresh text.
                    updateView(it, postModel)
                    postDao.insertOrUpdate(it)

                    postModel = it
                    view.hideLoader()
                },
                { view.hideLoader() })
    }

    override fun destroy() {
        disposable?.dispose()
    }

    override fun playSpeech(speechManager: SpeechManager) {
        isPlayingSpeech = if (isPlayingSpeech) {
            speechManager.stop()
            false
        } else {
            val values = listOf(
                postModel?.title,
                postModel?.description?.fromHtml()
            )

            speechManager.speak(
                values
                    .filterNotNull()
                    .joinToString("\n\n\n\n\n")
            )
            true
        }
    }


    private fun updateView(
        newPostModel: PostModel?,
        oldPostModel: PostModel?
    ) {

        if (newPostModel?.title != oldPostModel?.title) {
            view.setTitle(newPostModel?.title)
        }

        if (newPostModel?.coverImage != oldPostModel?.coverImage) {
            view.setImageUrl(newPostModel?.coverImage)
        }

        // Description and link are re-sent together whenever either one changes.
        if (newPostModel?.description != oldPostModel?.description || newPostModel?.descriptionLink != oldPostModel?.descriptionLink) {
            view.setDescriptionText(newPostModel?.description, newPostModel?.descriptionLink)
        }

        // These two are called on every update without comparing old and new values.
        view.setOthers(newPostModel)

        view.setInteractions(newPostModel)

    }

}
