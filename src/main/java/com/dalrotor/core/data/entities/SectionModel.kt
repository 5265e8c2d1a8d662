/*
 * Describes a section, with its title, link, next-page value, widgets, type, menu identifier and
 * categories, as a Realm object that Gson can also fill from JSON. Every constructor argument has
 * a default, which gives Realm the no-argument constructor it needs.
 */
package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Class that models a section
 */
@Suppress("unused")
open class SectionModel constructor(id: String? = "",
                                    title: String? = "",
                                    link: String? = "",
                                    nextPage: String? = "",
                                    widgets: RealmList<WidgetModel>? = null,
                                    type: String = "",
                                    menuIdentifier: String = "",
                                    categories: RealmList<FeedCategoriesModel>? = null): RealmObject() {

    // SectionModel primary key
    @PrimaryKey
    var id: String? = id

    var title: String? = title
    var link: String? = link

    /**
     * Gson reads this value from the JSON key "next".
     */
    @SerializedName("next")
    var nextPage: String? = nextPage
    /**
     * Unlike the text fields, which default to "", the two lists default to null, so callers must
     * check for null before using them.
     */
    var widgets: RealmList<WidgetModel>? = widgets

    var type: String = type
    var menuIdentifier: String = menuIdentifier
    var categories: RealmList<FeedCategoriesModel>? = categories
}
