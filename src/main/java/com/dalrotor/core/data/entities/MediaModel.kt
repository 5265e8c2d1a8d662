package com.dalrotor.core.data.entities

import io.realm.RealmObject

/**
 * A featured header media: the embeddable link of a video and its size.
 */
open class MediaModel(
	var size: MediaSizeModel? = null,
	var embedded: String? = null
) : RealmObject()
