/*
 * Defines a Realm-stored menu entry and three prebuilt entries. Kotlin keeps the constructor
 * arguments as plain parameters, so init copies them into the stored properties. The companion
 * entries use fixed ids, and the third also fills its link and isSelected from the constructor
 * defaults.
 */
package com.dalrotor.core.data.entities

import com.dalrotor.core.R
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MenuModel(
    id: Int = 0,
    title: String? = null,
    titleRes: Int? = null,
    link: String? = "",
    type: String? = "",
    icon: String = "",
    isSelected: Boolean = false,
    highlighted: Boolean = false,
    searchable: Boolean = false
) : RealmObject() {
    companion object {
        /**
         * Each entry is a getter, so every access builds a new unmanaged instance: changing one
         * returned object never affects the next, though all of them share the same fixed id.
         */
        val qrMenu
            get() = MenuModel(
                999,
                titleRes = R.string.button_qr_code,
                link = "",
                type = "qrcode",
                icon = "qrcode",
                isSelected = false
            )

        val empty
            get() = MenuModel(
                888,
                titleRes = R.string.button_menu,
                link = "",
                type = "",
                icon = "",
                isSelected = false
            )

        val other get() = MenuModel(
            99,
            titleRes = R.string.others,
            type = "menu",
            icon = ""
        )
    }

    @PrimaryKey
    var id = 0
    var title: String? = null
    var titleRes: Int? = null
    var link: String? = ""
    var type: String? = ""
    var icon: String = ""
    var isSelected: Boolean = false
    var highlighted: Boolean = false
    var searchable: Boolean = false

    /**
     * Without these assignments every entry would keep the property defaults and ignore its
     * constructor arguments.
     */
    init {
        this.id = id
        this.title = title
        this.titleRes = titleRes
        this.link = link
        this.type = type
        this.icon = icon
        this.isSelected = isSelected
        this.highlighted = highlighted
        this.searchable = searchable
    }
}
