package com.dalrotor.core.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of rows of one layout: subclasses fill each row in bindData; a tap on a row goes to the
 * OnItemClickListener with its item and position.
 */
abstract class BaseAdapter<T>(context: Context, data: ArrayList<T>, @LayoutRes private val layoutId: Int) :
        RecyclerView.Adapter<BaseViewHolder>() {

    protected var mData: ArrayList<T>? = data
    private val inflater = LayoutInflater.from(context)
    private var listener: OnItemClickListener? = null

    abstract fun bindData(holder: BaseViewHolder, data: T, position: Int)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BaseViewHolder(inflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = mData!![position]
        holder.itemView.setOnClickListener { listener?.onItemClick(item, holder.adapterPosition) }
        bindData(holder, item, position)
    }

    override fun getItemCount() = mData?.size ?: 0
}
