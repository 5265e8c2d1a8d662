/*
 * Realm object that stores only a date string, which is its primary key.
 */
package com.dalrotor.core.data.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DayModel(
    @PrimaryKey var date: String = ""
) : RealmObject()
