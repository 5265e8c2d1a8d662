/*
 * Holds one inflated link row and adds no behavior to ItemViewHolder.
 */
package com.dalrotor.ui.settings.binders

import android.view.View

import com.dalrotor.core.data.entities.settings.SettingsItemModel

import mva2.adapter.ItemViewHolder

class SettingsLinkViewHolder(itemView: View): ItemViewHolder<SettingsItemModel>(itemView) {
}
