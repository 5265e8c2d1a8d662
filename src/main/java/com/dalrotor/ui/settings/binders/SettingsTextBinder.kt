/*
 * Renders a settings row as a title and a value text, accepting only SettingsItemModel entries
 * whose type is Text. The adapter calls canBindData to route an item here, createViewHolder to
 * inflate the row layout and bindViewHolder to fill it.
 */
package com.dalrotor.ui.settings.binders

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.dalrotor.R
import com.dalrotor.core.data.entities.settings.SettingsItemModel
import mva2.adapter.ItemBinder

class SettingsTextBinder : ItemBinder<SettingsItemModel, SettingsTextViewHolder>() {
    override fun bindViewHolder(holder: SettingsTextViewHolder, item: SettingsItemModel?) {
        // A null item sets both texts to null, which clears any values left from a recycled row.
        holder.itemView.findViewById<AppCompatTextView>(R.id.titleText).text = item?.name
        holder.itemView.findViewById<AppCompatTextView>(R.id.valueText).text = item?.text
    }

    override fun createViewHolder(parent: ViewGroup): SettingsTextViewHolder {
        val view = inflate(parent, R.layout.view_settings_text)
        return SettingsTextViewHolder(view)
    }

    override fun canBindData(item: Any?): Boolean {
        return item is SettingsItemModel && item.typeValue == SettingsItemModel.Type.Text
    }
}
