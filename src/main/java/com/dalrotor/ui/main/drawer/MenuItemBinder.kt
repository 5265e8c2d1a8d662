/*
 * Binds MenuModel items to view_menu_item rows for an mva2 list. The title comes from the string
 * resource if one is set, then from the plain title, then falls back to an empty string. Items of
 * type "qrcode" show a bundled drawable, and every other item loads its icon remotely. The remote
 * load's second lambda argument is used to hide the icon view. Selected rows get a highlight
 * background and a bold font. A click first reports the item to the listener and then toggles the
 * row's selection.
 */
package com.dalrotor.ui.main.drawer

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.alrador.imageloadingsdk.loadIcon
import com.dalrotor.R
import com.dalrotor.core.data.entities.MenuModel
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

class MenuItemBinder(private var listener: OnMenuItemClickListener) :
    ItemBinder<MenuModel, MenuItemBinder.MenuItemViewHolder>() {

    class MenuItemViewHolder(itemView: View) : ItemViewHolder<MenuModel>(itemView)

    interface OnMenuItemClickListener {
        fun onMenuItemClick(item: MenuModel)
    }

    override fun createViewHolder(parent: ViewGroup): MenuItemViewHolder =
        MenuItemViewHolder(inflate(parent, R.layout.view_menu_item))

    override fun bindViewHolder(holder: MenuItemViewHolder, item: MenuModel) {
        val context = holder.itemView.context

        // populating menu item's title
        holder.itemView.findViewById<AppCompatTextView>(R.id.titleText).text =
            item.titleRes?.let {
                // titleRes takes priority over title. For example, an item with both set shows the
                // resource string.
                context.getString(it)
            } ?: item.title ?: ""

        // Rows are reused, so visibility is reset here in case an earlier bind left this view
        // INVISIBLE.
        holder.itemView.findViewById<AppCompatImageView>(R.id.iconView).visibility = View.VISIBLE
        if (item.type == "qrcode") {
            holder.itemView.findViewById<AppCompatImageView>(R.id.iconView)
                .setImageResource(R.drawable.ic_qr_code)
        }
        else {
            // loading the menu item's icon, hiding the view from the callback
            holder.itemView.findViewById<AppCompatImageView>(R.id.iconView)
                .loadIcon(item.icon, {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.iconView).visibility =
                        View.INVISIBLE
                })
        }


        //highlight selected item
        if (holder.isItemSelected) {
            holder.itemView.setBackgroundResource(R.drawable.ic_menu_background_selected)
            holder.itemView.findViewById<AppCompatTextView>(R.id.titleText).apply {
                typeface = ResourcesCompat.getFont(context, R.font.font_bold)
            }
        } else {
            // Clearing the background removes any selected highlight left over from an earlier
            // bind of this reused row.
            holder.itemView.background = null
            holder.itemView.findViewById<AppCompatTextView>(R.id.titleText).apply {
                typeface = ResourcesCompat.getFont(context, R.font.font_regular)
            }
        }

        holder.itemView.setOnClickListener {
            listener.onMenuItemClick(item)
            // The listener is called before the selection flips.
            holder.toggleItemSelection()
        }

    }

    /**
     * Tells the adapter that this binder accepts only MenuModel items.
     */
    override fun canBindData(item: Any?): Boolean = item is MenuModel

}
