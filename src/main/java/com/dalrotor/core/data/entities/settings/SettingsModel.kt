/*
 * Root Realm object for the settings screen, grouping the headers and the list of sections.
 */
package com.dalrotor.core.data.entities.settings

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SettingsModel : RealmObject() {
    @PrimaryKey
    var id: String = "SettingsModel"
    var authHeader: Boolean? = null
    var userHeader: SettingsUserHeaderModel? = null
    var header: SettingsHeaderModel? = null
    var settingsSections: RealmList<SettingsSectionModel>? = null
}
