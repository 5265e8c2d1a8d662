/*
 * Realm-stored extra field of a post; init copies the constructor arguments, which default to
 * empty or false, into nullable properties.
 */
package com.dalrotor.core.data.entities

import io.realm.RealmObject

open class PostAdditionalFieldModel(
    title: String? = "",
    inline: Boolean? = false,
    description: String? = ""
) : RealmObject() {
    var title: String? = null
    var inline: Boolean? = null
    var description: String? = null

    init {
        this.title = title
        this.inline = inline
        this.description = description
    }
}
