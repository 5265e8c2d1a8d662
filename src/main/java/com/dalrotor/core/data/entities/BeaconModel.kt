/*
 * Describes one beacon as parsed by Gson and stored by Realm, and isValidBeacon decides whether
 * its fields are complete. Every field is nullable and defaults to null.
 */
package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Index

/**
 * Realm indexes id, major, minor and uuid, which speeds queries that filter on them.
 */
open class BeaconModel(
        @SerializedName("id")
        @Index
        var id: Int? = null,
        @SerializedName("image")
        var image: String? = null,
        @SerializedName("major")
        @Index
        var major: Int? = null,
        @SerializedName("minor")
        @Index
        var minor: Int? = null,
        @SerializedName("postDetailUrl")
        var postDetailUrl: String? = null,
        @SerializedName("postId")
        var postId: Int? = null,
        @SerializedName("postType")
        var postType: String? = null,
        @SerializedName("resetOnExit")
        var resetOnExit: Boolean? = null,
        @SerializedName("timeToReset")
        var timeToReset: Int? = null,
        @SerializedName("timeUntilRepeat")
        var timeUntilRepeat: Int? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("uuid")
        @Index
        var uuid: String? = null,
        @SerializedName("count")
        var count: Int? = null) : RealmObject() {

    /**
     * True only when id, major, minor, timeToReset, timeUntilRepeat and count are non-null and at
     * least zero, uuid and title are non-blank, and resetOnExit is non-null. The casts are needed
     * because mutable properties cannot be smart-cast. A minor of -1 gives false.
     */
    val isValidBeacon: Boolean
        get() = id != null && (id as Int) >= 0 && !uuid.isNullOrBlank() && major != null && (major as Int) >= 0 && minor != null &&
                (minor as Int) >= 0 && !title.isNullOrBlank() && timeToReset != null && (timeToReset as Int) >= 0 &&
                timeUntilRepeat != null && (timeUntilRepeat as Int) >= 0 && resetOnExit != null && count != null && (count as Int) >= 0
}
