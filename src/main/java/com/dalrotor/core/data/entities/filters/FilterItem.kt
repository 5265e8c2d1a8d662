/*
 * Realm record for one filter and its selectable values; type and param strings are read back as
 * enums, and updateValues copies param onto each FilterValue.
 */
package com.dalrotor.core.data.entities.filters

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Locale

open class FilterItem : RealmObject() {
    var title: String? = ""
    var description: String? = ""
    var type: String? = ""
    var param: String? = ""
    var items:RealmList<FilterValue>? = null

    // Propagates this filter's param to every value
    fun updateValues() {
        items?.forEach {
            it.param = param
        }
    }

    enum class FilterType {
        SingleSelect,
        MultiSelect,
    }

    enum class ParamType {
        Other,
        Advanced,
    }

    /**
     * Matches only lowercase names such as "singleselect"; "SingleSelect", null or unknown strings
     * give MultiSelect.
     */
    val typeValue: FilterType
        get() = when(type){
            FilterType.SingleSelect.name.lowercase(Locale.getDefault()) -> FilterType.SingleSelect
            FilterType.MultiSelect.name.lowercase(Locale.getDefault()) -> FilterType.MultiSelect
            else -> FilterType.MultiSelect
        }

    /**
     * Same exact lowercase match: only "advanced" yields Advanced, and anything else gives Other.
     */
    val paramValue: ParamType
        get() = when(param){
            ParamType.Advanced.name.lowercase(Locale.getDefault()) -> ParamType.Advanced
            ParamType.Other.name.lowercase(Locale.getDefault()) -> ParamType.Other
            else -> ParamType.Other
        }
}
