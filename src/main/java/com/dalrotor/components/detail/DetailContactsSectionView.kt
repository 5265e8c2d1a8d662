/*
 * A contact card view that inflates view_detail_section_map_contacts and fills it from five
 * nullable string properties. Each setter writes its text. For phone, email, website and address,
 * the setter also hides the row when the value is null or blank. Click handlers are attached once
 * during init and read the current property at tap time, so later assignments need no re-wiring.
 * Each row keeps the layout's initial visibility until its property is first set.
 */
package com.dalrotor.components.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.dalrotor.R
import com.dalrotor.core.utils.BrowserUtils
import com.dalrotor.helpers.AppHelpers

class DetailContactsSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context, attrs, defStyle) {

    // region //// View Data //////////////////////////////////////////////////////////////////////////////////////////////////
    var title: String? = null
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.detailSectionTitle)?.text = title
        }

    var phone: String? = null
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.detailSectionPhoneText)?.text = phone

            // For example, phone = " " is blank, so both the text and the icon are hidden. Phone
            // has no separator to toggle, unlike email and website.
            val isVisible = !phone.isNullOrBlank()
            findViewById<AppCompatTextView>(R.id.detailSectionPhoneText)?.isVisible = isVisible
            findViewById<AppCompatImageView>(R.id.detailSectionPhoneIcon)?.isVisible = isVisible
        }

    var email: String? = null
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.detailSectionMailText)?.text = email

            val isVisible = !email.isNullOrBlank()
            findViewById<AppCompatTextView>(R.id.detailSectionMailText)?.isVisible = isVisible
            findViewById<AppCompatImageView>(R.id.detailSectionMailIcon)?.isVisible = isVisible
            findViewById<View>(R.id.detailSectionMailSeparator)?.isVisible = isVisible
        }

    var website: String? = null
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.detailSectionWebsiteText)?.text = website

            val isVisible = !website.isNullOrBlank()
            findViewById<AppCompatTextView>(R.id.detailSectionWebsiteText)?.isVisible = isVisible
            findViewById<AppCompatImageView>(R.id.detailSectionWebsiteIcon)?.isVisible = isVisible
            findViewById<View>(R.id.detailSectionWebsiteSeparator)?.isVisible = isVisible
        }

    var address: String? = null
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.detailSectionAddress)?.text = address
            // Only the text view is toggled, because address has no icon or separator here.
            findViewById<AppCompatTextView>(R.id.detailSectionAddress)?.isVisible = !address.isNullOrBlank()
        }
    // endregion

    // region //// Lifecycle ///////////////////////////////////////////////////////////////////////////////////////////////////
    init {
        inflate(context, R.layout.view_detail_section_map_contacts, this)
        // This must come after inflate. setupViews looks up the inflated children, and without
        // them the safe calls would attach nothing.
        setupViews()
    }
    // endregion

    // region //// Setup ///////////////////////////////////////////////////////////////////////////////////////////////////
    private fun setupViews() {
        findViewById<AppCompatTextView>(R.id.detailSectionPhoneText)?.setOnClickListener {
            // The handler repeats the setter's blank check, so tapping a row whose value has
            // become blank does nothing.
            if (!phone.isNullOrBlank()) {
                AppHelpers.openPhone(context, phone, false)
            }
        }
        findViewById<AppCompatTextView>(R.id.detailSectionMailText)?.setOnClickListener {
            if (!email.isNullOrBlank()) {
                // let narrows email to a non-null String for openMail.
                email?.let { AppHelpers.openMail(context, it) }
            }
        }
        findViewById<AppCompatTextView>(R.id.detailSectionWebsiteText)?.setOnClickListener {
            if (!website.isNullOrBlank()) {
                BrowserUtils.redirect(context, website)
            }
        }
    }
    // endregion
}
