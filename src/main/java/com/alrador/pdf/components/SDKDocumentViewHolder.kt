/*
 * Holds a horizontal document item and fills its title and date text views; passing null clears
 * both, while the thumbnail is set through the adapter's listener instead.
 */
package com.alrador.pdf.components

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.pdf.R
import com.alrador.pdf.manager.SDKDocument

class SDKDocumentViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    fun updateDate(document: SDKDocument?) {
        itemView.findViewById<AppCompatTextView>(R.id.itemTitleText).text = document?.title
        itemView.findViewById<AppCompatTextView>(R.id.itemDateText).text = document?.date
    }
}
