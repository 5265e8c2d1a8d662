/*
 * Shows one post's detail: title, image, an HTML or web-page description, interactions, category,
 * date, speech playback and an access gate. After the layout is inflated, views are looked up, the
 * post id and URL are read from the arguments, and the presenter is asked to load. The contract's
 * view methods below receive the results. The description WebView reports page completion through
 * AdvancedWebView.Listener, which reveals it. Any sign-in or sign-out between onResume and
 * onDestroyView triggers a new request.
 */
package com.dalrotor.ui.detail.core

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.alrador.imageloadingsdk.loadImageTarget
import com.alrador.sdkwebview.SDKWebClient
import com.dalrotor.R
import com.dalrotor.core.components.interaction.InteractionTheme
import com.dalrotor.core.components.interaction.InteractionsLayout
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.request.AuthenticationTokenManager
import com.dalrotor.core.request.AuthenticationTokenManagerListener
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import com.dalrotor.helpers.OpenLinkManager
import com.dalrotor.speech.SpeechManager
import com.dalrotor.ui.messages.ContentAccessRequiredFragment
import com.dalrotor.ui.messages.ContentAuthRequiredFragment
import im.delight.android.webview.AdvancedWebView

abstract class FragmentDetailBase : Fragment(), FragmentBaseDetailContract.View, AuthenticationTokenManagerListener,
    AdvancedWebView.Listener {

    private var titleText: AppCompatTextView? = null
    private var imageView: ImageView? = null
    private var descriptionText: AdvancedWebView? = null
    private var interactionsLayout: InteractionsLayout? = null
    private var speechButton: AppCompatImageButton? = null
    private var loadingView: View? = null
    private var descriptionLoader: View? = null
    private var categoryText: AppCompatTextView? = null
    private var dateText: AppCompatTextView? = null
    private var authContainer: View? = null
    /**
     * Built on the first speech-button click; requireActivity throws if the fragment is detached
     * by then.
     */
    private val speechManager by lazy {
        SpeechManager(requireActivity(),
            R.drawable.ic_audio_on, R.drawable.ic_audio_off, speechButton)
    }
    private val webClient: SDKWebClient by lazy {
        SDKWebClient().apply {
            // openLink stays null when no context is attached at first use.
            openLink = context?.let { OpenLinkManager(it) }
        }
    }
    /**
     * Created on first use in initialize, so it only exists once views are bound.
     */
    private val presenter: FragmentBaseDetailContract.Presenter by lazy {
        FragmentBaseDetailPresenter(this)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: views must be bound before initialize, because the presenter's results
        // are written into these fields.
        initializeViews(view)
        setupViews()
        initialize()
    }

    override fun onResume() {
        AuthenticationTokenManager.getInstance().registerListener(listener = this)
        super.onResume()
    }

    override fun onDestroyView() {
        AuthenticationTokenManager.getInstance().unregisterListener(listener = this)
        // The presenter is torn down with the view, matching the listener removal above.
        presenter.destroy()
        super.onDestroyView()
    }

    /**
     * Open so subclasses can bind extra views. A field stays null when its id is absent from the
     * layout, and every use below is null-safe.
     */
    protected open fun initializeViews(view: View) {
        loadingView = view.findViewById(R.id.loadingView)
        titleText = view.findViewById(R.id.titleText)
        imageView = view.findViewById(R.id.imageView)
        descriptionText = view.findViewById(R.id.descriptionText)
        interactionsLayout = view.findViewById(R.id.interactionsLayout)
        speechButton = view.findViewById(R.id.speechButton)
        descriptionLoader = view.findViewById(R.id.descriptionLoader)
        categoryText = view.findViewById(R.id.category)
        dateText = view.findViewById(R.id.date)
        authContainer = view.findViewById(R.id.authRequiredContainer)
    }

    private fun setupViews() {
        speechButton?.isVisible = true
    }

    private fun initialize() {
        // Missing arguments become empty strings, never null.
        val identifier = arguments?.getString("KEY_POST_ID_EXTRA").orEmpty()
        val webURL = arguments?.getString("KEY_POST_URL_EXTRA").orEmpty()
        presenter.setPost(identifier, webURL)
        presenter.request()
    }

    override fun setTitle(value: String?) {
        titleText?.text = value
    }

    override fun setImageUrl(value: String?) {
        imageView?.loadImageTarget(url = value, placeHolderResId = R.drawable.ic_placeholder)
    }

    override fun setDescriptionText(value: String?, link: String?) {
        // Layouts without a description WebView skip all of this.
        descriptionText ?: return

        // Kept invisible until onPageFinished, so partly rendered content is not shown.
        descriptionText?.isInvisible = true

        webClient.linkArgs = null
        // Returning false lets the WebView still handle the touch; the flag only records that the
        // user interacted.
        descriptionText?.setOnTouchListener { _, _ ->
            webClient.userClicked = true
            false
        }

        // Inline HTML wins only when the link is blank. With value "<p>x</p>" and link "  ", the
        // HTML is rendered. With an empty value and link "  ", the second branch loads "  ". If
        // both are empty, nothing loads and the view stays invisible.
        if (value.isNullOrEmpty().not() && link.isNullOrBlank()) {
            descriptionText?.setListener(activity, this)
            descriptionText?.settings?.javaScriptEnabled = true
            descriptionText?.webViewClient = webClient
            // JavaScript is enabled only for inline HTML, which has no base URL.
            descriptionText?.loadDataWithBaseURL(null, value, "text/html", "UTF-8", null)
            descriptionText?.webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView,
                    dialog: Boolean,
                    userGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    // Pop-up window requests go to the web client with the hit-test extra of the
                    // touched element.
                    return webClient.onCreateWindow(view.hitTestResult.extra)
                }
            }
        } else if (link.isNullOrEmpty().not()) {
            // The spinner is shown only for URL loads; onPageFinished hides it.
            descriptionLoader?.isVisible = true
            descriptionText?.setListener(activity, this)
            descriptionText?.webViewClient = webClient
            descriptionText?.settings?.apply {
                val userAgent = descriptionText?.settings?.userAgentString
                // The suffix check keeps repeated calls on the same WebView from appending twice:
                // "UA" becomes "UA dalrotor dalroTor" once.
                if (userAgent?.endsWith(" dalrotor dalroTor") != true) {
                    descriptionText?.settings?.userAgentString = "$userAgent dalrotor dalroTor"
                }
            }
            descriptionText?.loadUrl(link)
            descriptionText?.webChromeClient = object : WebChromeClient() {
                override fun onCreateWindow(
                    view: WebView,
                    dialog: Boolean,
                    userGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    return webClient.onCreateWindow(view.hitTestResult.extra)
                }
            }
        }
    }

    override fun setInteractions(postModel: PostModel?) {
        // A null model leaves any existing actions untouched.
        postModel ?: return
        interactionsLayout?.setupActions(postModel, InteractionTheme.DARK)
    }

    override fun setOthers(postModel: PostModel?) {
        // Each call replaces the previous listener.
        speechButton?.setOnClickListener {
            presenter.playSpeech(speechManager)
        }

        // Only the first category is shown; a missing or blank name hides the label.
        val category = postModel?.categories?.firstOrNull()?.name
        categoryText?.text = category
        categoryText?.isGone = category.isNullOrBlank()
        dateText?.text = CoreDateUtils.convertDate(postModel?.date, DateFormat.DAY_MONTH)
        // A null model skips the gate and leaves the container's visibility as it was.
        postModel?.let { showAuthRequired(it) }
    }

    override fun showLoader() {
        loadingView?.isVisible = true
    }

    override fun hideLoader() {
        loadingView?.isGone = true
    }

    /**
     * The post is fetched again so locked content reflects the new auth state.
     */
    override fun authenticationSignIn() {
        presenter.request()
    }

    override fun authenticationSignOut() {
        presenter.request()
    }

    /**
     * Empty bodies satisfy AdvancedWebView.Listener; only page completion matters here.
     */
    override fun onPageStarted(url: String?, favicon: Bitmap?) { }

    override fun onPageFinished(url: String?) {
        // For inline HTML the spinner was never shown, so hiding it has no effect.
        descriptionText?.isVisible = true
        descriptionLoader?.isVisible = false
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) { }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) { }

    override fun onExternalPageRequest(url: String?) { }

    private fun showAuthRequired(item: PostModel) {
        // Only these two lock values show a gate; any other value, including null, hides the
        // container.
        val container = when (item.locked) {
            "accessRequired" -> ContentAccessRequiredFragment()
            "authRequired" -> ContentAuthRequiredFragment()
            else -> null
        }

        if (container == null) {
            authContainer?.isGone = true
        } else {
            authContainer?.isVisible = true
            // replace swaps any gate shown earlier instead of stacking another one.
            // commitAllowingStateLoss lets this run after state is saved, such as from an auth
            // callback.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.authRequiredFragment, container)
                .commitAllowingStateLoss()
        }
    }
}
