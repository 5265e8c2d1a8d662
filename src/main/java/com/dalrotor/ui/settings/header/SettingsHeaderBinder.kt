package com.dalrotor.ui.settings.header

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.alrador.imageloadingsdk.loadImage
import com.dalrotor.R
import com.dalrotor.core.data.entities.settings.SettingsHeaderModel
import mva2.adapter.ItemBinder

class SettingsHeaderBinder : ItemBinder<SettingsHeaderModel, SettingsHeaderViewHolder>() {
    override fun bindViewHolder(holder: SettingsHeaderViewHolder, item: SettingsHeaderModel?) {
        // logo may be null here, and that case is passed through to loadImage unchanged.
        holder.itemView.findViewById<AppCompatImageView>(R.id.imageView)
            .loadImage(url = item?.logo)

        holder.itemView.findViewById<AppCompatTextView>(R.id.titleText)
            .text = item?.companyName

        holder.itemView.findViewById<AppCompatTextView>(R.id.subTitleText)
            .text = item?.socialDesignation

        holder.itemView.findViewById<AppCompatTextView>(R.id.descriptionText)
            .text = item?.copyright

        // Comparing with == true turns a null item or null field into false, so the line is
        // hidden. For example, a companyName of " " is blank and hides the title.
        holder.itemView.findViewById<AppCompatTextView>(R.id.titleText)
            .isVisible = item?.companyName?.isNotBlank() == true

        holder.itemView.findViewById<AppCompatTextView>(R.id.subTitleText)
            .isVisible = item?.socialDesignation?.isNotBlank() == true

        // The explicit item null check gives the same result as the safe-call chain used for the
        // other two lines.
        holder.itemView.findViewById<AppCompatTextView>(R.id.descriptionText)
            .isVisible = item != null && item.copyright?.isNotBlank() == true
    }

    override fun createViewHolder(parent: ViewGroup): SettingsHeaderViewHolder {
        val view = inflate(parent, R.layout.view_settings_header)
        return SettingsHeaderViewHolder(view)
    }

    override fun canBindData(item: Any?): Boolean {
        return item is SettingsHeaderModel
    }
}
