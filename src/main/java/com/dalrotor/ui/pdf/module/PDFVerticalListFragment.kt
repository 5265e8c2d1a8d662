/*
 * Shows a section's documents in a simple vertical list on top of the SDK simple-list fragment.
 * Like PDFListFragment, newInstance sets the section and flag and copies them to the arguments for
 * re-creation. The list is first filled from the section's stored first-widget items, and a
 * PaginationPdf loader, built on demand, reloads it when sign-in changes. Unlike PDFListFragment,
 * this fragment fills the list itself from onViewCreated, converts items without its publication
 * flag, and keeps its loader in the base documentsLoader field.
 */
package com.dalrotor.ui.pdf.module

import android.os.Bundle
import android.view.View
import com.alrador.pdf.SDKDocumentSimpleListFragment
import com.alrador.pdf.components.SDKDocumentsLoader
import com.alrador.pdf.manager.SDKDocument
import com.dalrotor.R
import com.dalrotor.components.dialog.GenericDialog
import com.dalrotor.core.data.dao.SectionDao
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.request.AuthenticationTokenManager
import com.dalrotor.core.request.AuthenticationTokenManagerListener
import com.dalrotor.managers.NavigationManager
import kotlin.jvm.JvmStatic

class PDFVerticalListFragment : SDKDocumentSimpleListFragment(),
    GenericDialog.Listener, AuthenticationTokenManagerListener {

    private var section: SectionModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created fragment gets its flag back, and its section from the stored ones.
        isPublication = arguments?.getBoolean("EXTRA_IS_PUBLICATION") ?: isPublication
        // A section already set by newInstance is kept. Without a stored id it stays null, so no
        // items are shown and no loader is built.
        section = section ?: arguments?.getString("KEY_SECTION_ID_EXTRA")?.let { SectionDao().fetchSingle(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AuthenticationTokenManager.getInstance().registerListener(this)
        // Runs after the listener is registered, once the view exists. With no section or no first
        // widget, the list is left untouched.
        loadDocuments()
    }

    override fun onDestroyView() {
        (documentsLoader as? PaginationPdf)?.clear()
        AuthenticationTokenManager.getInstance().unregisterListener(this)
        super.onDestroyView()
    }

    private fun loadDocuments() {
        val documentsFirstSection = section?.widgets?.firstOrNull()?.items
        if (documentsFirstSection != null) {
            updateDocuments(documentsFirstSection.map {
                // Uses this file's no-flag overload, so the date subtitle is shown even when
                // isPublication is true, while the loader still gets the flag.
                it.fromPostModel()
            })
        }
    }

    override fun getLoader(): SDKDocumentsLoader? {
        if (documentsLoader == null) {
            section?.let {
                documentsLoader = PaginationPdf(it, isPublication)
            }
        }
        return documentsLoader
    }

    // region Unlock document
    override fun isLocked(locked: String?): Boolean {
        // Returns true for both known values, even when no context is attached and no dialog
        // appears. Other values, null included, return false.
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
        // Does nothing until getLoader has built the loader. A null refresh result is passed on as
        // an empty list.
        documentsLoader?.refresh {
            updateDocuments(it.orEmpty())
        }
    }

    override fun authenticationSignOut() {
        documentsLoader?.refresh {
            updateDocuments(it.orEmpty())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            section: SectionModel?,
            isPublication: Boolean,
        ): PDFVerticalListFragment {
            return PDFVerticalListFragment().apply {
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

// Vertical list items always show the formatted date as subtitle
private fun PostModel.fromPostModel(): SDKDocument = fromPostModel(false)
