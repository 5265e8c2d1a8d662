/*
 * Realm-stored category; each field is a nullable string defaulting to empty.
 */
package com.dalrotor.core.data.entities

import io.realm.RealmObject

open class CategoryModel (
    var id: String? = "",
    var name: String? = "",
    var icon: String? = "",
    var color: String? = ""
): RealmObject(){
}
