package com.alrador.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.alrador.localization.LanguageActivity
import com.alrador.pdf.manager.SDKDocument
import com.google.gson.Gson

/**
 * The document viewer: shows the PDF of the SDKDocument it is started with (startActivity) through
 * SDKDocumentFragment, which reads the downloaded file or fetches it. Subclasses give their own layout
 * (getLayoutId; it must hold the same ids: documentContainer, loaderView, backButton, documentTitle)
 * and may present the fragment themselves (presentFragment), showing the loader meanwhile.
 */
open class SDKDocumentActivity : LanguageActivity() {

    companion object {
        const val EXTRA_DOCUMENT = "EXTRA_DOCUMENT"

        /** Opens the viewer on document; the document travels in the intent as JSON. */
        fun startActivity(context: Context, document: SDKDocument) {
            val intent = Intent(context, SDKDocumentActivity::class.java).apply {
                putExtra(EXTRA_DOCUMENT, Gson().toJson(document))
            }
            context.startActivity(intent)
        }
    }

    @LayoutRes
    open fun getLayoutId(): Int = R.layout.activity_sdk_document

    override fun onCreate(savedInstanceState: Bundle?) {
        // After a re-creation nothing is restored: the fragment is presented afresh.
        super.onCreate(null)
        setContentView(getLayoutId())

        findViewById<View>(R.id.backButton)?.setOnClickListener { finish() }
        hideLoader()

        // A subclass that starts without a document presents its fragment itself.
        val document = intent.getStringExtra(EXTRA_DOCUMENT)?.let { Gson().fromJson(it, SDKDocument::class.java) }
        if (document != null) {
            findViewById<TextView>(R.id.documentTitle)?.text = document.title
            presentFragment(SDKDocumentFragment.newInstance(document))
        }
    }

    /** Shows fragment in the document container, in place of what it showed before. */
    fun presentFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.documentContainer, fragment)
            .commitAllowingStateLoss()
    }

    fun showLoader() {
        findViewById<View>(R.id.loaderView)?.visibility = View.VISIBLE
    }

    fun hideLoader() {
        findViewById<View>(R.id.loaderView)?.visibility = View.GONE
    }
}
