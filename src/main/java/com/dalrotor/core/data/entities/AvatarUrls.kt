package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName

/**
 * User's Avatar URLs
 */
data class AvatarUrls(
        @SerializedName("24") val x24: String? = null,
        @SerializedName("48") val x48: String? = null,
        @SerializedName("96") val x96: String? = null
)
