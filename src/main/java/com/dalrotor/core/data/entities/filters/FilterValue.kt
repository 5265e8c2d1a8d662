package com.dalrotor.core.data.entities.filters

import io.realm.RealmObject

/**
 * One choice of a filter; param is copied from its FilterItem and tells which list the id goes in.
 */
open class FilterValue(
	var id: Int? = null,
	var name: String? = null,
	var param: String? = null
) : RealmObject()
