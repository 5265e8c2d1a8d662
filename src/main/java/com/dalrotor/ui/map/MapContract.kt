/*
 * Defines the two sides of the map screen: the view receives places and filter groups and exposes
 * its current filters, search text and visible map bounds, while the presenter loads places by URL
 * or by search text and loads filters from a server endpoint or locally.
 */
package com.dalrotor.ui.map

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.dalrotor.core.data.entities.filters.FilterGroup
import com.dalrotor.core.data.entities.filters.FilterValue
import com.dalrotor.core.ui.base.BaseView
import com.dalrotor.core.ui.base.IPresenter
import com.dalrotor.map.data.Place

interface MapContract {

    interface View: BaseView {
        fun viewUpdatePlaces(list: List<Place>)
        fun viewPopulateFilters(filter: FilterGroup)
        fun viewFilterList(): List<FilterValue>?
        fun viewSearchText(): String?
        val viewMapBounds: LatLngBounds?
    }

    interface Presenter: IPresenter<View> {
        fun requestPlaces(url: String)
        fun searchPlaces(input: String)
        fun requestServerMapFilters(endpoint: String?)
        fun requestLocalMapFilters()
    }

}
