/*
 * Holds Realm lists of link and text strings, which Gson fills from JSON keys of the same names.
 */
package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class ConfigurationAttachmentItemModel (
    @SerializedName("links") var links: RealmList<String>? = null,
    @SerializedName("texts") var texts: RealmList<String>? = null
): RealmObject() {}
