/*
 * Shows a section's documents as a list on top of the SDK list fragment. The list is filled first
 * from the section's stored first-widget items and later from a PaginationPdf loader built on the
 * same section. newInstance sets the section and the publication flag and also writes them to the
 * arguments, so onCreate can restore them after re-creation. Between onViewCreated and
 * onDestroyView the fragment reloads the list through the loader on each sign-in change, and "see
 * all" hands the current list to PDFListActivity.
 */
package com.dalrotor.ui.pdf.module

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alrador.pdf.SDKDocumentListFragment
import com.alrador.pdf.SDKDocumentsActivity
import com.alrador.pdf.components.SDKDocumentsLoader
import com.alrador.pdf.manager.SDKDocument
import com.dalrotor.R
import com.dalrotor.components.dialog.GenericDialog
import com.dalrotor.core.data.dao.SectionDao
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.request.AuthenticationTokenManager
import com.dalrotor.core.request.AuthenticationTokenManagerListener
import com.dalrotor.managers.NavigationManager
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.JvmStatic

class PDFListFragment : SDKDocumentListFragment(),
    GenericDialog.Listener, AuthenticationTokenManagerListener {

    private var section: SectionModel? = null
    private val disposables = CompositeDisposable()
    private var loader: PaginationPdf? = null

    override val isTablet: Boolean
        get() = resources.getBoolean(R.bool.isTablet)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created fragment gets its flag back, and its section from the stored ones.
        isPublication = arguments?.getBoolean("EXTRA_IS_PUBLICATION") ?: isPublication
        // A section already set by newInstance on this instance is kept. With no stored id the
        // section stays null, which leaves the list empty and makes getLoader return null.
        section = section ?: arguments?.getString("KEY_SECTION_ID_EXTRA")?.let { SectionDao().fetchSingle(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AuthenticationTokenManager.getInstance().registerListener(this)
    }

    override fun onDestroyView() {
        disposables.dispose()
        // The loader is cleared here but kept in the field, so a later getLoader call hands back
        // the same object.
        loader?.clear()
        AuthenticationTokenManager.getInstance().unregisterListener(this)
        super.onDestroyView()
    }

    override fun loadDocuments() {
        // Only the items of the first widget are shown. A missing section, widget list or first
        // widget gives an empty list, and each item is converted using this fragment's publication
        // flag.
        val documentsFirstSection = section?.widgets?.firstOrNull()?.items
        if (documentsFirstSection != null) {
            updateDocuments(documentsFirstSection.map {
                it.fromPostModel(isPublication)
            })
        } else {
            updateDocuments(emptyList())
        }
    }

    override fun getLoader(): SDKDocumentsLoader? {
        // The loader is built once, on first request. While the section is null, none is built and
        // null is returned.
        if (loader == null) {
            section?.let {
                loader = PaginationPdf(it, isPublication)
            }
        }
        return loader
    }

    // region Unlock document
    override fun isLocked(locked: String?): Boolean {
        // Returns true for both known values, even when no context is attached and so no dialog
        // appears. Anything else, null included, returns false.
        return when (locked) {
            "authRequired" -> presentAuthRequiredDialog()
            "accessRequired" -> presentAccessRequiredDialog()
            else -> false
        }
    }

    private fun presentAccessRequiredDialog(): Boolean {
        context?.let {
            val title = getString(R.string.access_content_required_title)
            val message = getString(R.string.access_content_required_message)
            GenericDialog(it, title, message, null, this).show()
        }
        return true
    }

    private fun presentAuthRequiredDialog(): Boolean {
        context?.let {
            val title = getString(R.string.auth_content_required_title)
            val message = getString(R.string.auth_content_required_message)
            val button = getString(R.string.sign_in)
            GenericDialog(it, title, message, button, this).show()
        }
        return true
    }

    override fun messageConfirmAction() {
        context?.let {
            NavigationManager.getInstance().gotoSignIn(it)
        }
    }

    override fun authenticationSignIn() {
        loader?.refresh {
            updateDocuments(it.orEmpty())
        }
    }

    override fun authenticationSignOut() {
        loader?.refresh {
            updateDocuments(it.orEmpty())
        }
    }

    override fun openSeeAll() {
        // The list reaches the activity through the shared static field, not the intent; only the
        // flag is put in the intent. A null adapter list leaves the field null.
        SDKDocumentsActivity.documents = adapter.getDocuments()?.toMutableList()
        val intent = Intent(context, PDFListActivity::class.java).apply {
            putExtra("EXTRA_IS_PUBLICATION", isPublication)
        }
        startActivity(intent)
    }

    override fun openPublications(document: SDKDocument?) {
        if (document != null) {
            val id = document.id
            val detailLink = document.detailLink
            if (id != null && detailLink != null) {
                NavigationManager.getInstance().openPublications(requireContext(), id, detailLink)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            section: SectionModel?,
            isPublication: Boolean
        ): PDFListFragment {
            return PDFListFragment().apply {
                this.section = section
                this.isPublication = isPublication
                // Kept in the arguments too, for a re-created fragment.
                arguments = Bundle().apply {
                    putString("KEY_SECTION_ID_EXTRA", section?.id)
                    putBoolean("EXTRA_IS_PUBLICATION", isPublication)
                }
            }
        }
    }

    // endregion
}
