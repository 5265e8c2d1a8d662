/*
 * Holds a vertical document row and fills its title, date and description text views from a
 * document; a null document sets all three texts to null, clearing the row.
 */
package com.alrador.pdf.components

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.pdf.R
import com.alrador.pdf.manager.SDKDocument

class SDKDocumentVerticalViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    fun updateDate(document: SDKDocument?) {
        itemView.findViewById<AppCompatTextView>(R.id.itemTitleText).text = document?.title
        itemView.findViewById<AppCompatTextView>(R.id.itemDateText).text = document?.date
        itemView.findViewById<AppCompatTextView>(R.id.itemDescriptionText).text = document?.description
    }
}
