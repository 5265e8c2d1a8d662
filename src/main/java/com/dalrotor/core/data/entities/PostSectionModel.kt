/*
 * Realm-stored post section whose constructor arguments init copies into stored fields, and which
 * can turn itself into a SectionModel.
 */
package com.dalrotor.core.data.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PostSectionModel(
    id: String? = null,
    title: String? = null,
    type: String? = null,
    widgets: RealmList<WidgetModel>? = null
) : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var title: String? = null
    var type: String? = null
    var widgets: RealmList<WidgetModel>? = null

    init {
        this.id = id
        this.title = title
        this.type = type
        this.widgets = widgets
    }

    /**
     * Builds a new SectionModel with the same id and title, and with a null type turned into an
     * empty string; null widgets stay null, while a list whose widgets all lack items becomes an
     * empty list.
     */
    fun toSectionModel(): SectionModel {
        val section = SectionModel()
        section.id = id
        section.title = title
        section.type = type ?: ""
        // Do not add widgets without items to the section
        section.widgets = widgets?.filter { !it.items.isNullOrEmpty() }?.let {
            // The filtered widgets go into a fresh unmanaged RealmList, so this section's own list
            // is left unchanged.
            RealmList<WidgetModel>().apply { addAll(it) }
        }
        return section
    }
}
