/*
 * A MediaModel's width and height; both are nullable and default to null.
 */
package com.dalrotor.core.data.entities

import io.realm.RealmObject

open class MediaSizeModel(
	var width: Int? = null,
	var height: Int? = null
) : RealmObject()
