/*
 * Realm object storing corners ne and sw, checked by isValidBounds.
 */
package com.dalrotor.core.data.entities.trail

import com.dalrotor.core.data.entities.LocationModel

import io.realm.RealmObject

@Suppress("unused")
open class TrailInfoBoundsModel(
    var ne: LocationModel? = null,
    var sw: LocationModel? = null
): RealmObject() {
    fun isValidBounds(): Boolean {
        // A null corner reads as 0.0, so any zero or missing coordinate returns false.
        return ne?.lat ?: 0.0 != 0.0 &&
                ne?.lng ?: 0.0 != 0.0 &&
                sw?.lat ?: 0.0 != 0.0 &&
                sw?.lng ?: 0.0 != 0.0
    }
}
