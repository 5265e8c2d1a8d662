/*
 * Shows the full list of documents on top of the SDK documents screen and reacts to changes in
 * sign-in state. For a locked document, isLocked picks either a sign-in dialog or an access
 * dialog, and confirming the sign-in dialog opens the sign-in screen. The activity listens to the
 * token manager from onCreate until onDestroy. Each sign-in or sign-out reloads the list through
 * the base loader and redraws it with updateDocuments.
 */
package com.dalrotor.ui.pdf.module

import android.os.Bundle
import com.alrador.pdf.SDKDocumentsActivity
import com.alrador.pdf.manager.SDKDocument
import com.dalrotor.R
import com.dalrotor.components.dialog.GenericDialog
import com.dalrotor.core.request.AuthenticationTokenManager
import com.dalrotor.core.request.AuthenticationTokenManagerListener
import com.dalrotor.managers.NavigationManager

class PDFListActivity : SDKDocumentsActivity(), AuthenticationTokenManagerListener,
    GenericDialog.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AuthenticationTokenManager.getInstance().registerListener(this)
    }

    override fun onDestroy() {
        AuthenticationTokenManager.getInstance().unregisterListener(this)
        super.onDestroy()
    }

    // region Unlock document
    override fun isLocked(locked: String?): Boolean {
        // Only the two known values show a dialog and return true. Any other value, null included,
        // returns false.
        return when (locked) {
            "authRequired" -> presentAuthRequiredDialog()
            "accessRequired" -> presentAccessRequiredDialog()
            else -> false
        }
    }

    private fun presentAuthRequiredDialog(): Boolean {
        val title = getString(R.string.auth_content_required_title)
        val message = getString(R.string.auth_content_required_message)
        val button = getString(R.string.sign_in)
        GenericDialog(this, title, message, button, this).show()
        return true
    }

    private fun presentAccessRequiredDialog(): Boolean {
        val title = getString(R.string.access_content_required_title)
        val message = getString(R.string.access_content_required_message)
        GenericDialog(this, title, message, null, this).show()
        return true
    }

    override fun messageConfirmAction() {
        NavigationManager.getInstance().gotoSignIn(this)
    }

    override fun authenticationSignIn() {
        // After sign-in the list is reloaded, and the open document, matched by id, takes the
        // refreshed locked value. The same object is kept and only its flag changes. Nothing
        // changes when no document is open or none matches.
        loader?.refresh {
            val documents = it.orEmpty()
            val document = documents.firstOrNull { document ->
                currentDocument?.id == document.id
            }
            document?.let { updatedDocument ->
                currentDocument = currentDocument?.also {
                    it.locked = updatedDocument.locked
                }
            }
            updateDocuments(documents)
        }
    }

    override fun authenticationSignOut() {
        loader?.refresh {
            updateDocuments(it.orEmpty())
        }
    }

    private fun updateDocuments(documents: List<SDKDocument>) {
        // An empty list shows the empty view, and a null refresh result arrives here as an empty
        // list.
        showEmptyView(documents.isEmpty())
        adapter.setDocuments(documents.toMutableList())
    }

    override fun openPublications(document: SDKDocument?) {
        if (document != null) {
            val id = document.id
            val detailLink = document.detailLink
            if (id != null && detailLink != null) {
                NavigationManager.getInstance().openPublications(this, id, detailLink)
            }
        }
    }

    // endregion
}
