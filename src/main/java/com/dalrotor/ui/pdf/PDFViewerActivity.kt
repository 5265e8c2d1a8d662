/*
 * Displays a PDF whose URL arrives in the launching intent. It builds a document record from the
 * URL, asks the download manager to fetch it, and on the completion callback presents a document
 * fragment and hides the loader. A share button shares the same URL. The downloader is created in
 * onCreate and destroyed in onDestroy, and an interstitial ad is requested on every resume.
 */
package com.dalrotor.ui.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageButton

import com.alrador.pdf.SDKDocumentActivity
import com.alrador.pdf.SDKDocumentFragment
import com.alrador.pdf.manager.SDKDocument
import com.alrador.pdf.manager.SDKDownloadManager
import com.dalrotor.R
import com.dalrotor.helpers.AppHelpers
import com.dalrotor.managers.AdManager

import java.util.Date

import org.koin.android.ext.android.inject

class PDFViewerActivity : SDKDocumentActivity(), SDKDownloadManager.Listener {

    private var document: SDKDocument? = null

    private val downloader: SDKDownloadManager by lazy { SDKDownloadManager(this) }
    /**
     * Supplied by Koin injection.
     */
    private val adManager: AdManager by inject()


    override fun getLayoutId(): Int = R.layout.activity_pdf_viewer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before any download is requested; paired with destroy in onDestroy.
        this.downloader.create(this)

        showLoader()


        // Without extras or a URL, no download starts and the loader stays visible.
        intent.extras?.also {
            it.getString(DOCUMENT_URL)?.also { url ->

                findViewById<AppCompatImageButton>(R.id.shareButton).setOnClickListener {
                    AppHelpers.shareLink(this, url)
                }

                // The URL fills most fields, and the current date string is used where a date is
                // expected.
                this.document =
                    SDKDocument(
                        url, url, Date().toString(), url, url,
                        url, null, 999, null, false
                    )

                // The document was assigned just above, so the non-null assertion holds here.
                this.downloader.download(this, this.document!!)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first after onCreate.
        this.adManager.openInterstitialDetailAd(this)
    }

    override fun onDestroy() {
        this.downloader.destroy(this)
        super.onDestroy()
    }

    override fun downloadComplete() {
        // If no document was built, completion does nothing and the loader remains.
        document?.also {
            presentFragment(SDKDocumentFragment.newInstance(it))
            hideLoader()
        }
    }

    companion object {

        private const val DOCUMENT_URL: String = "DOCUMENT_URL"

        /**
         * Stores the URL under the key that onCreate reads back.
         */
        fun newIntent(context: Context, url: String) : Intent {
            return Intent(context, PDFViewerActivity::class.java).apply {
                putExtra(DOCUMENT_URL, url)
            }
        }
    }



}
