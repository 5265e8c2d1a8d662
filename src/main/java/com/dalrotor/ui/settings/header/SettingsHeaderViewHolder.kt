/*
 * Holds the header card view that SettingsHeaderBinder fills and toggles.
 */
package com.dalrotor.ui.settings.header

import android.view.View
import com.dalrotor.core.data.entities.settings.SettingsHeaderModel
import mva2.adapter.ItemViewHolder

class SettingsHeaderViewHolder(itemView: View) : ItemViewHolder<SettingsHeaderModel>(itemView)
