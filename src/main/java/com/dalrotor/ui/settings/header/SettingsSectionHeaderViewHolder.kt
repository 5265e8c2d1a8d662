/*
 * Holds the section row view whose title and icon SettingsSectionBinder sets.
 */
package com.dalrotor.ui.settings.header

import android.view.View
import com.dalrotor.core.data.entities.settings.SettingsSectionModel
import mva2.adapter.ItemViewHolder

class SettingsSectionHeaderViewHolder(itemView: View) : ItemViewHolder<SettingsSectionModel>(itemView)
