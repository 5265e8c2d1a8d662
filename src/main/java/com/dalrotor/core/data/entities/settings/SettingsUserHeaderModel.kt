/*
 * Header user details stored in Realm and filled from JSON by Gson through the serialized names;
 * all-default parameters give the required no-argument constructor.
 */
package com.dalrotor.core.data.entities.settings

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SettingsUserHeaderModel(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("photoUrl") var photoUrl: String? = null
) : RealmObject()
