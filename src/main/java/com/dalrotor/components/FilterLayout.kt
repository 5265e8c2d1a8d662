/*
 * Filter sheet that turns a FilterGroup into header-plus-list sections in one MultiViewAdapter,
 * each list set to single or multiple selection. Each list section is also kept in sections, and
 * filters gathers the selections from there. The clean button clears the selections, and the save
 * button only notifies the listener, which gets no values and must read filters to learn the
 * choices.
 */
package com.dalrotor.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.binders.SingleSelectBinder
import com.dalrotor.binders.filter.FilterBinder
import com.dalrotor.binders.filter.FilterHeaderBinder
import com.dalrotor.core.data.entities.filters.FilterGroup
import com.dalrotor.core.data.entities.filters.FilterItem
import com.dalrotor.core.data.entities.filters.FilterValue
import mva2.adapter.HeaderSection
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter
import mva2.adapter.util.Mode

class FilterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var adapter = MultiViewAdapter()
    /**
     * Holds only the list sections, not their headers, in the order they were added, so filters
     * follows display order.
     */
    private var sections: MutableList<ListSection<FilterValue>> = mutableListOf()
    var listener: FilterLayoutListener? = null

    init {
        initializeView(context)
    }

    /**
     * Rebuilt on every read by joining each section's selected items in turn; it is empty when
     * nothing is selected.
     */
    val filters: List<FilterValue>
        get() {
            val results = mutableListOf<FilterValue>()
            for (section in sections) {
                results.addAll(section.selectedItems)
            }
            return results
        }

    private fun initializeView(context: Context) {
        inflate(context, R.layout.view_filter_sheet, this)
        findViewById<RecyclerView>(R.id.filterListView).also { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(adapter.itemDecoration)
        }
        adapter.registerItemBinders(
            FilterHeaderBinder(), FilterBinder(context),
            SingleSelectBinder(context)
        )
        findViewById<AppCompatTextView>(R.id.cleanFilterButton).setOnClickListener {
            // Clears selections across the whole adapter; the sections list itself stays
            // unchanged.
            adapter.clearAllSelections()
        }
        findViewById<AppCompatButton>(R.id.saveFiltersButtons).setOnClickListener {
            listener?.onSaveFilter()
        }
    }

    /**
     * Adds sections after any already present, so each call adds more. A null items list adds
     * nothing, and an item whose value list is null or empty gets no section.
     */
    fun setFilter(filter: FilterGroup) {
        filter.items?.let {
            for (item in it) {
                if (item.items.isNullOrEmpty()) {
                    continue
                }
                // Every type other than SingleSelect falls to multiple selection.
                if (item.typeValue == FilterItem.FilterType.SingleSelect) {
                    addSingleSelect(item)
                } else {
                    addMultiSelect(item)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun addSingleSelect(it: FilterItem) {
        // The FilterItem itself is the header item, and its values sit in a child list section.
        val headerSection = HeaderSection(it)
        val listSection = ListSection<FilterValue>()
        // Mode.SINGLE keeps at most one value selected within this section.
        listSection.selectionMode = Mode.SINGLE
        listSection.addAll(it.items ?: listOf())
        headerSection.addSection(listSection)
        sections.add(listSection)
        adapter.addSection(headerSection)
    }

    private fun addMultiSelect(it: FilterItem) {
        val headerSection = HeaderSection(it)
        val listSection = ListSection<FilterValue>()
        listSection.selectionMode = Mode.MULTIPLE
        listSection.addAll(it.items ?: listOf())
        headerSection.addSection(listSection)
        sections.add(listSection)
        adapter.addSection(headerSection)
    }

    interface FilterLayoutListener {
        fun onSaveFilter()
    }
}
