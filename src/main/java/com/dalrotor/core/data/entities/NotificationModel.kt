/*
 * Keeps a received notification in Realm along with whether it was opened. Equality compares id,
 * title and message, while the hash uses only id, so equal objects always hash alike.
 */
package com.dalrotor.core.data.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class NotificationModel : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var title: String? = null
    var message: String? = null
    var image: String? = null
    var postId: String? = null
    var detailLink: String? = null
    var date: Date? = null
    var wasOpened: Boolean = false
    var city: String? = null
    var postType: String? = null

    /**
     * Turns the null defaults into empty strings, so a new instance starts with non-null id,
     * image, postId, city and postType.
     */
    init {
        id = ""
        image = ""
        postId = ""
        city = ""
        postType = ""
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other !is NotificationModel -> false
            else -> other.id == id && other.title == title && other.message == message
        }
    }

    override fun hashCode(): Int {
        return 31 + (id?.hashCode() ?: 0)
    }
}
