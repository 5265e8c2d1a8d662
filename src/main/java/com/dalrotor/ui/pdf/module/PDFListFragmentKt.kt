/*
 * Converts a stored post into an SDK document for the list screens.
 */
@file:JvmName("PDFListFragmentKt")

package com.dalrotor.ui.pdf.module

import com.alrador.pdf.manager.SDKDocument
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import com.dalrotor.core.utils.fromHtml
import java.util.Date

internal fun PostModel.fromPostModel(isPublication: Boolean): SDKDocument {
    val date = CoreDateUtils.parseServerDate(this.date.toString())
    // Publications show the post's subtitle, and other posts show the parsed date in
    // DAY_MONTH_YEAR_II form. A null result becomes an empty string.
    val subtitle = if (isPublication) subTitle else CoreDateUtils
        .convertDate(date, DateFormat.DAY_MONTH_YEAR_II)
    // Missing text fields become empty strings. A missing id becomes the current time as text,
    // which differs between conversions made at different seconds.
    return SDKDocument(
        id = id ?: Date().toString(),
        title = title ?: "",
        date = subtitle.orEmpty(),
        description = description?.fromHtml().orEmpty(),
        link = attachment.orEmpty(),
        detailLink = detailsLink,
        thumbnail = imageList?.firstOrNull().orEmpty(),
        locked = locked,
        hasPublications = hasDigitalEdition
    )
}
