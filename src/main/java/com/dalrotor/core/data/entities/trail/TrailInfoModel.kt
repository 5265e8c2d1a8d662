/*
 * Realm object with a trail's post id, duration, distance, difficulty, bounds and route; Gson maps
 * JSON keys trail_bounds and route_url onto bounds and routeUrl.
 */
package com.dalrotor.core.data.entities.trail

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

@Suppress("unused", "PropertyName")
open class TrailInfoModel(
        var postId: String? = "",
        var duration: String? = "",
        var distance: String? = "",
        var difficulty: String? = "Normal",
        @SerializedName("trail_bounds")
        var bounds: TrailInfoBoundsModel? = null,
        @SerializedName("route_url")
        var routeUrl: String? = null
): RealmObject()
