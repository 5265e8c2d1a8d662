/*
 * Plain holder for the vertical list's trailing loader row, adding no behavior.
 */
package com.alrador.pdf.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SDKDocumentVerticalViewLoaderHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
