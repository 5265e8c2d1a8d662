/*
 * Drives a vertical RecyclerView of SDKDocument rows with an optional trailing loader row for
 * paging. When loadMoreEnabled is set, the item count is one more than the list and the extra last
 * position gets the loader view type, shown only while isLoading is true. editMode reveals a
 * delete button on each row, and taps and deletes go to the Listener.
 */
package com.alrador.pdf.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.pdf.R
import com.alrador.pdf.manager.SDKDocument

class SDKDocumentVerticalListAdapter(
    val listener: Listener,
    var isLoading: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }

    var documents: MutableList<SDKDocument>? = null
        /**
         * Setting the list redraws every row; the JvmName keeps the generated setter from clashing
         * with setDocuments below.
         */
        @JvmName("replaceDocuments") set(value) {
            field = value
            notifyDataSetChanged()
        }
    fun setDocuments(value: MutableList<SDKDocument>?) { documents = value }
    /**
     * Changing this does not notify the adapter, so the loader row only appears or vanishes on the
     * next redraw.
     */
    var loadMoreEnabled = false
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface Listener {
        fun adapterOnTapDocument(document: SDKDocument)
        fun adapterOnDeleteDocument(document: SDKDocument)
        fun adapterLoadImage(imageView: ImageView?, url: String?)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_LOADING) {
            val itemView = inflater.inflate(R.layout.view_sdk_document_vertical_loader, parent, false)
            return SDKDocumentVerticalViewLoaderHolder(itemView)
        }
        val itemView = inflater.inflate(R.layout.view_sdk_document_vertical_item, parent, false)
        return SDKDocumentVerticalViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SDKDocumentVerticalViewHolder) {
            val document = documents?.get(position)
            listener.adapterLoadImage(holder.itemView.findViewById<AppCompatImageView>(R.id.itemImage), document?.thumbnail)
            // Visibility is reset on every bind because a recycled holder may still carry another
            // row's state.
            holder.itemView.findViewById<RelativeLayout>(R.id.itemDeleteButton).visibility = if (editMode) View.VISIBLE else View.GONE
            holder.itemView.findViewById<RelativeLayout>(R.id.itemDeleteButton).setOnClickListener {
                listener.adapterOnDeleteDocument(document!!)
            }
            holder.itemView.setOnClickListener {
                listener.adapterOnTapDocument(document!!)
            }
            holder.updateDate(document)
        } else {
            // The loader row stays in the list and is only hidden when no load is running, so the
            // item count does not depend on isLoading.
            holder.itemView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Example: 20 documents with paging on gives 21 rows, and position 20 is the loader.
     */
    override fun getItemCount(): Int {
        val baseCount = documents?.size ?: 0
        return if (loadMoreEnabled) baseCount + 1 else baseCount
    }

    override fun getItemViewType(position: Int): Int {
        if (!loadMoreEnabled) {
            return VIEW_TYPE_ITEM
        }
        // A null list counts as zero, so with paging on, position 0 is the loader.
        return if (position >= documents?.size ?: 0) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    /**
     * Appends to the current list in place; when the list is null nothing is added, yet the
     * adapter still redraws.
     */
    fun addMoreItems(list: List<SDKDocument>) {
        documents?.addAll(list)
        notifyDataSetChanged()
    }
}
