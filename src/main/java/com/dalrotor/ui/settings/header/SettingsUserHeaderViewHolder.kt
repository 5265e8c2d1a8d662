/*
 * Holds the user header row view that SettingsUserHeaderBinder fills with name, email and photo.
 */
package com.dalrotor.ui.settings.header

import android.view.View
import com.dalrotor.core.data.entities.settings.SettingsUserHeaderModel
import mva2.adapter.ItemViewHolder

class SettingsUserHeaderViewHolder(itemView: View) : ItemViewHolder<SettingsUserHeaderModel>(itemView)
