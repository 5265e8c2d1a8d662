/*
 * Binds the signed-in user's header row, showing a name, an email and a round profile picture. The
 * picture is loaded from photoUrl, with ic_user_placeholder passed as the fallback image. Only
 * SettingsUserHeaderModel items are accepted.
 */
package com.dalrotor.ui.settings.header

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.alrador.imageloadingsdk.loadImageTarget
import com.dalrotor.R
import com.dalrotor.core.data.entities.settings.SettingsUserHeaderModel
import de.hdodenhof.circleimageview.CircleImageView
import mva2.adapter.ItemBinder

class SettingsUserHeaderBinder: ItemBinder<SettingsUserHeaderModel, SettingsUserHeaderViewHolder>() {
    override fun bindViewHolder(holder: SettingsUserHeaderViewHolder, item: SettingsUserHeaderModel?) {
        // The safe calls skip any view missing from the layout. A null item or null field writes
        // an empty string, so old text never stays visible.
        holder.itemView.findViewById<AppCompatTextView>(R.id.personNameText)?.text = item?.name ?: ""
        holder.itemView.findViewById<AppCompatTextView>(R.id.personEmailText)?.text = item?.email ?: ""

        // A null item passes a null url to loadImageTarget together with the placeholder fallback.
        holder.itemView.findViewById<CircleImageView>(R.id.personImageView)
            ?.loadImageTarget(url = item?.photoUrl, fallbackImage = R.drawable.ic_user_placeholder)

    }

    override fun createViewHolder(parent: ViewGroup): SettingsUserHeaderViewHolder {
        val view = inflate(parent, R.layout.view_settings_user_header)
        return SettingsUserHeaderViewHolder(view)
    }

    override fun canBindData(item: Any?): Boolean {
        return item is SettingsUserHeaderModel
    }
}
