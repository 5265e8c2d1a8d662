/*
 * Realm object for one feed category keyed by its JSON "id", with JSON "name" read into title;
 * Realm does not store isSaved.
 */
package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class FeedCategoriesItemModel(
    @SerializedName("id") @PrimaryKey var id: String = "",
    @SerializedName("name") var title: String = "",
    @Ignore var isSaved: Boolean = false,
) : RealmObject()
