/*
 * Supplies a ViewPager2 with one fragment per section, plus tab titles by position. An empty
 * section list still yields a single page holding an EmptyFragment. So does any section without
 * widgets. Every other section gets a StandardFragment built from its id, its link and the model
 * itself.
 */
package com.dalrotor.ui.pdf.publications

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.ui.empty.EmptyFragment
import com.dalrotor.ui.standart.StandardFragment

class PublicationSectionAdapter(
    private var sectionList: List<SectionModel>,
    private val parentFragment: Fragment
) : FragmentStateAdapter(parentFragment) {
    override fun getItemCount(): Int {
        return if (sectionList.isEmpty()) 1 else sectionList.size
    }

    override fun createFragment(position: Int): Fragment {
        if (sectionList.isEmpty()) {
            return EmptyFragment()
        }
        val section = sectionList[position]
        return if (section.widgets.isNullOrEmpty()){
            EmptyFragment()
        }else{
            val sectionId = section.id ?: ""
            val sectionName = section.link ?: ""
            return StandardFragment.newInstance(sectionId, sectionName, section)
        }
    }

    fun getPageTitle(position: Int): CharSequence {
        // A position past the list's end gives an empty title. For example, position 0 with an
        // empty list gives an empty title.
        return if (sectionList.size > position) (sectionList[position]).title ?: "" else ""
    }
}
