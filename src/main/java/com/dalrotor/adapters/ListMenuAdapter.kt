/*
 * Shows MenuModel rows in the view_side_menu_item layout, each with a title and an icon.
 * BaseAdapter calls bindData for each row, and insertData appends to the shared mData list and
 * notifies only the new range.
 */
package com.dalrotor.adapters

import android.content.Context
import android.widget.ImageView

import com.alrador.imageloadingsdk.ImageUtils
import com.dalrotor.R
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.ui.base.BaseAdapter
import com.dalrotor.core.ui.base.BaseViewHolder

class ListMenuAdapter(context: Context, data: ArrayList<MenuModel>) : BaseAdapter<MenuModel>(context, data, R.layout.view_side_menu_item) {
    var context: Context

    override fun bindData(holder: BaseViewHolder, data: MenuModel, position: Int) {
        populateItem(holder, data)
    }

    private fun populateItem(holder: BaseViewHolder, data: MenuModel) {
        // A string resource in titleRes wins over the plain title, and a null result is shown as
        // an empty string.
        val title = if (data.titleRes != null) holder.itemView.context.getString(data.titleRes!!) else data.title
        holder.setText(com.dalrotor.lagoacores.R.id.menuTitle, if (title != null) title else "")
        val imgIconView = holder.getView(com.dalrotor.lagoacores.R.id.menu_icon) as ImageView
        ImageUtils.loadIcon(imgIconView, data.icon, R.drawable.ic_home)
    }

    fun insertData(itemList: List<MenuModel>) {
        mData!!.addAll(itemList)
        // The new items start at the new size minus the added count: 3 rows plus 2 added gives
        // start 3, count 2.
        notifyItemRangeInserted(mData!!.size - itemList.size, itemList.size)
    }

    public override fun getItemCount(): Int {
        return if (mData != null && !mData!!.isEmpty()) mData!!.size else 0
    }

    init {
        this.context = context
    }
}
