/*
 * Holds the sign-in prompt row, whose bound item is just the Auth type.
 */
package com.dalrotor.ui.settings.header

import android.view.View
import com.dalrotor.core.data.entities.settings.SettingsItemModel
import mva2.adapter.ItemViewHolder

class SettingsAuthHeaderViewHolder(itemView: View) : ItemViewHolder<SettingsItemModel.Type>(itemView)
