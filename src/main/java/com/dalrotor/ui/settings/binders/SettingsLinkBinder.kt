/*
 * Binds Link settings items as rows that show the item name. Tapping a row opens WebViewActivity
 * with the item's link. The class is open, so SettingsNotificationBinder reuses this title binding
 * and then replaces the click action.
 */
package com.dalrotor.ui.settings.binders

import android.view.ViewGroup

import com.dalrotor.R
import com.dalrotor.core.data.entities.settings.SettingsItemModel
import com.dalrotor.ui.webview.WebViewActivity

import kotlinx.android.synthetic.main.view_settings_link.view.*

import mva2.adapter.ItemBinder

open class SettingsLinkBinder : ItemBinder<SettingsItemModel, SettingsLinkViewHolder>() {

    override fun bindViewHolder(holder: SettingsLinkViewHolder, item: SettingsItemModel?) {
        holder.itemView.titleText.text = item?.name
        holder.itemView.setOnClickListener {
            // The item captured at bind time supplies the link, which may be null and is passed on
            // unchanged.
            WebViewActivity.startActivity(holder.itemView.context!!, item?.link)
        }
    }

    override fun createViewHolder(parent: ViewGroup): SettingsLinkViewHolder {
        val v = inflate(parent, R.layout.view_settings_link)
        return SettingsLinkViewHolder(v)
    }

    override fun canBindData(item: Any?): Boolean {
        return item is SettingsItemModel &&
                item.typeValue == SettingsItemModel.Type.Link
    }
}
