package com.dalrotor.core.data.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A bookmarked post, by the post's id; the post itself is stored as a PostModel.
 */
open class FavoriteModel(
	@PrimaryKey
	var id: String? = ""
) : RealmObject()
