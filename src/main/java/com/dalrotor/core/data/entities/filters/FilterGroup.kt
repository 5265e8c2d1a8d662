/*
 * Realm record grouping FilterItem entries under a primary-key id.
 */
package com.dalrotor.core.data.entities.filters

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FilterGroup : RealmObject() {
    @PrimaryKey
    var id: String? = ""
    var items:RealmList<FilterItem>? = RealmList()
    
    companion object{
        // Builds an unmanaged group; items starts as an empty RealmList, so the addAll always
        // runs.
        fun init(id:String,items:List<FilterItem>):FilterGroup{
            val group = FilterGroup()
            group.id=id
            group.items?.addAll(items)
            return group
        }
    }
}
