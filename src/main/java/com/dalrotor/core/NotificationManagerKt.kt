@file:JvmName("NotificationManagerKt")

package com.dalrotor.core

import com.dalrotor.core.data.entities.NotificationModel
import com.dalrotor.notifications.data.PayloadModel

/**
 * Returns null for an invalid payload. url becomes detailLink, body becomes message and type
 * becomes postType.
 */
internal fun PayloadModel.getToModel(): NotificationModel? {
    if (!this.isValid()) {
        return null
    }
    return NotificationModel().apply {
        this.id = this@getToModel.notificationId
        this.title = this@getToModel.title
        this.message = this@getToModel.body
        this.image = this@getToModel.image
        this.postId = this@getToModel.postId
        this.detailLink = this@getToModel.url
        this.date = this@getToModel.date
        this.postType = this@getToModel.type
    }
}
