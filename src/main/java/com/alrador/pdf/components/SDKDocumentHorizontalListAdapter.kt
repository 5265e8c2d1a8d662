/*
 * Binds a nullable list of SDKDocument to a horizontal RecyclerView, one SDKDocumentViewHolder per
 * item. Image loading and tap handling go through the Listener, so the adapter itself holds only
 * the list.
 */
package com.alrador.pdf.components

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.pdf.R
import com.alrador.pdf.manager.SDKDocument

class SDKDocumentHorizontalListAdapter(
    val listener: Listener
) : RecyclerView.Adapter<SDKDocumentViewHolder>() {

    private var documents: List<SDKDocument>? = null

    fun getDocuments(): List<SDKDocument>? = documents

    /**
     * Redraws every row, since no per-item change is reported.
     */
    fun setDocuments(value: List<SDKDocument>?) {
        documents = value
        notifyDataSetChanged()
    }

    interface Listener {
        fun adapterOnTapDocument(document: SDKDocument)
        fun adapterLoadImage(imageView: ImageView?, url: String?)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SDKDocumentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.view_sdk_document_item, parent, false)
        return SDKDocumentViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SDKDocumentViewHolder, position: Int) {
        val document = documents?.get(position)
        // The image view and thumbnail URL go to the listener, which does the loading; the URL is
        // null when the document is.
        listener.adapterLoadImage(holder.itemView.findViewById<AppCompatImageView>(R.id.itemImage), document?.thumbnail)
        holder.updateDate(document)
        // The click listener is set again on every bind because holders are recycled for other
        // positions; a null document makes the tap do nothing.
        holder.itemView.setOnClickListener {
            document?.let {
                listener.adapterOnTapDocument(it)
            }
        }
    }

    override fun getItemCount(): Int = documents?.size ?: 0
}
