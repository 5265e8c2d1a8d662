package com.dalrotor.core.data.entities

/**
 * The places the map asked for.
 */
class POIResponseModel(
	var items: List<PostModel>? = null
)
