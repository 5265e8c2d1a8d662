/*
 * Realm object for a coordinate pair; both values start at 0.0 and may be null.
 */
package com.dalrotor.core.data.entities

import io.realm.RealmObject

open class LocationModel (
    var lat: Double? = 0.0,
    var lng: Double? = 0.0
) : RealmObject() {
}
