/*
 * Converts a push payload into a NotificationModel for storage and navigation, returning null when
 * the payload fails its own validity check; body, url and type are stored as message, detailLink
 * and postType.
 */
@file:JvmName("NotificationManagerKt")

package com.dalrotor.core

import com.dalrotor.core.data.entities.NotificationModel
import com.dalrotor.notifications.data.PayloadModel

internal fun PayloadModel.toModel(): NotificationModel? {
    if (!this.isValid()) {
        return null
    }
    return NotificationModel().apply {
        this.id = this@toModel.notificationId
        this.title = this@toModel.title
        this.message = this@toModel.body
        this.image = this@toModel.image
        this.postId = this@toModel.postId
        this.detailLink = this@toModel.url
        this.date = this@toModel.date
        this.postType = this@toModel.type
    }
}
