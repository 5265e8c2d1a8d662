/*
 * Carries the data of one push notification, with Gson names mapped to the JSON keys, and decides
 * whether it holds enough to be shown.
 */
package com.dalrotor.notifications.data

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * PayloadModel included in the data push notification
 */
class PayloadModel (var notificationId: String? = Date().time.toString(),

         var title: String? = null,

         var body: String? = null,

         @SerializedName("postType")
         var type: String? = null,

         @SerializedName("imageUrl")
         var image: String? = null,

         @SerializedName("id")
         var postId: String? = null,

         @SerializedName("detailLink")
         var url: String? = null,

         var date: Date? = Date()
) {

    /**
     * Valid only when id, title and url are all non-blank, while body, type, image and postId may
     * be absent; notificationId defaults to the creation time in milliseconds.
     */
    fun isValid(): Boolean {
        return !notificationId.isNullOrBlank()
            && !title.isNullOrBlank()
            && !url.isNullOrBlank()
    }
}
