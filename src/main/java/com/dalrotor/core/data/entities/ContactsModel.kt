/*
 * Realm object holding four optional contact strings, all null until set.
 */
package com.dalrotor.core.data.entities

import io.realm.RealmObject

open class ContactsModel(
    var address: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var website: String? = null

) : RealmObject()
