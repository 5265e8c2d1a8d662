/*
 * Beacon notification helpers: whole seconds elapsed since a Date, and conversion of a BeaconModel
 * into a PayloadModel stamped with the current time.
 */
@file:JvmName("BeaconNotificationManagerKt")

package com.dalrotor.managers

import com.dalrotor.core.data.entities.BeaconModel
import com.dalrotor.notifications.data.PayloadModel
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Truncates toward zero, so 1999 ms gives 1, and a future date gives a negative value.
 */
internal fun Date.getTimePassed(): Long =
    TimeUnit.MILLISECONDS.toSeconds(Date().time - time)

internal fun BeaconModel.getNotificationPayload(): PayloadModel =
    PayloadModel().apply {
        notificationId = id?.toString()
        title = this@getNotificationPayload.title
        body = description
        type = postType
        image = this@getNotificationPayload.image
        postId = this@getNotificationPayload.postId?.toString()
        url = postDetailUrl
        date = Date()
    }
