/*
 * Binds the sign-in prompt row, which is matched by the bare Auth type value instead of a model.
 * Binding only attaches a click listener. A tap opens sign-in through NavigationManager and, if
 * the context is an Activity, applies a fade transition.
 */
package com.dalrotor.ui.settings.header

import android.app.Activity
import android.view.ViewGroup
import com.dalrotor.R
import com.dalrotor.core.data.entities.settings.SettingsItemModel
import com.dalrotor.managers.NavigationManager
import mva2.adapter.ItemBinder

class SettingsAuthHeaderBinder : ItemBinder<SettingsItemModel.Type, SettingsAuthHeaderViewHolder>() {
    override fun bindViewHolder(holder: SettingsAuthHeaderViewHolder, item: SettingsItemModel.Type?) {
        holder.itemView.setOnClickListener {
            val context = holder.itemView.context
            NavigationManager.getInstance().gotoSignIn(context)
            // overridePendingTransition exists only on Activity, so any other context skips the
            // fade.
            if (context is Activity) {
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): SettingsAuthHeaderViewHolder {
        val view = inflate(parent, R.layout.view_settings_authenticate)
        return SettingsAuthHeaderViewHolder(view)
    }

    override fun canBindData(item: Any?): Boolean {
        return item == SettingsItemModel.Type.Auth
    }
}
