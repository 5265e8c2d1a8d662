/*
 * Titled three-column grid of images. Assigning images rebuilds the adapter's single ListSection,
 * and DetailGallerySectionBinder draws each URL. The binder reads this same property through a
 * lambda when a cell is tapped.
 */
package com.dalrotor.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.R
import com.dalrotor.helpers.GridSpacingItemDecoration
import mva2.adapter.ListSection
import mva2.adapter.MultiViewAdapter

class DetailGallerySectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var title: String? = null
        set(value) {
            field = value
            // Writes the value straight into the inflated layout; the ?. skips the update if the
            // title view is absent.
            findViewById<AppCompatTextView>(R.id.detailSectionTitle)?.text = value
        }

    var images: List<String> = listOf()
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
        findViewById<RecyclerView>(R.id.detailSectionList)?.layoutManager =
            GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.detailSectionList)?.adapter = adapter
        // The lambda reads this view's images at call time, so the binder always sees the latest
        // assigned list.
        adapter.registerItemBinders(DetailGallerySectionBinder(context) { images })
        findViewById<RecyclerView>(R.id.detailSectionList)?.addItemDecoration(GridSpacingItemDecoration(3, 16, false))
        addItems()
    }

    /**
     * Replaces rather than appends: every call clears all sections and adds one fresh section
     * holding the whole list. A full notifyDataSetChanged then follows.
     */
    fun addItems() {
        adapter.removeAllSections()
        val section = ListSection<String>()
        section.addAll(images)
        adapter.addSection(section)
        adapter.notifyDataSetChanged()
    }
}
