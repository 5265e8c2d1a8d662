/*
 * Builds the JSON body for a map query from a bounding box given by its north-east and south-west
 * corners, a search text and selected filter ids split into advanced and other groups. Builder
 * collects the values, and build passes them to the constructor. Setters ignore incomplete input,
 * so a value set earlier stays. toString renders the object with Gson. By default Gson leaves out
 * null fields, so unset parts are absent from the JSON.
 */
package com.dalrotor.core.data.dao

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.dalrotor.core.data.entities.filters.FilterItem
import com.dalrotor.core.data.entities.filters.FilterValue
import java.util.Locale

/**
 * Request body for map queries; create it through [Builder].
 */
class MapBodyRequest(
    @Expose private val ne: PointBean?,
    @Expose private val sw: PointBean?,
    @Expose private val search: String?,
    @Expose private val filters: Filters?
) {

    override fun toString(): String {
        return GsonBuilder().create().toJson(this)
    }

    class Builder {

        private var ne: PointBean? = null
        private var sw: PointBean? = null
        private var search: String? = null
        private var filters: Filters? = null

        /**
         * Both coordinates are needed: sw(10.0, null) leaves any earlier corner unchanged.
         */
        fun sw(lat: Double? = null, lng: Double? = null): Builder {
            if (lat != null && lng != null) {
                sw = PointBean(lat = lat, lng = lng)
            }
            return this
        }

        /**
         * Same rule as sw: a point is stored only when both lat and lng are non-null.
         */
        fun ne(lat: Double? = null, lng: Double? = null): Builder {
            if (lat != null && lng != null) {
                ne = PointBean(lat = lat, lng = lng)
            }
            return this
        }

        fun search(search: String?): Builder {
            this.search = search
            return this
        }

        /**
         * A null or empty list leaves filters as it was, so the body may carry no filters at all.
         */
        fun filters(filters: List<FilterValue>?): Builder {
            if (filters.isNullOrEmpty().not()) {
                // The param is matched against the enum name lowercased with the default locale,
                // so "advanced" matches ParamType.Advanced. Items with any other param go into
                // neither list.
                val advFilters = filters!!.filter { it.param == FilterItem.ParamType.Advanced.name.lowercase(Locale.getDefault()) }.map { it.id.toString() }.toList()
                val otherFilters = filters.filter { it.param == FilterItem.ParamType.Other.name.lowercase(Locale.getDefault()) }.map { it.id.toString() }.toList()
                // A non-empty input where nothing matches still sets Filters, with two empty
                // lists.
                this.filters = Filters(advanced = advFilters, other = otherFilters)
            }
            return this
        }

        fun build(): MapBodyRequest {
            return MapBodyRequest(ne = ne, sw = sw, search = search, filters = filters)
        }
    }

    class PointBean(@Expose var lat: Double, @Expose var lng: Double) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }

    /**
     * Both lists default to empty, so a Filters built without arguments serializes as two empty
     * arrays.
     */
    class Filters(@Expose var advanced: List<String> = mutableListOf(), @Expose var other: List<String> = mutableListOf()) {
        override fun toString(): String {
            return Gson().toJson(this)
        }
    }
}
