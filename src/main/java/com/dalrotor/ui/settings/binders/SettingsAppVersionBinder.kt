/*
 * Binds settings items of type AppVersion into view_settings_text rows. The item name is the
 * title, and the app's version name from the context is the value. canBindData accepts only
 * SettingsItemModel items whose typeValue is AppVersion.
 */
package com.dalrotor.ui.settings.binders

import android.view.ViewGroup

import com.dalrotor.R
import com.dalrotor.core.data.entities.settings.SettingsItemModel
import com.dalrotor.core.utils.getAppVersionName

import kotlinx.android.synthetic.main.view_settings_text.view.*

import mva2.adapter.ItemBinder

class SettingsAppVersionBinder: ItemBinder<SettingsItemModel, SettingsAppVersionViewHolder>() {

    override fun bindViewHolder(holder: SettingsAppVersionViewHolder, item: SettingsItemModel?) {
        with(holder.itemView) {
            titleText.text = item?.name
            // The value comes from the app context, not from the item.
            valueText.text = context.getAppVersionName()
        }
    }

    override fun createViewHolder(parent: ViewGroup): SettingsAppVersionViewHolder {
        val v = inflate(parent, R.layout.view_settings_text)
        return SettingsAppVersionViewHolder(v)
    }

    override fun canBindData(item: Any?): Boolean {
        return item is SettingsItemModel &&
                item.typeValue == SettingsItemModel.Type.AppVersion
    }
}
