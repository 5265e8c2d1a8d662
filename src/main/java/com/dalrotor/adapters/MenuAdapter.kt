/*
 * Shows menu rows with a title, an icon and a background for the selected row, and reports the
 * selected row to an OnMenuItemListener. Each bind paints the row from its model's isSelected
 * flag. A tap moves that flag to the tapped model and rebinds every row, and binding a selected
 * row is what calls the listener. Items are appended to the shared mData list through insertData.
 */
package com.dalrotor.adapters

import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.alrador.imageloadingsdk.ImageUtils
import com.dalrotor.R
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.ui.base.BaseAdapter
import com.dalrotor.core.ui.base.BaseViewHolder
import com.dalrotor.interfaces.OnMenuItemListener

class MenuAdapter(context: AppCompatActivity, listener: OnMenuItemListener) : BaseAdapter<MenuModel>(context, ArrayList(), R.layout.view_menu_item) {
    private var isUserLogged = false

    var context: AppCompatActivity

    var listener: OnMenuItemListener

    override fun bindData(holder: BaseViewHolder, data: MenuModel, position: Int) {
        populateItem(holder, data, position)
    }

    private fun populateItem(holder: BaseViewHolder, data: MenuModel, position: Int) {
        val title = if (data.titleRes != null) holder.itemView.context.getString(data.titleRes!!) else data.title
        holder.setText(com.dalrotor.lagoacores.R.id.menuTitle, title ?: "")
        val imgIconView = holder.getView(com.dalrotor.lagoacores.R.id.menu_icon) as ImageView
        ImageUtils.loadIcon(imgIconView, data.icon, R.drawable.ic_home)
        setSelected(data, holder, position)
        // The tap sets isSelected on the tapped model and clears it on all others;
        // notifyDataSetChanged then rebinds every row so the backgrounds update.
        holder.itemView.setOnClickListener { v: View? ->
            for (model in mData!!) {
                if (data == model) {
                    data.isSelected = true
                } else {
                    model.isSelected = false
                }
            }
            notifyDataSetChanged()
        }
    }

    private fun setSelected(data: MenuModel, holder: BaseViewHolder, position: Int) {
        if (data.isSelected) holder.setBackgroundDrawable(R.id.menu_row_container, context, R.drawable.shape_drawer_selected) else holder.setBackgroundDrawable(R.id.menu_row_container, context, 0)
        // The listener is called from binding rather than from the tap itself, so it fires each
        // time a selected row is bound, including during the full rebind that a tap triggers.
        if (data.isSelected) listener.onItemClicked(data, position)
        // "private" items are hidden while isUserLogged is set
        if (data.type == "private" && isUserLogged) {
            holder.setViewVisibility(R.id.menu_row_container, View.GONE)
        } else {
            holder.setViewVisibility(R.id.menu_row_container, View.VISIBLE)
        }
    }

    fun insertData(itemList: List<MenuModel>) {
        mData!!.addAll(itemList)
        // The start index is the new size minus the added count: 4 rows plus 3 added gives start
        // 4, count 3.
        notifyItemRangeInserted(mData!!.size - itemList.size, itemList.size)
    }

    public override fun getItemCount(): Int {
        return if (mData != null && !mData!!.isEmpty()) mData!!.size else 0
    }

    init {
        this.context = context
        this.listener = listener
    }
}
