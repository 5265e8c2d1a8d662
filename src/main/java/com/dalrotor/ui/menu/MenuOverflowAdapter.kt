/*
 * Binds menu entries into side-menu rows and tracks one selected entry. The list is fixed when the
 * adapter is built. Tapping a row stores it as selected and then tells the listener. Because a new
 * selection redraws every row, the chosen entry shows a bold font and the primary color, and every
 * other row uses the regular font with the highlighted or inactive color.
 */
package com.dalrotor.ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.alrador.imageloadingsdk.ImageUtils
import com.dalrotor.R
import com.dalrotor.core.data.entities.MenuModel

class MenuOverflowAdapter(val list: List<MenuModel>) :
    RecyclerView.Adapter<MenuOverflowViewHolder>() {

    var listener: OnMenuItemSelected? = null

    /**
     * Rows are matched with ==, so MenuModel equality decides which row looks selected; null means
     * no row is selected.
     */
    var selected: MenuModel? = null
        set(value) {
            field = value
            // A full refresh is needed so the previously selected row is rebound too and loses its
            // bold style.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuOverflowViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.view_side_menu_item,
                parent,
                false
        )
        return MenuOverflowViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuOverflowViewHolder, position: Int) {
        val menu = list[position]

        val context = holder.itemView.context

        // A string resource wins over the plain title, and an empty title is the fallback; for
        // example, titleRes null and title "Home" gives "Home".
        val title = menu.titleRes?.let { context.getString(it) } ?: menu.title ?: ""
        holder.itemView.findViewById<AppCompatTextView>(R.id.menuTitle).text = title

        // Entry id 999 uses the built-in QR drawable; every other icon goes through
        // ImageUtils.loadIcon with ic_settings supplied.
        if (menu.id == 999) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.menu_icon).setImageResource(R.drawable.ic_qr_code)
        } else {
            ImageUtils.loadIcon(
                    holder.itemView.findViewById<AppCompatImageView>(R.id.menu_icon),
                    menu.icon,
                    R.drawable.ic_settings
            )
        }

        val titleFont = if (selected == menu) {
            ResourcesCompat.getFont(context, R.font.font_menu_bold)
        } else {
            ResourcesCompat.getFont(context, R.font.font_menu_regular)
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.menuTitle).typeface = titleFont

        // Tint and text color are set in both branches because recycled rows keep the styling of
        // whatever entry they showed before.
        if (selected == menu) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.menu_icon).apply {
                imageTintList = ContextCompat.getColorStateList(context, R.color.primaryColor)
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.menuTitle).apply {
                setTextColor(ContextCompat.getColor(context, R.color.primaryColor))
            }
        } else {
            val color = if (menu.highlighted) {
                R.color.menuHighlightedColor
            } else {
                R.color.menuInactiveColor
            }

            holder.itemView.findViewById<AppCompatImageView>(R.id.menu_icon).apply {
                imageTintList = ContextCompat.getColorStateList(context, color)
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.menuTitle).apply {
                setTextColor(ContextCompat.getColor(context, color))
            }
        }

        holder.itemView.setOnClickListener {
            // The entry is marked selected before the listener is called.
            selected = menu
            listener?.onSelect(menu)
        }
    }


    interface OnMenuItemSelected {
        fun onSelect(menu: MenuModel)
    }
}
