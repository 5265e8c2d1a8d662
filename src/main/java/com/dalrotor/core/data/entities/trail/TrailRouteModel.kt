/*
 * Realm object pairing an elevation with a route location; elevation defaults to zero, location to
 * null.
 */
package com.dalrotor.core.data.entities.trail

import io.realm.RealmObject

@Suppress("unused", "PropertyName")
open class TrailRouteModel(
        var elevation: Double? = 0.0,
        var location: TrailRouteLocationModel? = null

): RealmObject()
