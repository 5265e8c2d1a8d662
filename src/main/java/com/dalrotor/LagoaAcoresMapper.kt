/*
 * Navigation mapper that turns a menu item or section whose type is "map" into a
 * LagoaAcoresMapFragment built from the item's link. Any other type makes it return null, which
 * leaves the choice of screen to other mappers or to the caller.
 */
package com.dalrotor

import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.data.entities.SectionModel
import com.dalrotor.core.ui.base.BaseFragment
import com.dalrotor.managers.NavigationManager
import com.dalrotor.ui.maproteiro.LagoaAcoresMapFragment

class LagoaAcoresMapper : NavigationManager.Mapper {

    override fun fragment(item: MenuModel): BaseFragment? {
        val type = item.type
        var destinationFragment: BaseFragment? = null
        // A null type skips the when block and returns null.
        if (type != null) {
            when (type) {
                "map" -> destinationFragment = LagoaAcoresMapFragment.newInstance(item.link)
            }
        }
        return destinationFragment
    }

    override fun fragmentForSection(item: SectionModel): BaseFragment? {
        val type = item.type
        var destinationFragment: BaseFragment? = null
        // There is no null check here, but a when block with a null subject matches no branch, so
        // a null type still returns null.
        when (type) {
            "map" -> destinationFragment = LagoaAcoresMapFragment.newInstance(item.link)
        }
        return destinationFragment
    }
}
