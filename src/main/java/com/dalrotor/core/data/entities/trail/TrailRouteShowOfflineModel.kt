/*
 * Realm record storing a shown flag per id; as primary key, each id maps to one row.
 */
package com.dalrotor.core.data.entities.trail

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TrailRouteShowOfflineModel(
    @PrimaryKey
    var id: String = "",
    var shown: Boolean = false
): RealmObject()
