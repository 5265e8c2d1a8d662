/*
 * Callback for a tap on a list item, with its data and position.
 */
package com.dalrotor.core.ui.base

interface OnItemClickListener {
    fun onItemClick(obj: Any?, position: Int)
}
