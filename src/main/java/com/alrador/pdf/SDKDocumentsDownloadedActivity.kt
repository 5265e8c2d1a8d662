/*
 * Lists the saved documents whose files are present on the device and lets the user open or delete
 * them. savedDocuments is filtered from SDKPreferences on first use and handed to the adapter. The
 * edit button toggles editMode, whose setter relabels the button and passes the flag to the
 * adapter. The adapter calls back to load thumbnails, open a document in SDKDocumentActivity, or
 * delete one, which removes its file, updates the list and preferences, and refreshes the empty
 * view.
 */
package com.alrador.pdf

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alrador.imageloadingsdk.loadImage
import com.alrador.localization.LanguageActivity
import com.alrador.pdf.components.SDKDocumentVerticalListAdapter
import com.alrador.pdf.manager.SDKDocument
import com.alrador.pdf.manager.SDKPreferences

class SDKDocumentsDownloadedActivity
    : LanguageActivity()
    , SDKDocumentVerticalListAdapter.Listener{

    private val preferences: SDKPreferences by lazy { SDKPreferences(this) }

    // Computed once, on first access in onCreate; later deletions change this list in place rather
    // than re-reading preferences.
    private val savedDocuments: MutableList<SDKDocument> by lazy {
        preferences.savedDocuments.filter { document -> document.isDownloaded(this) }.toMutableList()
    }

    private val adapter: SDKDocumentVerticalListAdapter by lazy {
        SDKDocumentVerticalListAdapter(this, false)
    }

    // Every assignment, including one to the same value, reruns updateView, which also creates the
    // lazy adapter if it does not exist yet.
    private var editMode: Boolean = false
        set(value) {
            field = value
            updateView()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sdk_documents)

        // Setup view
        editMode = false

        // - page title
        findViewById<AppCompatTextView>(R.id.pageTitle)!!.setText(R.string.downloaded)

        // - back button
        findViewById<AppCompatImageView>(R.id.backButton)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View){
                finish()
            }
        })

        // - edit button
        findViewById<AppCompatTextView>(R.id.editButton)!!.isVisible = savedDocuments.isNotEmpty()
        // Flipping the flag goes through the setter, so the label and the adapter's mode change
        // together.
        findViewById<AppCompatTextView>(R.id.editButton)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View){
                editMode = !editMode
            }
        })

        // - list
        findViewById<RecyclerView>(R.id.documentsList)!!.let { list ->
            adapter
                .apply {
                    setDocuments(savedDocuments)
                }
                .also {
                    list.adapter = it
                }
        }

        // Shown only when no saved document has a file on the device.
        findViewById<AppCompatTextView>(R.id.emptyView)!!.isVisible = savedDocuments.isEmpty()
    }

    override fun adapterLoadImage(imageView: ImageView?, url: String?) {
        // Clearing first keeps a recycled row from showing the previous document's image while the
        // new one loads.
        imageView?.setImageDrawable(null)
        imageView?.loadImage(url)
    }

    override fun adapterOnTapDocument(document: SDKDocument){
        SDKDocumentActivity.startActivity(this, document)
    }

    override fun adapterOnDeleteDocument(document: SDKDocument){
        // The file is removed before the list entry, so the document's own data is still available
        // for deleteFile.
        document.deleteFile(this)

        savedDocuments.remove(document)
        // Persists the shortened list so the deleted document does not come back next time the
        // screen opens.
        preferences.save(savedDocuments)
        adapter.notifyDataSetChanged()

        findViewById<AppCompatTextView>(R.id.emptyView)!!.isVisible = savedDocuments.isEmpty()
    }

    // Keeps the button label and the adapter's edit mode in step; called only from the editMode
    // setter.
    private fun updateView(){
        findViewById<AppCompatTextView>(R.id.editButton)!!.text = if (editMode) "Cancelar" else "Editar"
        adapter.editMode = editMode
    }
}
