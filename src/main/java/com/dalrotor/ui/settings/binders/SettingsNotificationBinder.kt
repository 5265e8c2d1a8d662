/*
 * Reuses SettingsLinkBinder's row layout and title binding for Notification items. Tapping the row
 * calls AppHelpers.openAppNotifications instead of opening a web page.
 */
package com.dalrotor.ui.settings.binders

import android.view.ViewGroup

import com.dalrotor.R
import com.dalrotor.core.data.entities.settings.SettingsItemModel
import com.dalrotor.helpers.AppHelpers

class SettingsNotificationBinder : SettingsLinkBinder() {

    override fun bindViewHolder(holder: SettingsLinkViewHolder, item: SettingsItemModel?) {
        super.bindViewHolder(holder, item)
        // Set after super, so it replaces the WebViewActivity listener installed by the parent.
        holder.itemView.setOnClickListener {
            AppHelpers.openAppNotifications(holder.itemView.context)
        }
    }

    override fun createViewHolder(parent: ViewGroup): SettingsLinkViewHolder {
        val v = inflate(parent, R.layout.view_settings_link)
        return SettingsLinkViewHolder(v)
    }

    override fun canBindData(item: Any?): Boolean {
        return item is SettingsItemModel &&
                item.typeValue == SettingsItemModel.Type.Notification
    }
}
