/*
 * Routes links raised by the SDK web view to app actions: web URLs to the browser helper, phone
 * and SMS to AppHelpers, email to the mail helper and PDFs to PDFViewerActivity.
 */
package com.dalrotor.helpers

import android.content.Context
import com.alrador.sdkwebview.SDKWebClient
import com.dalrotor.core.utils.BrowserUtils
import com.dalrotor.ui.pdf.PDFViewerActivity

class OpenLinkManager(private val context: Context): SDKWebClient.OpenLink() {
    override fun webViewOpenLink(url: String?): Boolean {
        // A null URL is skipped but still answered with true.
        if(url != null) {
            BrowserUtils.redirect(context, url)
        }

        return true
    }

    override fun webViewOpenPhone(phone: String?, isSms: Boolean): Boolean {
        AppHelpers.openPhone(context, phone, isSms)

        return true
    }

    override fun webViewOpenEmail(email: String?): Boolean {
        // A null address is skipped.
        if(email !== null) {
            AppHelpers.openMail(context, email)
        }

        return true
    }

    override fun webViewOpenPdf(link: String): Boolean {
        val intent = PDFViewerActivity.newIntent(context, link)
        context.startActivity(intent)

        return true
    }
}
