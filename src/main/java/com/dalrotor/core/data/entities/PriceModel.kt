/*
 * Stores a minimum and maximum price together with a date range in server format, and checks
 * whether that range overlaps a requested period.
 */
package com.dalrotor.core.data.entities

import com.dalrotor.core.utils.date.CoreDateUtils
import io.realm.RealmObject

import java.util.Date

open class PriceModel(
    priceMin: String? = null,
    priceMax: String? = null,
    dateFrom: String? = null,
    dateTo: String? = null
) : RealmObject() {
    var priceMin: String? = null
    var priceMax: String? = null
    private var dateFrom: String? = null
    private var dateTo: String? = null

    init {
        this.priceMin = priceMin
        this.priceMax = priceMax
        this.dateFrom = dateFrom
        this.dateTo = dateTo
    }

    fun getFrom() = CoreDateUtils.parseServerDate(dateFrom)
    fun getTo() = CoreDateUtils.parseServerDate(dateTo)

    /**
     * Matches when either price date falls on the same day as either requested date, or when from
     * or to lies strictly between the price dates; a missing price date counts as now. Example:
     * for a price from the 5th to the 10th, a request from the 7th to the 20th matches because the
     * 7th is inside.
     */
    fun inRange(from: Date, to: Date): Boolean {
        val priceFrom = getFrom()
        val priceTo = getTo()

        return CoreDateUtils.isSameDay(getFrom(), to) ||
                CoreDateUtils.isSameDay(getFrom(), from) ||
                CoreDateUtils.isSameDay(getTo(), to) ||
                CoreDateUtils.isSameDay(getTo(), from) ||
                from.after(priceFrom ?: Date()) && from.before(priceTo ?: Date()) ||
                to.after(priceFrom ?: Date()) && to.before(priceTo ?: Date())
    }
}
