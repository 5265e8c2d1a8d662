/*
 * Realm-persisted choice inside a settings item, holding a nullable id and title.
 */
package com.dalrotor.core.data.entities.settings

import io.realm.RealmObject

open class SettingsItemOptionModel : RealmObject() {
    var id: String? = null
    var title: String? = null
}
