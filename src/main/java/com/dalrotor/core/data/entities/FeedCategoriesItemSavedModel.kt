/*
 * Realm object holding only an id string, which is its primary key.
 */
package com.dalrotor.core.data.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FeedCategoriesItemSavedModel(
    @PrimaryKey var id: String = ""
) : RealmObject()
