/*
 * Realm object holding one route point's lat and lng, both defaulting to zero.
 */
package com.dalrotor.core.data.entities.trail

import io.realm.RealmObject

@Suppress("unused", "PropertyName")
open class TrailRouteLocationModel(
        var lat: Double? = 0.0,
        var lng: Double? = 0.0
): RealmObject()
