package com.dalrotor.core.data.entities

import io.realm.RealmObject

/**
 * A WordPress text field: the HTML the server rendered.
 */
open class TitleModel(
	var rendered: String? = ""
) : RealmObject()
