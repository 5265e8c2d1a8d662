/*
 * Realm object for a register configuration: two nullable flags defaulting to false, plus a field
 * list that Gson reads from "fields".
 */
package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class ConfigurationRegisterModel (
    var requiresCode: Boolean? = false,
    var requiresValidation: Boolean? = false,
    @SerializedName("fields") var fields: RealmList<ConfigurationRegisterFieldModel>? = null
) : RealmObject()
