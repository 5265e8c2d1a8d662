/*
 * Realm object grouping feed category items under a title that Gson reads from the JSON "title"
 * key; either may be null.
 */
package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class FeedCategoriesModel (

    @SerializedName("title")
    var title: String? = null,

    var items: RealmList<FeedCategoriesItemModel>? = null

) : RealmObject() {
}
