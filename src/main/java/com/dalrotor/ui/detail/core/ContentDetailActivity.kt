/*
 * Opens one post's detail screen from its id, url and type extras, using the locally stored post
 * (`postDao.fetchSingle`) to fill gaps. With all three values known it shows the type's fragment
 * at once. If only the url is known it first loads the detail through `requestDetail` and then
 * picks the fragment from the result. Without a url it closes. The loading subscription is held in
 * `composite` and cleared in `onDestroy`, and an interstitial ad is requested on every `onResume`.
 */
package com.dalrotor.ui.detail.core

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import com.dalrotor.R
import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.managers.AdManager
import com.dalrotor.ui.detail.default_.FragmentDetailDefault
import com.dalrotor.ui.detail.opinion.FragmentDetailOpinion
import com.dalrotor.ui.detail.recipe.FragmentDetailRecipe
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

class ContentDetailActivity : AppCompatActivity() {

    private val adManager: AdManager by inject()
    private val postDao: PostDao by lazy { PostDao() }
    private val composite = CompositeDisposable()

    companion object {
        // Only the three string extras are passed; `onCreate` treats null and blank values alike.
        fun startActivity(
            context: Context,
            postId: String?,
            postUrl: String?,
            postType: String?
        ) {
            val intent = Intent(context, ContentDetailActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("KEY_POST_ID_EXTRA", postId)
            intent.putExtra("KEY_POST_URL_EXTRA", postUrl)
            intent.putExtra("KEY_POST_TYPE_EXTRA", postType)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_base)

        val backAppCompatImageButton = findViewById(R.id.backButton) as? AppCompatImageButton
        backAppCompatImageButton?.setOnClickListener {
            finish()
        }

        val postId = intent?.extras?.getString("KEY_POST_ID_EXTRA")
        val model = postDao.fetchSingle(postId)
        // The stored post's type wins over the extra, but a non-blank url extra wins over the
        // stored `detailsLink`. For example, url extra "" with a stored link uses the stored link.
        val type = model?.type ?: intent?.extras?.getString("KEY_POST_TYPE_EXTRA")
        val url = intent?.extras?.getString("KEY_POST_URL_EXTRA")?.takeIf { it.isNotBlank() } ?: model?.detailsLink

        // If all three are present, the fragment is shown directly. If any is missing but the url
        // is known, the post is fetched from that url. Only a missing url closes the screen.
        if (type.isNullOrBlank() || postId.isNullOrBlank() || url.isNullOrBlank()) {
            if (url.isNullOrBlank()) {
                finish()
            } else {
                requestContent(url)
            }
        } else {
            setFragment(postId, url, type)
        }
    }

    override fun onResume() {
        super.onResume()
        adManager.openInterstitialDetailAd(this)
    }

    override fun onDestroy() {
        // Disposing before `super` stops a pending detail request from calling `updateView` or
        // `finish` on a destroyed activity.
        composite.clear()
        super.onDestroy()
    }

    private fun requestContent(url: String) {
        val loadingView = findViewById(R.id.loadingView) as? ProgressBar
        loadingView?.visibility = View.VISIBLE

        // On success the fetched post goes through `updateView`, which can still close the screen
        // if it lacks an id, link or type. Any error closes the activity.
        val disposable = postDao
            .requestDetail(url)
            .subscribe({
                updateView(it)
                val progressBar = findViewById(R.id.loadingView) as? ProgressBar
                progressBar?.visibility = View.GONE
            }, { finish() })

        disposable?.let {
            composite.add(it)
        }

    }

    /**
     * A post fetched from the network must itself carry an id, `detailsLink` and type. The url
     * used for the request is not reused here.
     */
    private fun updateView(postModel: PostModel?) {
        val postId = postModel?.id
        val postUrl = postModel?.detailsLink
        val postType = postModel?.type
        if (postType.isNullOrBlank() || postId.isNullOrBlank() || postUrl.isNullOrBlank()) {
            finish()
        } else {
            setFragment(postId, postUrl, postType)
        }
    }

    /**
     * Only id and url go into the fragment arguments. The type is used just to choose the fragment
     * class.
     */
    private fun setFragment(postId: String?, postUrl: String?, postType: String?) {
        val fragment = getFragment(postType)

        val bundle = Bundle()
        bundle.putString("KEY_POST_ID_EXTRA", postId)
        bundle.putString("KEY_POST_URL_EXTRA", postUrl)
        fragment.arguments = bundle

        setBackButtonStyle(postType)

        // `commitAllowingStateLoss` lets the replace run even after the state was saved, for
        // example when a response arrives while paused. It does not throw, but the change can be
        // lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameView, fragment)
            .commitAllowingStateLoss()

        val loadingView = findViewById(R.id.loadingView) as? ProgressBar
        loadingView?.visibility = View.GONE
    }

    /**
     * A null or unrecognised type, or one not matching a `PostType` value, falls back to
     * `FragmentDetailDefault`.
     */
    private fun getFragment(postType: String?): FragmentDetailBase {
        return when {
            postType == PostModel.PostType.Opinion.value -> FragmentDetailOpinion()

            postType == PostModel.PostType.Recipe.value -> FragmentDetailRecipe()

            else -> FragmentDetailDefault()
        }
    }

    private fun setBackButtonStyle(postType: String?) {
        if (postType == PostModel.PostType.Opinion.value) {

        }
    }

}
