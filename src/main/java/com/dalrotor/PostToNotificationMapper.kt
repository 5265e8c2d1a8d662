/*
 * RxJava Function that copies a PostModel's fields into a new NotificationModel and parses the
 * post's server date string.
 */
package com.dalrotor

import com.dalrotor.core.data.entities.NotificationModel
import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.utils.date.CoreDateUtils
import io.reactivex.functions.Function

internal object PostToNotificationMapper : Function<PostModel, NotificationModel> {

    override fun apply(it: PostModel): NotificationModel {
        val item = NotificationModel()
        item.id = it.id
        item.title = it.title
        item.message = it.description
        item.detailLink = it.detailsLink
        // This line throws a NullPointerException when the post has no id, although the nullable
        // id was already copied above.
        item.postId = it.id!!
        item.date = CoreDateUtils.parseServerDate(it.date)
        item.image = it.coverImage
        item.postType = it.type
        return item
    }
}
