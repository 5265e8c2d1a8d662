/*
 * Shows the detail of one post. lazyLoad restores the id and url from the arguments, attaches the
 * fragment to the presenter, shows the spinner and requests the detail, and populateView then
 * fills the screen from a PostModel. The description web view gets either the post's HTML or its
 * link, depending on openWebLink. Subclasses supply the web view client, which must be an
 * SDKWebClient, and may override showAuthRequired, which can turn speech off through hideSpeech
 * before the speech button is built. The AdvancedWebView callbacks reveal the page once it
 * finishes, and the lifecycle overrides pass resume, pause and destroy on to the web view.
 */
package com.dalrotor.detail.base

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.alrador.imageloadingsdk.ImageUtils
import com.alrador.sdkwebview.SDKWebClient
import com.dalrotor.core.components.interaction.InteractionTheme
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import com.dalrotor.core.utils.fromHtml
import com.dalrotor.detail.R
import com.dalrotor.core.utils.SpacingItemDecoration
import com.dalrotor.detail.adapter.GalleryBinder
import com.dalrotor.speech.SpeechManager
import im.delight.android.webview.AdvancedWebView
import java.util.HashMap
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_detail_one.*
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

abstract class DetailBaseFragment : BaseFragment(),
    DetailBaseContract.View,
    AdvancedWebView.Listener {

    protected val mPresenter: DetailBasePresenter by lazy { DetailBasePresenter() }

    /**
     * Starts true, so the speech button is shown unless hideSpeech(true) runs before populateView
     * reaches the button.
     */
    private var mRequiresTTS = true
    private var webViewClient: SDKWebClient? = null

    companion object {
        /**
         * The id and url live on the presenter and in the arguments, and lazyLoad later uses them
         * to request the detail.
         */
        fun <T : DetailBaseFragment> newInstance(id: String?, url: String?, fragment: T): DetailBaseFragment {
            fragment.mPresenter.id = id
            fragment.mPresenter.url = url
            // Reuses an existing arguments bundle, so anything already stored there is kept and
            // the two keys are added to it.
            val args = fragment.arguments ?: Bundle()
            args.putString("detail_id", id)
            args.putString("detail_url", url)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A var because populateView swaps in a fresh adapter when a gallery arrives; initializeView
     * attaches only the first one.
     */
    private var mListAdapter = MultiViewAdapter()
    /**
     * One section is shared by every adapter, and it is cleared and refilled rather than
     * recreated.
     */
    private val mListSection = ListSection<String>()
    /**
     * Non-null from the first press of the speech button until the next press or onDestroy; that
     * null check is what makes the button a toggle.
     */
    private var mSpeechManager: SpeechManager? = null

    override fun lazyLoad() {
        mPresenter.attachView(this)
        // The arguments win over the values newInstance put on the lazily created presenter, so a
        // fragment recreated from saved state still knows its id and url.
        arguments?.let { args ->
            if (args.containsKey("detail_id")) mPresenter.id = args.getString("detail_id")
            if (args.containsKey("detail_url")) mPresenter.url = args.getString("detail_url")
        }
        showLoading()
        mPresenter.requestDetail()
    }

    /**
     * populateView casts this to SDKWebClient, so any other WebViewClient type throws a
     * ClassCastException there.
     */
    abstract fun webViewClient(): WebViewClient

    override fun initializeView() {
        galleryGridView.adapter = mListAdapter
        // The adapter and the layout manager both get 3 columns, so the adapter's spanSizeLookup
        // matches the grid.
        mListAdapter.setSpanCount(3)
        val lm = galleryGridView.layoutManager as GridLayoutManager
        lm.spanCount = 3
        lm.spanSizeLookup = mListAdapter.spanSizeLookup
        galleryGridView.addItemDecoration(SpacingItemDecoration(8))
    }

    override fun populateView(item: PostModel) {
        // With no context the resources and getString calls below would fail, so only the spinner
        // is dismissed.
        if (context == null) {
            dismissLoading()
            return
        }

        postTitle.text = item.title

        item.excerpt?.let {
            subtitle.text = it
        } ?: run { subtitle.isGone = true }

        // Kept invisible but still laid out until onPageFinished shows it.
        descriptionView.isInvisible = true
        val client = webViewClient() as SDKWebClient
        client.linkArgs = HashMap()
        // Returning false lets the web view still handle the touch; the flag only tells the client
        // that a user touched the page.
        descriptionView.setOnTouchListener { _, _ ->
            client.userClicked = true
            false
        }

        // HTML is used when a description exists and openWebLink is null or false; with
        // openWebLink true and a non-empty link the URL is loaded; otherwise no page is loaded.
        if (!item.description.isNullOrEmpty() && (item.openWebLink == null || item.openWebLink == false)) {
            val clickableColor = resources.getString(R.color.colorPrimary)
            // The string form of the colour carries an alpha byte, so for example "#ff3366cc"
            // becomes "#3366cc" for CSS.
            val web_color = clickableColor.replace("#ff", "#")
            descriptionView.setListener(activity, this)
            with (descriptionView.settings) {
                javaScriptEnabled = true
            }
            descriptionView.setWebViewClient(client)
            // Every "<a" gets an inline style, so links in the description use the primary colour.
            descriptionView.loadHtml(item.description?.replace(
                "<a", "<a style=\"color:" + web_color + ";\""))
            // No new window is opened here; the URL under the touch is read from hitTestResult and
            // passed to the client, whose answer is returned to the WebView.
            descriptionView.webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView, dialog: Boolean,
                    userGesture: Boolean, resultMsg: Message?
                ): Boolean {
                    val result = view.hitTestResult
                    val url = result?.extra
                    return client.onCreateWindow(url)
                }
            }
        } else if(item.openWebLink == true && !item.link.isNullOrEmpty())
        { // load the link inside the webview
            descriptionView.setListener(activity, this)
            descriptionView.setWebViewClient(client)
            val useragent = descriptionView.settings.userAgentString
            descriptionView.settings.userAgentString = "$useragent dalrotor dalroTor"
            descriptionView.loadUrl(item.link ?: "")
            descriptionView.webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView, dialog: Boolean,
                    userGesture: Boolean, resultMsg: Message?
                ): Boolean {
                    val result = view.hitTestResult
                    val url = result?.extra
                    return client.onCreateWindow(url)
                }
            }
        } else { // not description html nor URL
            // No page will load, so the loader is removed and the web view stays invisible.
            descriptionLoader.isGone = true
        }

        detail_location.isGone = true
        detail_location.text = item.address
        detail_location.setOnClickListener {
            // show the address in a maps app
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(item.address ?: "")))
            startActivity(intent)
        }

        if (item.categoryFromList.isEmpty()) {
            // Invisible rather than gone, so the category keeps its space in the layout.
            category.isInvisible = true
        } else {
            category.text = item.categoryFromList
            category.isVisible = true
        }

        date_separator.isVisible = true
        val type = item.type
        // Posts of type "shout_poi" show a fixed upper-case label, using the default locale,
        // instead of a date.
        if (!TextUtils.equals("shout_poi", type)) {
            date.text = CoreDateUtils.convertDate(item.date, DateFormat.DAY_MONTH)
        } else {
            date.text = getString(R.string.point_interest).uppercase(Locale.getDefault())
        }

        ImageUtils.loadImage(postImage, item.coverImage)

        setupInteractionTheme(item)

        // The gate decides whether the post may be spoken (hideSpeech), so it comes first.
        showAuthRequired(item, no_required_container, R.id.no_required_fragment)

        // Read only here, after showAuthRequired has had the chance to change it.
        speechButton.isGone = !mRequiresTTS
        if (mRequiresTTS) {
            speechButton.setOnClickListener {
                // A second press stops and drops the manager; a first press builds one with on and
                // off icons bound to this button and starts speaking.
                mSpeechManager?.let {
                    mSpeechManager?.stop()
                    mSpeechManager = null
                } ?: run {
                    activity?.let {
                        mSpeechManager = SpeechManager(
                                it,
                                R.drawable.ic_audio_on,
                                R.drawable.ic_audio_off,
                                requireView().findViewById<AppCompatImageButton>(R.id.speechButton)
                        )
                        // Title and plain-text description, with nulls dropped and five newlines
                        // between them; a post with no description is read as the title alone.
                        val speechText = arrayOf(item.title, item.description?.fromHtml())
                                .filterNotNull()
                                .joinToString("\n\n\n\n\n")
                        mSpeechManager?.speak(speechText)
                    }
                }
            }
        }

        item.gallery?.let {
            if (it.isNotEmpty()) {
                // A fresh adapter avoids registering the binder twice on the same one, and the
                // grid's span lookup must be pointed at the new adapter.
                mListAdapter = MultiViewAdapter()
                galleryGridView.adapter = mListAdapter
                (galleryGridView.layoutManager as GridLayoutManager).spanSizeLookup = mListAdapter.spanSizeLookup
                // The context was checked for null at the top of populateView.
                val itemBinder = GalleryBinder(context!!, it)
                mListAdapter.registerItemBinders(itemBinder)
                mListAdapter.setSpanCount(3)
                // populateView runs for the stored post and again for the fetched one.
                mListSection.clear()
                mListSection.addAll(it)
                mListAdapter.addSection(mListSection)

                galleryView.isVisible = true
            }
        }

        // Reached on every path except the early return for a missing context.
        dismissLoading()
    }

    fun hideSpeech(shouldHide: Boolean)  {
        mRequiresTTS = !shouldHide
    }

    /**
     * The default shows nothing and leaves speech enabled.
     */
    open fun showAuthRequired(item: PostModel, container: View, frameView: Int) { }

    private fun setupInteractionTheme(item: PostModel) {
        val theme = when (layoutId) {
            R.layout.fragment_detail_one -> InteractionTheme.LIGHT
            else -> InteractionTheme.LIGHT
        }
        interactionsLayout?.setupActions(item, theme)
    }

    override fun onResume() {
        super.onResume()
        descriptionView?.onResume()
        descriptionView?.clearFocus()
    }

    override fun onPause() {
        // The web view is paused before the fragment's own onPause runs.
        descriptionView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Speech is stopped here so that it does not go on after the fragment is destroyed.
        mSpeechManager?.stop()
        mSpeechManager = null
        descriptionView?.onDestroy()
        super.onDestroy()
    }

    /**
     * Runs for any page that finishes, including pages reached by following links, and always
     * removes the loader.
     */
    override fun onPageFinished(url: String) {
        if(descriptionView == null || descriptionView.visibility != View.VISIBLE) {
            descriptionView?.visibility = View.VISIBLE
        }
        descriptionLoader?.visibility = View.GONE
    }

    override fun onPageError(errorCode: Int, description: String, failingUrl: String) {
        // An error hides the page but leaves the loader as it is.
        descriptionView?.visibility = View.INVISIBLE
    }

    /*! not used */
    override fun onPageStarted(url: String, favicon: Bitmap?) {}
    override fun onDownloadRequested(url: String, suggestedFilename: String, mimeType: String, contentLength: Long, contentDisposition: String, userAgent: String) {}
    override fun onExternalPageRequest(url: String) {}
}
