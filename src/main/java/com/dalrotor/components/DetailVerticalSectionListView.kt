/*
 * Titled vertical list of PostModel rows. Setting items rebuilds the adapter's only section, which
 * DetailVerticalListBinder draws, and its rows open a post's detail on tap.
 */
package com.dalrotor.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.core.data.entities.PostModel
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

class DetailVerticalSectionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var title: String? = null
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.detailSectionTitle)?.text = value
        }

    /**
     * Null is allowed and is shown as an empty list.
     */
    var items: List<PostModel>? = null
        set(value) {
            field = value
            addItems()
        }

    private var adapter = MultiViewAdapter()

    init {
        View.inflate(context, R.layout.view_detail_section_list, this)
        setup()
    }

    private fun setup() {
        findViewById<RecyclerView>(R.id.detailSectionList)?.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.detailSectionList)?.adapter = adapter
        adapter.registerItemBinders(DetailVerticalListBinder(context))
        // Also runs at construction, so the adapter holds one empty section from the start.
        addItems()
    }

    /**
     * Every call discards all sections and adds one holding the current items, so repeated calls
     * never duplicate rows. The full notifyDataSetChanged rebinds every row.
     */
    fun addItems() {
        val section = ListSection<PostModel>()
        section.addAll(items ?: listOf())
        adapter.removeAllSections()
        adapter.addSection(section)
        adapter.notifyDataSetChanged()
    }
}
