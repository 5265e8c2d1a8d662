/*
 * Plain row holder; the adapter looks up the row's views on each bind.
 */
package com.dalrotor.ui.menu

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MenuOverflowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
