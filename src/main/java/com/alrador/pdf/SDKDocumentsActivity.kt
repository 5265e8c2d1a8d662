/*
 * Shows a paged list of documents taken from the companion's shared loader and list, and opens a
 * bottom sheet preview when a row is tapped. Tapping sets currentDocument, whose setter refreshes
 * the preview views and then the download and visualize buttons. Button state comes from the
 * documents saved in preferences and, while a download runs, from querying the system
 * DownloadManager every 500 ms. Paging goes through a scroll listener that reads the isLoadingMore
 * and isLoadingMoreEnded flags and calls loadMoreDocuments. Subclasses can override isLocked and
 * openPublications to change locking and the publications action.
 */
package com.alrador.pdf

import android.app.DownloadManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alrador.imageloadingsdk.loadImage
import com.alrador.localization.LanguageActivity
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
import kotlinx.android.synthetic.main.activity_sdk_documents.*
import kotlinx.android.synthetic.main.activity_sdk_documents.view.*
import java.util.concurrent.TimeUnit

open class SDKDocumentsActivity : LanguageActivity(), SDKDocumentVerticalListAdapter.Listener, SDKDownloadManager.Listener {
    
    companion object {
        /**
         * Static state shared by every instance, read in onCreate and on paging. Both are
         * nullable: without a loader no more pages load, and without a list the adapter gets null.
         */
        var loader: SDKDocumentsLoader? = null
        var documents: MutableList<SDKDocument>? = null

        const val EXTRA_IS_PUBLICATION = "EXTRA_IS_PUBLICATION"
    }
    
    private var isPublication: Boolean = false

    val adapter: SDKDocumentVerticalListAdapter by lazy{
        SDKDocumentVerticalListAdapter(this, false)
    }
    
    /**
     * The setter refreshes the sheet only when the new value differs by equality. Tapping the same
     * document again still expands the sheet but does not reload the preview or restart the status
     * checks.
     */
    var currentDocument: SDKDocument? = null
        set(currentDocument) {
            if (field != currentDocument) {
                field = currentDocument
                updatePreviewContent()
            }
        }
    private var sheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    private val downloadManager: SDKDownloadManager by lazy {
        SDKDownloadManager(this)
    }
    private val preferences: SDKPreferences by lazy { SDKPreferences(this) }
    /**
     * Read from preferences once, on first use. After that, changes are made to this in-memory
     * list and written back by saveDocument.
     */
    private val savedDocuments: MutableList<SDKDocument> by lazy {
        preferences.savedDocuments
    }
    /**
     * Holds the saved-document completion check and the progress polling. Both are disposed on
     * every button refresh, so only the current document's checks stay active.
     */
    private var completionDisposable: Disposable? = null
    private var runningDisposable: Disposable? = null
    private val disposables = CompositeDisposable()
    private var isLoadingMore = false
    private var isLoadingMoreEnded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sdk_documents)

        val extras = intent.extras
        // A missing extra or missing extras bundle both give false.
        isPublication = extras?.getBoolean(EXTRA_IS_PUBLICATION, false) ?: false

        // Throws if the inflated layout has no bottom sheet view.
        sheetBehavior = BottomSheetBehavior.from(bottomSheet!!)

        backButton.setOnClickListener {
            finish()
        }

        pageTitle.setText(R.string.all)
        emptyView.setText(R.string.message_empty_content)
        
        documentsList.adapter = adapter.apply {
            // Appends the loader's items not already in the shared companion list. If that list is
            // null, nothing is appended and the adapter receives null.
            SDKDocumentsActivity.documents?.let { list ->
                list.addAll((SDKDocumentsActivity.loader?.loadedItems() ?: emptyList()).filterNot { it in list })
            }
            setDocuments(SDKDocumentsActivity.documents)
            loadMoreEnabled = true
        }

        val layoutManager = LinearLayoutManager(this)
        documentsList.layoutManager = layoutManager
        setupLoadMore(layoutManager)
        // This checks the companion list, not the adapter. It is evaluated once here.
        emptyView.isVisible = documents.isNullOrEmpty()

        bottomSheet.publicationsButton.isVisible = isPublication

        // The sheet starts hidden and is shown only after a row is tapped.
        sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehavior?.addBottomSheetCallback(sheetBehaviourCallback)

        sheetBackground.setOnClickListener {
            sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }

        bottomSheet.downloadButton?.setCustomNormalTitle(if (isPublication) getString(R.string.pdf_edition) else null)
        bottomSheet.publicationsButton.setOnClickListener {
            sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

            openPublications(currentDocument)
        }

        // Registers this activity with the download manager. onDestroy undoes this with destroy.
        downloadManager.create(this)
    }

    override fun onDestroy() {
        // Ends the file-size updates started by download. The two single disposables below end any
        // pending completion check and progress polling.
        disposables.clear()
        completionDisposable?.dispose()
        runningDisposable?.dispose()
        sheetBehavior?.removeBottomSheetCallback(sheetBehaviourCallback)
        downloadManager.destroy(this)
        super.onDestroy()
    }

    private fun setupLoadMore(layoutManager: LinearLayoutManager) {
        documentsList.addOnScrollListener(object: PaginationScrollListener(layoutManager) {

            override fun isLoading(): Boolean {
                return isLoadingMore
            }

            override fun getEnded(): Boolean {
                return isLoadingMoreEnded
            }

            override fun loadMoreItems() {
                loadMoreDocuments()
            }
        })
    }

    private fun loadMoreDocuments() {
        // With no shared loader, paging does nothing and the flags stay unchanged.
        val loader = loader ?: return
        isLoadingMore = true
        adapter.isLoading = true
        // Redraws the last row so it can show adapter.isLoading.
        adapter.notifyItemChanged(adapter.itemCount - 1)

        // Passes the ids already shown. A null result leaves isLoadingMoreEnded as it was, so a
        // later scroll can try again. An empty result sets it to true, which the scroll listener
        // reads through getEnded.
        loader.loadMore(adapter.documents?.map { it.id }) {
            adapter.isLoading = false
            isLoadingMore = false
            adapter.notifyItemChanged(adapter.itemCount - 1)
            it?.let {
                isLoadingMoreEnded = it.isEmpty()
                adapter.addMoreItems(it)
            }
        }
    }

    override fun adapterLoadImage(imageView: ImageView?, url: String?) {
        // Clears the old drawable first, so a recycled row does not show the previous image while
        // the new one loads.
        imageView?.setImageDrawable(null)
        imageView?.loadImage(url)
    }

    override fun adapterOnTapDocument(document: SDKDocument) {
        //change current document
        currentDocument = document

        //show bottom sheet
        sheetBackground.visibility = View.VISIBLE
        // The dimmed background appears at once. The sheet expands 500 ms later.
        Handler().postDelayed({
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }, 500)
    }

    override fun adapterOnDeleteDocument(document: SDKDocument) {
    }

    open fun openPublications(document: SDKDocument?) { }

    /**
     * This is a property initializer, so the callback exists before onCreate registers it. Only
     * the hidden and collapsed states hide the background. Other states leave it as it is.
     */
    private val sheetBehaviourCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_HIDDEN -> {
                    sheetBackground.visibility = View.GONE
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    sheetBackground.visibility = View.GONE
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
    
    private fun updatePreviewContent() {
        // When currentDocument is null, no views change. updatePreviewButton then also returns
        // without doing anything.
        currentDocument?.apply {
            bottomSheet.findViewById<AppCompatImageView>(R.id.previewImage)?.let {
                it.loadImage(thumbnail)
            }

            bottomSheet.findViewById<AppCompatTextView>(R.id.previewTitleText)?.let {
                it.text = title
            }

            bottomSheet.findViewById<AppCompatTextView>(R.id.previewDateText)?.let {
                it.text = date
            }

            bottomSheet.findViewById<AppCompatTextView>(R.id.previewDescriptionText)?.let {
                it.text = description
            }

            bottomSheet.findViewById<AppCompatTextView>(R.id.publicationsButton)?.let {
                // hasPublications is nullable. Both null and false hide the button.
                it.isVisible = hasPublications == true
            }
        }

        //update preview button
        updatePreviewButton()
    }

    private fun updatePreviewButton() {
        currentDocument?.apply {
            // Saved entries are matched by id, not by equality.
            val savedDocument = savedDocuments.firstOrNull { current ->
                current.id == id
            }

            completionDisposable?.dispose()
            runningDisposable?.dispose()

            // Waiting is shown until the completion check or the status lookup sets the real
            // state.
            bottomSheet.downloadButton.state = SDKDownloadButton.State.Waiting

            // check if document already downloaded
            if (savedDocument != null) {
                // The check answers asynchronously. When it is complete, only the visualize button
                // shows. Otherwise the download button takes its state from the system download
                // status.
                completionDisposable = savedDocument.isCompleted(this@SDKDocumentsActivity) { completed ->
                    setButtonsVisibility(completed)
                    if (!completed) setButtonState(savedDocument)
                }
            } else {
                setButtonsVisibility(false)
                bottomSheet.downloadButton.state = SDKDownloadButton.State.Normal
            }

            // Both listeners are replaced on every refresh, so they always act on the document
            // that is current at that time.
            bottomSheet.downloadButton.setOnClickListener {
                download(this@apply)
            }
            bottomSheet.visualizeButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // With the default isLocked, nothing is locked and the document always opens.
                    if (isLocked(locked)) return
                    sheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                    SDKDocumentActivity.startActivity(this@SDKDocumentsActivity, this@apply)
                }
            })
        }
    }

    open fun isLocked(locked: String?): Boolean {
        return false
    }

    fun download(document: SDKDocument) {
        if (isLocked(document.locked)) return
        // A null id from the manager means nothing changes. Otherwise the document is saved once
        // its file size is known. The refresh then finds it among the saved documents and takes
        // the completion-check path.
        downloadManager.download(this, document)?.let {
            document.downloadId = it
            bottomSheet.downloadButton.state = SDKDownloadButton.State.Waiting

            val disposable = document.updateFileSize {
                saveDocument(document)

                updatePreviewButton()
            }
            disposables.add(disposable)
        }
    }

    private fun saveDocument(document: SDKDocument) {
        // Replaces the entry equal to document, or appends it if there is none. The whole list is
        // then persisted.
        val indexOf = savedDocuments.indexOf(document)
        if (indexOf >= 0) {
            savedDocuments[indexOf] = document
        } else {
            savedDocuments.add(document)
        }
        preferences.save(savedDocuments)
    }
    
    fun setButtonState(document: SDKDocument) {
        // Runs after 500 ms. It is skipped if the user has picked a different document in the
        // meantime.
        Handler().postDelayed({
            if (currentDocument?.id != document.id) return@postDelayed
            val status = document.getStatus(this@SDKDocumentsActivity)
            when {
                SDKDocument.isRunning(status) -> {
                    bottomSheet.downloadButton.state = SDKDownloadButton.State.Downloading //Running
                    setRunning(document)
                }
                SDKDocument.isPaused(status) -> {
                    bottomSheet.downloadButton.state = SDKDownloadButton.State.Paused //Paused
                }
                SDKDocument.isPending(status) -> {
                    bottomSheet.downloadButton.state = SDKDownloadButton.State.Pending //Pending
                }
                else -> {
                    bottomSheet.downloadButton.state = SDKDownloadButton.State.Normal
                }
            }
        }, 500)
    }

    private fun setRunning(document: SDKDocument) {
        // This is the platform service, which is a different object from the downloadManager field
        // it shadows here.
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        runningDisposable?.dispose()
        // Any earlier poll is stopped first, so only one runs at a time. A null downloadId makes
        // the !! below throw. The empty error handler then ends polling without a message.
        runningDisposable = Observable.interval(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { document.downloadId }
                .map { id -> DownloadManager.Query().apply { setFilterById(id!!) } }
                .map { query -> downloadManager.query(query) }
                .map { cursor ->
                    cursor.use {
                        // No row for this download id gives -1, which clears the button's
                        // progress.
                        if (cursor.moveToFirst()) {
                            val totalBytes = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                            val currentBytes = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                            val total = cursor.getInt(totalBytes).toLong()
                            val current = cursor.getInt(currentBytes).toLong()
                            // For example, total 2,000,000 and current 500,000 give 25f. A total
                            // of 0 gives 0f instead of a division by zero.
                            if (total > 0L) {
                                (current * 100f / total)
                            } else {
                                0f
                            }
                        } else {
                            -1f
                        }
                    }
                }
                .subscribe({ progress ->
                    bottomSheet.downloadButton.setProgress(progress.takeIf { it >= 0f }?.toInt())

                    // At 100 the button is refreshed. That refresh disposes this poll and runs the
                    // completion check again.
                    if (progress >= 100f) updatePreviewButton()
                }, {})
    }

    fun setButtonsVisibility(completed: Boolean) {
        // Exactly one of the two buttons is visible at a time.
        bottomSheet.downloadButton.isVisible = !completed
        bottomSheet.visualizeButton.isVisible = completed
    }

    fun showEmptyView(show: Boolean) {
        emptyView?.let {
            it.isVisible = show
        }
    }

    /**
     * Called by SDKDownloadManager through its listener. It re-evaluates the buttons for the
     * current document.
     */
    override fun downloadComplete() {
        updatePreviewButton()
    }
}
