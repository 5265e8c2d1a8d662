/*
 * A settings section: a title and an icon over its RealmList of items, any of which may be null.
 */
package com.dalrotor.core.data.entities.settings

import io.realm.RealmList
import io.realm.RealmObject

open class SettingsSectionModel : RealmObject() {
    var title: String? = null
    var icon: String? = null
    var items: RealmList<SettingsItemModel>? = null
}
