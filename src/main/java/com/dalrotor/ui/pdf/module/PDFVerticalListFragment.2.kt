package com.dalrotor.ui.pdf.module

import com.alrador.pdf.manager.SDKDocument
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.date.CoreDateUtils
import com.dalrotor.core.utils.date.DateFormat
import com.dalrotor.core.utils.fromHtml
import java.util.Date

/**
 * Missing text fields become empty strings. A post without an id gets the current date text as its
 * identifier.
 */
fun fromPostModel(post: PostModel): SDKDocument {
    val postDate = CoreDateUtils.parseServerDate(post.date.toString())
    return SDKDocument(
        post.id ?: Date().toString(),
        post.title ?: "",
        CoreDateUtils.convertDate(postDate, DateFormat.DAY_MONTH_YEAR_II) ?: "",
        post.description?.fromHtml() ?: "",
        post.attachment ?: "",
        post.detailsLink,
        post.imageList?.firstOrNull() ?: "",
        locked = post.locked,
        hasDigitalEdition = post.hasDigitalEdition
    )
}
