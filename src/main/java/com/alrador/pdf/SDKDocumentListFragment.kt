/*
 * Shows a list of documents with a preview pane and a download button for the selected one. The
 * list is a horizontal row on phones and a three-column grid on tablets. The `currentDocument`
 * property drives the preview: changing it reloads the images and text and then re-checks download
 * state. That check runs in stages: an `isCompleted` callback, then a status read 500 ms later,
 * then progress polling of the system `DownloadManager` every 500 ms while the download runs.
 * `savedDocuments` is an in-memory list persisted through `SDKPreferences`; a started download
 * adds the document to it. All subscriptions and pending status checks are cancelled in
 * `onDestroyView`.
 */
package com.alrador.pdf

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrador.imageloadingsdk.loadBlurred
import com.alrador.imageloadingsdk.loadImage
import com.alrador.pdf.components.SDKDocumentHorizontalListAdapter
import com.alrador.pdf.components.SDKDocumentsLoader
import com.alrador.pdf.components.SDKDownloadButton
import com.alrador.pdf.components.StartSnapHelper
import com.alrador.pdf.manager.SDKDocument
import com.alrador.pdf.manager.SDKDownloadManager
import com.alrador.pdf.manager.SDKPreferences
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class SDKDocumentListFragment : Fragment(), SDKDocumentHorizontalListAdapter.Listener, SDKDownloadManager.Listener {

    /**
     * Created on first access with this fragment as its listener, so taps and thumbnail requests
     * from list cells come back through `adapterOnTapDocument` and `adapterLoadImage`.
     */
    val adapter by lazy { SDKDocumentHorizontalListAdapter(this) }

    /**
     * When true, `setupRecyclerView` uses a 3-column grid with scroll-based load-more, and
     * `onCreateView` hides the list title and "see all" button.
     */
    open val isTablet = false
    /**
     * Read only while the view is created, so it must be set before `onCreateView` runs.
     */
    protected var isPublication = false

    private val downloadManager by lazy { SDKDownloadManager(this) }
    /**
     * Needs an attached context; touching it before attach throws through `context!!`.
     */
    private val preferences by lazy { SDKPreferences(context!!) }
    /**
     * This one list instance is mutated in place by `onResume` and `saveDocument` and written back
     * as a whole.
     */
    private val savedDocuments by lazy { preferences.savedDocuments }
    private val disposables = CompositeDisposable()
    /**
     * Holds the `isCompleted` check for the current document; `runningDisposable` holds its
     * progress polling. Both are disposed whenever the button is refreshed.
     */
    private var completionDisposable: Disposable? = null
    private var runningDisposable: Disposable? = null
    /**
     * The no-argument `Handler` binds to the `Looper` of the thread that first touches this
     * property.
     */
    private val statusHandler by lazy { Handler() }

    private var currentDocument: SDKDocument? = null
        set(value) {
            // The refresh runs only when the new value differs by `equals`, so tapping the already
            // selected document does nothing.
            if (field != value) {
                field = value
                updatePreviewContent()
            }
        }

    private var downloadID: Long = 0
    private var mainView: View? = null

    /* Fragment lifecycle override methods */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept for every later view lookup; all of those lookups are null-safe.
        mainView = inflater.inflate(R.layout.fragment_sdk_document_list, container, false)
        mainView?.findViewById<AppCompatTextView>(R.id.publicationsButton)?.visibility =
            if (isPublication) VISIBLE else GONE
        mainView?.findViewById<AppCompatTextView>(R.id.seeAllButton)?.setOnClickListener { openSeeAll() }
        mainView?.findViewById<AppCompatImageButton>(R.id.downloadedButton)?.setOnClickListener { openDownloaded() }
        // The adapter and layout manager are attached before `loadDocuments`, so any documents
        // delivered during loading land in a ready list.
        setupRecyclerView()
        loadDocuments()
        // Paired with `downloadManager.destroy` in `onDestroyView`.
        downloadManager.create(activity!!)
        // Shared through a static field, so `SDKDocumentsActivity` uses this fragment's loader.
        SDKDocumentsActivity.loader = getLoader()
        mainView?.findViewById<AppCompatTextView>(R.id.publicationsButton)?.setOnClickListener {
            openPublications(currentDocument)
        }
        // Publications get a custom button title; null leaves the button's default.
        mainView?.findViewById<SDKDownloadButton>(R.id.downloadButton)?.setCustomNormalTitle(
            when {
                isPublication -> getString(R.string.pdf_edition)
                else -> null
            }
        )
        val visibility =
            when {
                isTablet -> GONE
                else -> VISIBLE
            }
        mainView?.findViewById<AppCompatTextView>(R.id.listTitleView)?.visibility = visibility
        mainView?.findViewById<AppCompatTextView>(R.id.seeAllButton)?.visibility = visibility
        return mainView!!
    }

    override fun onResume() {
        super.onResume()
        // Refills the same list instance from preferences, then re-evaluates the button for the
        // selected document.
        savedDocuments.clear()
        savedDocuments.addAll(preferences.savedDocuments)
        updatePreviewButton()
    }

    override fun onDestroyView() {
        // Stops file-size updates, the completion check, progress polling and any delayed status
        // read, so none of them touch views after teardown.
        disposables.clear()
        completionDisposable?.dispose()
        runningDisposable?.dispose()
        statusHandler.removeCallbacksAndMessages(null)
        downloadManager.destroy(activity!!)
        super.onDestroyView()
    }

    /* List implementation */

    protected open fun openSeeAll() {
        // Hands the currently loaded list to the activity through its static field.
        SDKDocumentsActivity.documents = adapter.getDocuments()?.toMutableList()
        startActivity(Intent(context!!, SDKDocumentsActivity::class.java))
    }

    /**
     * No-op by default; subclasses override it to handle the publications button.
     */
    open fun openPublications(document: SDKDocument?) {
    }

    private fun openDownloaded() {
        startActivity(Intent(context!!, SDKDocumentsDownloadedActivity::class.java))
    }

    private fun setupRecyclerView() {
        // The horizontal divider is always added; the vertical one only in grid mode.
        addHorizontalSeparator()
        if (isTablet) {
            mainView?.findViewById<RecyclerView>(R.id.listView)?.layoutManager =
                GridLayoutManager(requireContext(), 3)
            addVerticalSeparator()
            mainView?.findViewById<RecyclerView>(R.id.listView)
                ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Load-more is wired only for the tablet grid.
                        detectLoadMoreTablet(recyclerView, dx, dy)
                    }
                })
        } else {
            mainView?.findViewById<RecyclerView>(R.id.listView)?.layoutManager =
                LinearLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)
        }
        mainView?.findViewById<RecyclerView>(R.id.listView)?.adapter = adapter
        mainView?.findViewById<RecyclerView>(R.id.listView)?.isNestedScrollingEnabled = false
        mainView?.let { StartSnapHelper().attachToRecyclerView(it.findViewById(R.id.listView)) }
        // On touch down, the parent is blocked from stealing the gesture. On each move, a mostly
        // horizontal step keeps the block, while a vertical step over 10 px releases it. For
        // example, a step of (5, 12) gives 5 < 12 and 12 > 10, so the parent may take over and
        // scroll vertically. `preX` and `preY` update on every event, so deltas are per event, not
        // from the down point. Returning false leaves normal handling to the RecyclerView.
        mainView?.findViewById<RecyclerView>(R.id.listView)
            ?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                private var preX = 0f
                private var preY = 0f
                private val Y_BUFFER = 10.0f

                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        mainView?.findViewById<RecyclerView>(R.id.listView)?.parent
                            ?.requestDisallowInterceptTouchEvent(true)
                    }
                    if (e.action == MotionEvent.ACTION_MOVE) {
                        if (Math.abs(e.x - preX) > Math.abs(e.y - preY)) {
                            mainView?.findViewById<RecyclerView>(R.id.listView)?.parent
                                ?.requestDisallowInterceptTouchEvent(true)
                        } else if (Math.abs(e.y - preY) > Y_BUFFER) {
                            mainView?.findViewById<RecyclerView>(R.id.listView)?.parent
                                ?.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    preX = e.x
                    preY = e.y
                    return false
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            })
        // Opens the viewer only for documents the subclass does not report as locked.
        mainView?.findViewById<AppCompatTextView>(R.id.visualizeButton)?.setOnClickListener {
            currentDocument?.let {
                if (!isLocked(it.locked)) {
                    SDKDocumentActivity.startActivity(context!!, it)
                }
            }
        }
    }

    /**
     * Set while a `loadMore` request is in flight and cleared in its callback, so scrolling does
     * not fire duplicate requests.
     */
    private var isLoadingMore = false

    private fun detectLoadMoreTablet(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            (recyclerView.layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->
                val lastIndex = gridLayoutManager.findLastCompletelyVisibleItemPosition()
                // Triggers near the end: with 12 items and last fully visible index 10, 12 <= 12
                // loads more; at index 9, 12 <= 11 does not. This only runs on downward scrolls
                // (dy > 0).
                if (gridLayoutManager.itemCount <= lastIndex + 2) {
                    if (isLoadingMore) {
                        return // loading more in progress, stop right here
                    } else {
                        isLoadingMore = true
                    }
                    getLoader()?.let { loader ->
                        loader.loadMore(adapter.getDocuments()?.map { it.id }) { items ->
                            isLoadingMore = false
                            // An empty or null page tells the loader everything has been loaded.
                            if (items.isNullOrEmpty()) {
                                loader.loadedItems() // loaded all items
                            } else {
                                // The new page is appended after the existing items in a fresh
                                // list, and the whole list is passed to the adapter.
                                val list = mutableListOf<SDKDocument>()
                                list.addAll(adapter.getDocuments().orEmpty())
                                list.addAll(items)
                                adapter.setDocuments(list)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun addHorizontalSeparator() {
        val itemDecorator =
            DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        // If the drawable does not resolve, no divider is added.
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.sdk_document_divider_horizonal,
            null
        )?.let {
            itemDecorator.setDrawable(it)
            mainView?.findViewById<RecyclerView>(R.id.listView)?.addItemDecoration(itemDecorator)
        }
    }

    private fun addVerticalSeparator() {
        val itemDecorator =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.sdk_document_divider_vertical,
            null
        )?.let {
            itemDecorator.setDrawable(it)
            mainView?.findViewById<RecyclerView>(R.id.listView)?.addItemDecoration(itemDecorator)
        }
    }

    /* Preview implementation */

    fun updateDocuments(documents: List<SDKDocument>) {
        // Selects the first document, or null for an empty list; null leaves the old preview
        // content but hides its container below.
        currentDocument = documents.firstOrNull()
        adapter.setDocuments(documents)
        mainView?.findViewById<LinearLayout>(R.id.loadingView)?.visibility = GONE
        mainView?.findViewById<AppCompatTextView>(R.id.emptyTextView)?.visibility = if (documents.isEmpty()) VISIBLE else GONE
        mainView?.findViewById<ConstraintLayout>(R.id.previewContainer)?.visibility = if (documents.isNotEmpty()) VISIBLE else GONE
        // Called explicitly because the setter skips the refresh when the first document equals
        // the current one.
        updatePreviewContent()
    }

    private fun updatePreviewContent() {
        // With no selection, only `updatePreviewButton` runs, and it also does nothing for null.
        currentDocument?.let { document ->
            loadImage(
                mainView?.findViewById<AppCompatImageView>(R.id.previewImage),
                document.thumbnail
            )
            loadBackgroundPreviewImage(
                mainView?.findViewById<AppCompatImageView>(R.id.previewBackgroundImage),
                document.thumbnail
            )
            mainView?.findViewById<AppCompatTextView>(R.id.previewTitleText)?.text = document.title
            mainView?.findViewById<AppCompatTextView>(R.id.previewDateText)?.text = document.date
            mainView?.findViewById<AppCompatTextView>(R.id.previewDescriptionText)?.text =
                document.description
            // Per-document visibility replaces what `onCreateView` set from `isPublication`; a
            // null `hasPublications` counts as false.
            mainView?.findViewById<AppCompatTextView>(R.id.publicationsButton)?.visibility =
                if (document.hasPublications == true) {
                    VISIBLE
                } else {
                    GONE
                }
        }
        updatePreviewButton()
    }

    private fun updatePreviewButton() {
        currentDocument?.let { current ->
            // check if document has been saved already and update button
            val document = savedDocuments.firstOrNull { it.id == current.id }
            // Cancels work started for a previously selected document, so its late callbacks
            // cannot overwrite the button for the new one.
            completionDisposable?.dispose()
            runningDisposable?.dispose()
            statusHandler.removeCallbacksAndMessages(null)
            // Shows Waiting until the completion check answers.
            mainView?.findViewById<SDKDownloadButton>(R.id.downloadButton)?.setState(SDKDownloadButton.State.Waiting)
            if (document != null) {
                // A completed download swaps in the visualize button; otherwise the live status is
                // read to pick the button state.
                completionDisposable =
                    document.isCompleted(context!!) { completed ->
                        setButtonsVisibility(completed)
                        if (!completed) {
                            setButtonState(document)
                        }
                    }
            } else {
                setButtonsVisibility(false)
                mainView?.findViewById<SDKDownloadButton>(R.id.downloadButton)?.setState(SDKDownloadButton.State.Normal)
            }
            // Re-installed on every refresh so the click always downloads the document captured
            // here.
            mainView?.findViewById<SDKDownloadButton>(R.id.downloadButton)?.setOnClickListener {
                download(current)
            }
        }
    }

    private fun setButtonsVisibility(completed: Boolean) {
        // The download and visualize buttons are always shown one at a time.
        mainView?.findViewById<SDKDownloadButton>(R.id.downloadButton)?.visibility = if (completed) GONE else VISIBLE
        mainView?.findViewById<AppCompatTextView>(R.id.visualizeButton)?.visibility = if (completed) VISIBLE else GONE
    }

    private fun setButtonState(document: SDKDocument) {
        // The status read runs 500 ms later and is dropped if `updatePreviewButton` or
        // `onDestroyView` clears the handler first.
        statusHandler.postDelayed({
            val status = document.getStatus(context!!)
            when {
                // A running download also starts progress polling; the other states only set the
                // button.
                SDKDocument.isRunning(status) -> {
                    mainView?.findViewById<SDKDownloadButton>(R.id.downloadButton)
                        ?.setState(SDKDownloadButton.State.Downloading)
                    setRunning(document)
                }
                SDKDocument.isPaused(status) -> {
                    mainView?.findViewById<SDKDownloadButton>(R.id.downloadButton)
                        ?.setState(SDKDownloadButton.State.Paused)
                }
                SDKDocument.isPending(status) -> {
                    mainView?.findViewById<SDKDownloadButton>(R.id.downloadButton)
                        ?.setState(SDKDownloadButton.State.Pending)
                }
                else -> {
                    mainView?.findViewById<SDKDownloadButton>(R.id.downloadButton)
                        ?.setState(SDKDownloadButton.State.Normal)
                }
            }
        }, 500)
    }

    private fun setRunning(document: SDKDocument) {
        val manager = context!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        runningDisposable?.dispose()
        // Emits every 500 ms until disposed; `downloadComplete` ends it indirectly through
        // `updatePreviewButton`. Because `observeOn` comes before the `map` steps, the query and
        // cursor reads run on the main thread.
        runningDisposable =
            Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { document.downloadId }
                .map { id: Long? -> DownloadManager.Query().setFilterById(id!!) }
                .map { query: DownloadManager.Query? -> manager.query(query) }
                .map { c: Cursor ->
                    c.use {
                        // Gives progress as a percentage: 2,500,000 of 10,000,000 bytes yields
                        // 25.0. An unknown or zero total size yields 0.
                        if (c.moveToFirst()) {
                            val sizeIndex: Int = c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                            val downloadedIndex: Int = c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                            val size = c.getInt(sizeIndex).toLong()
                            val downloaded = c.getInt(downloadedIndex).toLong()
                            if (size > 0) downloaded * 100.0f / size else 0f
                        } else {
                            // No row for this id yields -1, which passes null progress to the
                            // button.
                            -1f
                        }
                    }
                }
                .subscribe(
                    { p: Float? ->
                        mainView?.findViewById<SDKDownloadButton>(R.id.downloadButton)
                            ?.setProgress(p?.takeIf { it >= 0f }?.toInt())
                    },
                    { it.printStackTrace() }
                )
    }

    /* Image loading */

    private fun loadImage(imageView: ImageView?, url: String?) {
        imageView?.loadImage(url)
    }

    private fun loadBackgroundPreviewImage(imageView: ImageView?, url: String?) {
        imageView?.loadBlurred(url)
    }

    /* Download manager support */

    override fun adapterLoadImage(imageView: ImageView?, url: String?) {
        // Cells load thumbnails the same way as the preview image.
        loadImage(imageView, url)
    }

    override fun adapterOnTapDocument(document: SDKDocument) {
        // Goes through the setter, so the preview refreshes only when a different document is
        // tapped.
        currentDocument = document
    }

    /**
     * Gates both opening the viewer and starting a download.
     */
    abstract fun isLocked(locked: String?): Boolean

    private fun saveDocument(document: SDKDocument) {
        // check if document is already saved and update object if needed
        val index = savedDocuments.indexOf(document)
        if (index >= 0) {
            savedDocuments[index] = document
        } else {
            savedDocuments.add(document)
        }
        preferences.save(savedDocuments)
    }

    private fun download(document: SDKDocument) {
        // Locked documents are silently ignored.
        if (isLocked(document.locked)) {
            return
        }
        // A null id from the manager leaves the document and button untouched.
        downloadManager.download(context!!, document)?.let { downloadID ->
            document.downloadId = downloadID
            mainView?.findViewById<SDKDownloadButton>(R.id.downloadButton)?.setState(SDKDownloadButton.State.Waiting)
            // After the size update, the document is saved and the button is refreshed. The
            // document now counts as saved, so the completion and status checks begin. The
            // subscription is tracked so `onDestroyView` can clear it.
            val disposable = document.updateFileSize {
                saveDocument(document)
                updatePreviewButton()
            }
            disposables.add(disposable)
        }
    }

    override fun downloadComplete() {
        // Re-runs the whole check, which stops progress polling and can switch to the visualize
        // button.
        updatePreviewButton()
    }

    /**
     * Called once from `onCreateView`, after the list is set up.
     */
    abstract fun loadDocuments()
    /**
     * Read in `onCreateView` for `SDKDocumentsActivity` and on each tablet load-more. A null
     * loader means no more items are fetched.
     */
    abstract fun getLoader(): SDKDocumentsLoader?
}
