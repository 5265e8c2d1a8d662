package com.dalrotor.core.data.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A section tab, stored by its url in the id field.
 */
open class TabModel(
	@PrimaryKey
	var id: String? = ""
) : RealmObject()
