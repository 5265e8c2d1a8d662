/*
 * A LinearLayout that inflates the overflow menu into itself. onClose wires the close button,
 * setupList builds a fresh adapter with its listener, and clear drops the current selection. clear
 * has an effect only after setupList.
 */
package com.dalrotor.ui.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView

import com.dalrotor.R
import com.dalrotor.core.data.entities.MenuModel

class MenuOverflowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var adapter: MenuOverflowAdapter? = null

    init {
        inflate(context, R.layout.view_menu_overflow, this)
    }

    fun onClose(onClickListener: View.OnClickListener) {
        findViewById<AppCompatImageButton>(R.id.closeButton).setOnClickListener(onClickListener)
    }

    fun clear() {
        // Before setupList the adapter is null, so this does nothing.
        adapter?.selected = null
    }

    fun setupList(list: List<MenuModel>, listener: MenuOverflowAdapter.OnMenuItemSelected) {
        // Each call replaces the adapter, which discards any earlier selection.
        adapter = MenuOverflowAdapter(list)
        adapter?.listener = listener
        findViewById<RecyclerView>(R.id.menuItemsList).adapter = adapter
    }
}
