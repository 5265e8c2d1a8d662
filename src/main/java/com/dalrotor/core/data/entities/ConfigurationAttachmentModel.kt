/*
 * Groups the css and js attachment item lists, read by Gson from matching JSON keys and stored in
 * Realm.
 */
package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ConfigurationAttachmentModel(
    @SerializedName("css") var css: ConfigurationAttachmentItemModel? = null,
    @SerializedName("js") var js: ConfigurationAttachmentItemModel? = null
): RealmObject() {}
