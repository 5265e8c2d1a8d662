/*
 * Callback for a tap on a menu entry, with its position.
 */
package com.dalrotor.interfaces

import com.dalrotor.core.data.entities.MenuModel

interface OnMenuItemListener {
    fun onItemClicked(item: MenuModel, position: Int)
}
