/*
 * Shows a paged vertical list of documents from a subclass-supplied loader, with a bottom-sheet
 * preview from which a document can be downloaded or opened. Tapping a document opens it at once
 * if its saved copy is downloaded; otherwise it becomes currentDocument, whose setter fills the
 * preview and rebuilds the buttons through updatePreviewButton. download() enqueues through
 * SDKDownloadManager, stores the id, persists the document and re-enters updatePreviewButton. That
 * method checks completion, then setButtonState reads the status after 500 ms and, while running,
 * setRunning polls progress every 500 ms. Each pass of updatePreviewButton disposes the previous
 * completion and polling subscriptions, and onDestroy releases them along with pending handler
 * posts, the sheet callback and the download manager.
 */
package com.alrador.pdf

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alrador.imageloadingsdk.loadImage
import com.alrador.pdf.components.PaginationScrollListener
import com.alrador.pdf.components.SDKDocumentVerticalListAdapter
import com.alrador.pdf.components.SDKDocumentsLoader
import com.alrador.pdf.components.SDKDownloadButton
import com.alrador.pdf.manager.SDKDocument
import com.alrador.pdf.manager.SDKDownloadManager
import com.alrador.pdf.manager.SDKPreferences

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_sdk_document_simple_list.*
import kotlinx.android.synthetic.main.fragment_sdk_document_simple_list.view.*

import java.util.concurrent.TimeUnit

/**
 * Subclasses supply the loader and the lock rule; the fragment itself acts as adapter listener and
 * download-manager listener.
 */
abstract class SDKDocumentSimpleListFragment : Fragment(), SDKDocumentVerticalListAdapter.Listener,
    SDKDownloadManager.Listener {

    protected var documentsLoader: SDKDocumentsLoader? = null
    /**
     * Used both for the initial items and for each extra page; returning null leaves the list
     * empty and makes loadMoreDocuments do nothing.
     */
    abstract fun getLoader(): SDKDocumentsLoader?

    private val adapter: SDKDocumentVerticalListAdapter by lazy {
        SDKDocumentVerticalListAdapter(this, false)
    }

    internal var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    /**
     * Receives the fragment as its listener; create and destroy are called from onViewCreated and
     * onDestroy with the activity.
     */
    private val downloadManager: SDKDownloadManager by lazy {
        SDKDownloadManager(this)
    }

    private val preferences: SDKPreferences by lazy {
        SDKPreferences(context!!)
    }

    /**
     * Read from preferences once on first use and then kept in memory; saveDocument edits this
     * list and writes it back whole.
     */
    private val savedDocuments: MutableList<SDKDocument> by lazy {
        preferences.savedDocuments
    }

    /**
     * The preview is refreshed only when the value changes, so tapping the document that is
     * already current does not rebuild the sheet content or buttons.
     */
    private var currentDocument: SDKDocument? = null
        set(value) {
            if (field != value) {
                field = value
                updatePreviewContent()
            }
        }

    /**
     * True while a page request is in flight, so the scroll listener does not start a second one.
     */
    private var isLoadingMore: Boolean = false

    /**
     * Set once a page comes back empty; after that the scroll listener stops asking for more.
     */
    private var isLoadingMoreEnded = false

    private var disposables = CompositeDisposable()

    private var completionDisposable: Disposable? = null
    private var runningDisposable: Disposable? = null
    private val statusHandler by lazy { Handler() }

    var isPublication = false

    /**
     * A true result blocks opening on tap, the download button and the visualize button.
     */
    abstract fun isLocked(locked: String?): Boolean

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_sdk_document_simple_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        emptyView.setText(R.string.message_empty_content)

        // Copied into a mutable list so later pages can be appended without touching the loader's
        // own list; a null loader leaves documents null.
        adapter.documents = getLoader()?.loadedItems()?.toMutableList()
        adapter.loadMoreEnabled = true
        documentsList.adapter = adapter

        val linearLayoutManager = LinearLayoutManager(context!!)
        documentsList.layoutManager = linearLayoutManager
        setupLoadMore(linearLayoutManager)

        emptyView.visibility = if (adapter.documents.isNullOrEmpty()) View.VISIBLE else View.GONE

        // The sheet starts hidden; the callback hides the dimmed background again whenever the
        // sheet collapses or hides.
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior?.addBottomSheetCallback(sheetBehaviourCallback)

        sheetBackground.setOnClickListener {
            sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        downloadManager.create(activity!!)

        downloadedButton?.setOnClickListener { openDownloaded() }
    }

    /**
     * Removing pending handler posts stops delayed status checks from touching views after the
     * fragment is gone.
     */
    override fun onDestroy() {
        disposables.clear()
        completionDisposable?.dispose()
        runningDisposable?.dispose()
        statusHandler.removeCallbacksAndMessages(null)
        sheetBehavior?.removeBottomSheetCallback(sheetBehaviourCallback)
        downloadManager.destroy(activity!!)
        super.onDestroy()
    }

    protected fun updateDocuments(documents: List<SDKDocument>) {
        adapter.documents = documents.toMutableList()
        emptyView.visibility = if (documents.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun setupLoadMore(linearLayoutManager: LinearLayoutManager) {
        documentsList.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                loadMoreDocuments()
            }

            override fun isLoading() = this@SDKDocumentSimpleListFragment.isLoadingMore

            override fun getEnded() = this@SDKDocumentSimpleListFragment.isLoadingMoreEnded
        })
    }

    private fun loadMoreDocuments() {
        getLoader()?.let { loader ->
            isLoadingMore = true
            adapter.isLoading = true
            // Redraws the last row so it reflects the new isLoading flag.
            adapter.notifyItemChanged(adapter.itemCount - 1)
            // Sends the ids already shown so the loader can continue after them. A null result
            // leaves isLoadingMoreEnded unchanged, so a later scroll can retry; an empty list
            // marks the end.
            loader.loadMore(adapter.documents?.map { it.id }) { loaded ->
                adapter.isLoading = false
                isLoadingMore = false
                adapter.notifyItemChanged(adapter.itemCount - 1)
                loaded?.let {
                    isLoadingMoreEnded = loaded.isEmpty()
                    adapter.addMoreItems(loaded)
                }
            }
        }
    }

    override fun adapterLoadImage(imageView: ImageView?, url: String?) {
        imageView?.setImageDrawable(null)
        imageView?.loadImage(url)
    }

    override fun adapterOnTapDocument(document: SDKDocument) {
        if (isLocked(document.locked)) return

        // The saved copy is matched by id; only a downloaded saved copy skips the preview sheet.
        val localDocument = savedDocuments.find { it.id == document.id }
        if (localDocument?.isDownloaded(context!!) == true) {
            SDKDocumentActivity.startActivity(context!!, document)
            return
        }

        currentDocument = document
        sheetBackground.visibility = View.VISIBLE
        // Shows the background first and expands the sheet half a second later.
        Handler().postDelayed({
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }, 500)
    }

    override fun adapterOnDeleteDocument(document: SDKDocument) {}

    private fun updatePreviewContent() {
        currentDocument?.let { document ->
            bottomSheet.previewImage?.loadImage(document.thumbnail)
            bottomSheet.previewTitleText?.text = document.title
            bottomSheet.previewDateText?.text = document.date
            bottomSheet.previewDescriptionText?.text = document.description
        }

        updatePreviewButton()
    }

    private fun updatePreviewButton() {
        currentDocument?.let { document ->
            val saved = savedDocuments.find { it.id == document.id }
            // Cancels callbacks started for an earlier document or pass, so a late answer cannot
            // set buttons for the wrong one.
            completionDisposable?.dispose()
            runningDisposable?.dispose()
            // Waiting is shown until the completion check answers.
            bottomSheet.downloadButton.setState(SDKDownloadButton.State.Waiting)
            if (saved != null) {
                // Completed shows only the visualize button; otherwise setButtonState picks the
                // download state.
                completionDisposable = saved.isCompleted(context!!) { isCompleted ->
                    setButtonsVisibility(isCompleted)
                    if (!isCompleted) {
                        setButtonState(saved)
                    }
                }
            } else {
                setButtonsVisibility(false)
                bottomSheet.downloadButton.setState(SDKDownloadButton.State.Normal)
            }

            // Listeners are rebound on every pass so they act on the document now in the preview.
            bottomSheet.downloadButton.setOnClickListener {
                if (isLocked(document.locked)) return@setOnClickListener
                download(document)
            }

            bottomSheet.visualizeButton.setOnClickListener {
                if (isLocked(document.locked)) return@setOnClickListener
                sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                SDKDocumentActivity.startActivity(context!!, document)
            }
        }
    }

    /**
     * If the manager returns no id, nothing is stored or saved and the button keeps its state.
     */
    internal fun download(document: SDKDocument) {
        downloadManager.download(context!!, document)?.let { downloadId ->
            document.downloadId = downloadId

            bottomSheet.downloadButton.setState(SDKDownloadButton.State.Waiting)

            // Once the file size is updated, the document with its downloadId is persisted and the
            // buttons are rebuilt, which starts the status check.
            disposables.add(document.updateFileSize {
                saveDocument(document)
                updatePreviewButton()
            })
        }
    }

    override fun downloadComplete() {
        updatePreviewButton()
    }

    private fun saveDocument(document: SDKDocument) {
        // indexOf relies on equals: an equal entry is replaced in place, otherwise the document is
        // appended, and the whole list is saved.
        val index = savedDocuments.indexOf(document)
        if (index >= 0) savedDocuments[index] = document else savedDocuments.add(document)
        preferences.save(savedDocuments)
    }

    /**
     * Runs after 500 ms and does nothing if the preview has since moved to another document.
     * Running starts progress polling; paused, pending and any other status map to their own
     * button states.
     */
    internal fun setButtonState(saved: SDKDocument) {
        statusHandler.postDelayed({
            if (currentDocument?.id != saved.id) return@postDelayed
            val downloadStatus = saved.getStatus(context!!)
            if (SDKDocument.isRunning(downloadStatus)) {
                bottomSheet.downloadButton.setState(SDKDownloadButton.State.Downloading)
                setRunning(saved)
            } else if (SDKDocument.isPaused(downloadStatus)) {
                bottomSheet.downloadButton.setState(SDKDownloadButton.State.Paused)
            } else if (SDKDocument.isPending(downloadStatus)) {
                bottomSheet.downloadButton.setState(SDKDownloadButton.State.Pending)
            } else {
                bottomSheet.downloadButton.setState(SDKDownloadButton.State.Normal)
            }
        }, 500)
    }

    private fun setRunning(saved: SDKDocument) {
        val downloadManager =
            activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        runningDisposable?.dispose()

        // Polls every 500 ms; because observeOn comes before the maps, the query and cursor reads
        // run on the main thread.
        runningDisposable =
            Observable
                .interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { saved.downloadId }
                .map {
                    val query = DownloadManager.Query()
                    query.setFilterById(it)
                    query
                }
                .map { query ->
                    downloadManager.query(query).use { cursor ->
                        if (!cursor.moveToFirst()) {
                            // No row for this id yields -1, read below as no progress.
                            -1f
                        } else {
                            // Percent is downloaded times 100 over total, e.g. 500000 of 2000000
                            // bytes gives 25.0; a total of zero or below gives 0 so the division
                            // is never by zero.
                            val totalSizeBytes =
                                cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                            val bytesDownloadedSoFar =
                                cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                            val total = cursor.getInt(totalSizeBytes).toLong()
                            val downloaded = cursor.getInt(bytesDownloadedSoFar).toLong()
                            if (total > 0) downloaded * 100f / total else 0f
                        }
                    }
                }
                .subscribe({ value ->
                    val progress = value.takeIf { it >= 0f }
                    // A null progress, from a missing row, is passed on as null.
                    bottomSheet.downloadButton.setProgress(progress?.toInt())
                    // At 100, or when the download row is not found, updatePreviewButton runs
                    // again; it disposes this poller and re-checks completion.
                    if (progress == null || progress >= 100) {
                        updatePreviewButton()
                    }
                }) {
                    Log.w("DOWNLOAD_STATUS", it)
                }
    }

    /**
     * Exactly one of the two buttons is visible: download while incomplete, visualize once
     * complete.
     */
    internal fun setButtonsVisibility(isCompleted: Boolean) {
        bottomSheet.downloadButton.visibility = if (isCompleted) View.GONE else View.VISIBLE
        bottomSheet.visualizeButton.visibility = if (isCompleted) View.VISIBLE else View.GONE
    }

    private fun openDownloaded() {
        startActivity(Intent(context!!, SDKDocumentsDownloadedActivity::class.java))
    }

    /**
     * Only the collapsed and hidden states hide the background; other states leave it as it is.
     */
    private val sheetBehaviourCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    sheetBackground.visibility = View.GONE
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    sheetBackground.visibility = View.GONE
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
}
