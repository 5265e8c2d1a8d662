/*
 * Contract for a document source that refreshes, pages on a list of ids and reports what it has
 * loaded so far; completions receive a nullable list.
 */
package com.alrador.pdf.components

import com.alrador.pdf.manager.SDKDocument

interface SDKDocumentsLoader {
    fun refresh(completion: (List<SDKDocument>?) -> Unit)
    fun loadMore(ids: List<String>?, completion: (List<SDKDocument>?) -> Unit)
    fun loadedItems(): List<SDKDocument>
}
