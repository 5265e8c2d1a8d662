/*
 * The settings header's texts and logo; every field is nullable and defaults to null.
 */
package com.dalrotor.core.data.entities.settings

import io.realm.RealmObject

open class SettingsHeaderModel : RealmObject() {
    var logo: String? = null
    var companyName: String? = null
    var socialDesignation: String? = null
    var copyright: String? = null
}
