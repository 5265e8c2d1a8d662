/*
 * Binds a settings section row, made of a title and an icon. The icon comes from the item's url
 * when one is present and from the ic_settings drawable otherwise. Only SettingsSectionModel items
 * are accepted, and the view holder is created from the view_settings_section layout.
 */
package com.dalrotor.ui.settings.header

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alrador.imageloadingsdk.loadImage
import com.dalrotor.R
import com.dalrotor.core.data.entities.settings.SettingsSectionModel
import mva2.adapter.ItemBinder

class SettingsSectionBinder : ItemBinder<SettingsSectionModel, SettingsSectionHeaderViewHolder>() {
    override fun bindViewHolder(
        holder: SettingsSectionHeaderViewHolder,
        item: SettingsSectionModel?
    ) {
        // A null item clears the title, and the icon branch below still runs and shows
        // ic_settings.
        holder.itemView.findViewById<AppCompatTextView>(R.id.titleText).text = item?.title

        // The icon is loaded from the icon url when one is given, with ic_settings passed as the
        // fallback; without a url the icon view shows ic_settings.
        item?.icon?.also {
            // also returns the non-null url it received, so the elvis branch runs only when item
            // or icon is null, never because of the load itself.
            holder.itemView.findViewById<AppCompatImageView>(R.id.iconView).loadImage(
                url = it,
                fallbackImage = R.drawable.ic_settings
            )
        } ?: holder.itemView.findViewById<AppCompatImageView>(R.id.iconView)
            .setImageResource(R.drawable.ic_settings)
    }

    override fun createViewHolder(parent: ViewGroup): SettingsSectionHeaderViewHolder {
        val view = inflate(parent, R.layout.view_settings_section)
        return SettingsSectionHeaderViewHolder(view)
    }

    override fun canBindData(item: Any?): Boolean {
        return item is SettingsSectionModel
    }
}
