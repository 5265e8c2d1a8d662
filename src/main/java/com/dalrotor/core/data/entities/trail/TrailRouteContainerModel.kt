/*
 * Realm object wrapping a nullable list of route points under results.
 */
package com.dalrotor.core.data.entities.trail

import io.realm.RealmList
import io.realm.RealmObject

@Deprecated("unused")
open class TrailRouteContainerModel(
    var results: RealmList<TrailRouteModel>? = null
):RealmObject()
