/*
 * Holds authentication settings stored in Realm; Gson maps the annotated fields by the given keys
 * and the rest by field name.
 */
package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ConfigurationAuthModel(
    @SerializedName("recoverUrl") var recoverUrl: String? = null,
    @SerializedName("signInUrl") var signInUrl: String? = null,
    @SerializedName("signUpUrl") var signUpUrl: String? = null,
    @SerializedName("type") var type: String? = null,
    var userInfoUrl: String? = null,
    var register: ConfigurationRegisterModel? = null,
    var externalRegistration: Boolean? = false
): RealmObject() {

    /**
     * Recomputed on each read; true when signUpUrl is null, empty or only whitespace, otherwise
     * false.
     */
    val disableRegistration: Boolean get() {
        return if(!signUpUrl.isNullOrBlank()) {
            false
        }else{
            true
        }
    }
}
