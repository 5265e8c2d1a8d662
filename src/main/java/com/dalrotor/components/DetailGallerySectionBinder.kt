/*
 * Binds image URL strings into the cells of a gallery grid. Tapping a cell opens GalleryActivity
 * on the full image list, at that cell's position.
 */
package com.dalrotor.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.alrador.imageloadingsdk.ImageUtils
import com.dalrotor.R
import com.dalrotor.detail.GalleryActivity
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

/**
 * images is a supplier rather than a list, so each tap reads the owner's current list instead of
 * the one present when the binder was made.
 */
internal class DetailGallerySectionBinder(private val context: Context, private val images: () -> List<String>) : ItemBinder<String, DetailGallerySectionBinder.DetailGallerySectionViewHolder>() {

    class DetailGallerySectionViewHolder
    constructor(itemView: View) : ItemViewHolder<String>(itemView)

    override fun createViewHolder(parent: ViewGroup): DetailGallerySectionViewHolder =
        DetailGallerySectionViewHolder(inflate(parent, R.layout.view_detail_gallery_section_item))

    override fun bindViewHolder(holder: DetailGallerySectionViewHolder, item: String) {
        ImageUtils.loadImage(holder.itemView.findViewById<AppCompatImageView>(R.id.imageView), item)
        val context = holder.itemView.context
        holder.itemView.setOnClickListener {
            // adapterPosition is read at tap time, so the index follows the cell's current place
            // and is used as an index into images().
            val intent = GalleryActivity.getStartIntent(context, images(), holder.adapterPosition, "")
            context.startActivity(intent)
        }
    }

    override fun canBindData(item: Any?): Boolean = item is String

}
