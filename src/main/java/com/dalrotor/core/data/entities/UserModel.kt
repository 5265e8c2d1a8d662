/*
 * Stores a user's id, email, name and photo URL as a Realm object that Gson can fill from JSON.
 */
package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("unused")
open class UserModel constructor(objectId: Int = 0,
                                 id: Int? = null,
                                 email: String? = null,
                                 name: String? = null,
                                 photoUrl: String? = null): RealmObject() {

    /**
     * Realm's key is this local objectId, not the nullable id read from JSON, and it defaults to 0
     * when not given.
     */
    @PrimaryKey
    var objectId: Int = objectId

    @SerializedName("id") var id: Int? = id
    @SerializedName("email") var email: String? = email
    @SerializedName("name") var name: String? = name
    @SerializedName("photoUrl") var photoUrl: String? = photoUrl
}
