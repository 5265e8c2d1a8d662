/*
 * Holds the price lists parsed from a JSON response and stores them as a Realm object. minPrice
 * and maxPrice join the three lists, with a null list counting as empty, and keep only entries
 * whose inRange returns true for the given dates. They then read each entry's lower or upper price
 * as a Double and return the smallest or largest value. If nothing is left, they return null.
 */
package com.dalrotor.core.data.entities

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Every constructor argument has a default, so Kotlin also creates the no-argument constructor
 * that Realm needs.
 */
@Suppress("unused")
open class PriceResponseModel constructor(
        camping: RealmList<PriceModel>? = RealmList(),
        caravans: RealmList<PriceModel>? = RealmList(),
        hosting: RealmList<PriceModel>? = RealmList()): RealmObject() {

    /**
     * Gson fills these three lists from the JSON keys in the annotations, not from the property
     * names.
     */
    @SerializedName("campismo") var camping: RealmList<PriceModel>? = camping
    @SerializedName("caravanismo") var caravans: RealmList<PriceModel>? = caravans
    @SerializedName("alojamento") var hosting: RealmList<PriceModel>? = hosting

    fun minPrice(from: Date, to: Date): Double? {

        // Combine the prices from the determined arrays with the prices in date range.
        val combinedPricesInRange =
                    camping.orEmpty() +
                    caravans.orEmpty() +
                    hosting.orEmpty()

        return combinedPricesInRange
                .filter {
                    it.inRange(from, to)
                }.mapNotNull {
                    // A null priceMin gives null here, so mapNotNull drops it, while text that is
                    // not a number counts as 0.0; for example "20", null and "15" give 15.0.
                    try {
                        it.priceMin?.toDouble()
                    } catch (exception: NumberFormatException) {
                        0.0
                    }

                }.minOrNull()
    }

    fun maxPrice(from: Date, to: Date) : Double? {

        // Combine the prices from the determined arrays with the prices in date range.
        val combinedPricesInRange =
                camping.orEmpty() +
                caravans.orEmpty() +
                hosting.orEmpty()

        return combinedPricesInRange
                .filter {
                    it.inRange(from, to)
                }.mapNotNull {
                    try {
                        it.priceMax?.toDouble()
                    } catch (exception: NumberFormatException) {
                        // Text that is not a number counts as 0.0, so it only sets the result when
                        // no other price is above zero.
                        0.0
                    }
                }.maxOrNull()
    }
}
