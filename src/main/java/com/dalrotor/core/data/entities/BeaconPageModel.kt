/*
 * Holds one page of beacons with its paging fields, parsed by Gson; unlike BeaconModel it is a
 * plain data class, not a Realm object.
 */
package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName

data class BeaconPageModel(@SerializedName("beacons") val beacons: List<BeaconModel>? = null,
                           @SerializedName("nextPage") val nextPage: String? = null,
                           @SerializedName("page") val page: Int? = null,
                           @SerializedName("totalPages") val totalPages: Int? = null)
