/*
 * Holds the display data for one map point and can build it from a PostModel. The fromPost factory
 * copies the post's fields, taking category name, id, icon and color from the first category only,
 * and keeps the whole post for later use. A caller can then derive a LatLng, format the distance
 * between two points, or parse the free-form extras JSON into any class.
 */
package com.dalrotor.map.data

import com.google.gson.Gson
import com.mapbox.mapboxsdk.geometry.LatLng
import com.dalrotor.core.data.entities.PostAdditionalFieldModel
import com.dalrotor.core.data.entities.PostModel
import java.util.Date
import java.util.Locale

open class Place(var id: String? = "",
            var title: String? = null,
            var description: String? = null,
            var image: String = "",
            var icon: Type? = null,
            var type: String? = null,
            var iconType: String = "",
            var category: String? = "",
            var categoryId: String? = "",
            var city: String?= null,
            var date: String? = null,
            var detailLink: String? = null,
            var price: String? = null,
            var featured: Boolean = false,
            var address: String? = null,
            var iconUrl: String? = null,
            var categoryColor: String? = null,
            var longitude: Double = 0.0,
            var latitude: Double = 0.0,
            var fields: List<PostAdditionalFieldModel> = emptyList(),
            var extras: String? = null,
            var post: PostModel? = null) {

    /**
     * A new LatLng is built on each read, so it always reflects the current latitude and
     * longitude.
     */
    val location: LatLng
        get() = LatLng(latitude, longitude)

    companion object {
        // The price depends on the from and to dates passed in. If the post has no categories,
        // category, categoryId, iconUrl and categoryColor all become null. Missing additional
        // fields become an empty list. city and iconType keep their defaults.
        fun fromPost(model: PostModel, from: Date?, to: Date?): Place {
            return Place(model.id,
                         model.title,
                         model.description,
                         model.coverImage,
                         Type(0, model.title, ""),
                         model.categoryFromList,
                         category = model.categories?.firstOrNull()?.name,
                         categoryId = model.categories?.firstOrNull()?.id,
                         date = model.date,
                         detailLink = model.detailsLink,
                         price = model.getPriceValue(from, to),
                         featured = model.featured,
                         address = model.address,
                         iconUrl = model.categories?.firstOrNull()?.icon,
                         categoryColor = model.categories?.firstOrNull()?.color,
                         longitude = model.longitude,
                         latitude = model.latitude,
                         fields = model.additionalFields?.toList() ?: emptyList(),
                         extras = model.extras,
                         post = model)
        }
    }

    /**
     * Uses the two points passed in, not this place's own location. A user location of exactly (0,
     * 0) is treated as unknown and yields an empty string. Otherwise 1534.2 meters gives "1.53 km"
     * and 850 meters gives "850.00 m". Locale.US keeps the decimal separator a dot.
     */
    fun getDistance(poiLocation: LatLng, userLocation: LatLng): String {
        if(userLocation.latitude == 0.0 && userLocation.longitude == 0.0) {
            return ""
        }
        val sb = StringBuilder()
        val meters = poiLocation.distanceTo(userLocation)
        if (meters >= 1000) {
            val km = meters / 1000
            sb.append(String.format(Locale.US, "%.2f", km))
            sb.append(" km")
        } else {
            sb.append(String.format(Locale.US, "%.2f", meters))
            sb.append(" m")
        }

        return sb.toString()
    }

    /**
     * Returns null both when extras is null or blank and when Gson throws while parsing, so
     * callers cannot tell a missing value from malformed JSON.
     */
    fun <T> getExtrasObject(toClass: Class<T>) : T? {
        if(extras.isNullOrBlank()){
            return null
        }
        return try {
            val gson = Gson()
            gson.fromJson(extras, toClass)
        } catch (exception: Exception) {
            null
        }
    }

}
