/*
 * Gson fills this beacon configuration and Realm stores it as a RealmObject; a JSON key that is
 * absent leaves its field null.
 */
package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The null defaults give Realm the no-argument constructor it needs.
 */
open class BeaconConfigurationModel(
        @SerializedName("activeBeaconsUrl")
        var activeBeaconsUrl: String? = null,
        @SerializedName("beaconsListUrl")
        var beaconsListUrl: String? = null,
        @SerializedName("defaultMajors")
        var defaultMajors: RealmList<String>? = null,
        @SerializedName("defaultUuid")
        var defaultUuid: String? = null,
        @SerializedName("isEnabled")
        var isEnabled: Boolean? = null) : RealmObject()
