/*
 * Video detail screen that loads a post by id from local storage, shows it at once, then refreshes
 * it from its details link and redraws. Assigning the post property triggers updateView, which
 * fills in the title, description, date, related widgets and video player. The network
 * subscription is held in a CompositeDisposable that is cleared in onDestroy. The widget list
 * section is attached to the adapter only once, however many times the post is redrawn.
 */
package com.dalrotor.ui.detail.old

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import android.widget.Toast
import com.alrador.sdkwebview.SDKWebClient
import com.dalrotor.binders.widget.WidgetBinder
import com.dalrotor.core.data.dao.PostDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.WidgetModel
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import com.dalrotor.detail.BaseVideoDetailActivity
import com.dalrotor.helpers.OpenLinkManager
import com.dalrotor.managers.AdManager
import io.reactivex.disposables.CompositeDisposable
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter
import org.koin.android.ext.android.inject

class VideoDetailActivity : BaseVideoDetailActivity() {

    companion object {

        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, VideoDetailActivity::class.java)
            val extras = Bundle()
            // The post id travels as an extra; the empty Bundle added next contributes no keys.
            intent.putExtra("KEY_POST_ID_EXTRA", id)
            intent.putExtras(extras)
            context.startActivity(intent)
        }
    }

    private var post: PostModel? = null
        set(value) {
            // Setting null stores null but leaves the current view as it was.
            field = value
            value?.let{
                updateView(it)
            }
        }

    private val postDao: PostDao by lazy {
        PostDao()
    }

    private val disposables = CompositeDisposable()
    private var listAdapter = MultiViewAdapter()
    private val listSection = ListSection<WidgetModel>()
    /**
     * Guards against registering the binder and adding the section a second time on the refetch
     * redraw.
     */
    private var sectionAttached = false

    private val adManager: AdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id extra, or an id with no stored post, closes the screen before any fetch.
        intent.extras?.getString("KEY_POST_ID_EXTRA")?.let {
            val item = postDao.fetchSingle(it)
            if (item != null) {
                post = item
                requestPostInfo()
            } else {
                finish()
            }
        } ?: finish()
    }

    override fun onResume() {
        super.onResume()
        adManager.openInterstitialDetailAd(this)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun webViewClient(): WebViewClient {
        val webViewClient = SDKWebClient()
        webViewClient.openLink = OpenLinkManager(this)
        return webViewClient
    }

    private fun requestPostInfo() {
        // Without a details link the screen finishes, even though the stored post was already
        // drawn.
        if (post != null && post?.detailsLink != null) {
            showLoader()
            val disposable =
                postDao.requestSingleDetail(post!!.detailsLink!!).subscribe(
                    {
                        // Assigning the fetched post reruns updateView through the setter.
                        this.post = it
                        hideLoader()
                    },
                    {
                        // On failure the stored post stays on screen and the error message is
                        // shown in a toast.
                        hideLoader()
                        Toast.makeText(this, it.localizedMessage, Toast.LENGTH_LONG).show()
                    }
                )
            disposables.add(disposable)

        } else {
            finish()
        }
    }

    private fun populateWidgets(widgets: MutableList<WidgetModel>?) {
        // A null or empty widget list hides the related list.
        if (widgets != null && widgets.isNotEmpty())  {
            relatedRecyclerView?.visibility = View.VISIBLE
            relatedRecyclerView?.adapter = listAdapter
            // Runs for the stored post and again for the fetched one.
            listSection.clear()
            listSection.addAll(widgets.toMutableList())
            if (!sectionAttached) {
                listAdapter.registerItemBinders(WidgetBinder(this))
                listAdapter.addSection(listSection)
                sectionAttached = true
            }
        } else {
            relatedRecyclerView?.visibility = View.GONE
        }
    }

    private fun updateView(post: PostModel) {
        setTitle(post.title)
        setDescription(post.description, post.link, post.openWebLink)
        // With no date, the date field is left unchanged.
        post.date?.let {
            setDate(CoreDateUtils.convertDate(it,
                DateFormat.DAY_MONTH_YEAR_II
            ))
        }
        populateWidgets(post.relatedContent)

        // Only the first featured header is used, and only when it has a size. A missing embed or
        // image becomes an empty string, and missing dimensions default to 640 by 360.
        post.featuredHeaders?.firstOrNull()?.let{ header ->
            header.size?.let {size ->
                setVideo(header.embedded ?: "", post.imageList?.firstOrNull() ?: "", size.width ?: 640, size.height ?: 360)
            }
        }
    }
}
