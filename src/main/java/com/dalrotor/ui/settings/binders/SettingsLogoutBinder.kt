/*
 * Binds LogoutAction items as a clickable row with the fixed logout string, ignoring the item's
 * name. Each tap is forwarded to the Listener supplied through the constructor. canBindData
 * accepts only items whose typeValue is LogoutAction.
 */
package com.dalrotor.ui.settings.binders

import android.view.ViewGroup

import com.dalrotor.R
import com.dalrotor.core.data.entities.settings.SettingsItemModel

import kotlinx.android.synthetic.main.view_settings_logout.view.*

import mva2.adapter.ItemBinder

class SettingsLogoutBinder(private val listener: Listener) : ItemBinder<SettingsItemModel, SettingsLogoutViewHolder>() {

    override fun bindViewHolder(holder: SettingsLogoutViewHolder, item: SettingsItemModel?) {
        holder.itemView.titleText.setText(R.string.logout)
        // Clickable and focusable are set on every bind, so the row responds whatever its layout
        // declares.
        holder.itemView.isClickable = true
        holder.itemView.isFocusable = true
        holder.itemView.setOnClickListener {
            listener.settingsLogoutAction()
        }
    }

    override fun createViewHolder(parent: ViewGroup): SettingsLogoutViewHolder {
        val v = inflate(parent, R.layout.view_settings_logout)
        return SettingsLogoutViewHolder(v)
    }

    override fun canBindData(item: Any?): Boolean {
        return item is SettingsItemModel &&
                item.typeValue == SettingsItemModel.Type.LogoutAction
    }

    /**
     * The host implements this; the binder itself performs no logout.
     */
    interface Listener {
        fun settingsLogoutAction()
    }
}
