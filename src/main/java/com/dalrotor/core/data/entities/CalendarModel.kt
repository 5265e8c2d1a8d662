/*
 * Stores a calendar entry as a Realm object; all fields are nullable strings, null by default
 * except date, which starts empty.
 */
package com.dalrotor.core.data.entities

import io.realm.RealmObject

open class CalendarModel(
    var id: String? = null,
    var title: String? = null,
    var description: String? = null,
    var image: String? = null,
    var date: String? = "",
    var detailsLink: String? = null,
    var fromDate: String? = null,
    var toDate: String? = null,
    var address: String? = null
) : RealmObject() {
}
