package com.dalrotor.ipma.models

/**
 * One place of a fire-risk and weather answer: a GeoJSON point feature whose properties hold that
 * day's values for the place (Gson reads the property names as they come).
 */
class FeaturesModel(
    var type: String? = null,
    var geometry: Geometry? = null,
    var properties: Properties? = null
) {

    /** A point: coordinates are longitude, latitude. */
    class Geometry(
        var type: String? = null,
        var coordinates: List<Double>? = null
    )

    /**
     * rcm is the fire-risk level, 1 (reduced) to 5 (maximum); temperatures in °C, relative
     * humidity in %, ff_dir_id the wind direction and rr_id the precipitation class.
     */
    @Suppress("PropertyName")
    class Properties(
        var name: String? = null,
        var date: String? = null,
        var rcm: Int = 0,
        var TMin: Int = 0,
        var TMax: Int = 0,
        var hrMin: Int = 0,
        var hrMax: Int = 0,
        var ff_dir_id: String? = null,
        var rr_id: Int = 0
    )

    val longitude: Double? get() = geometry?.coordinates?.getOrNull(0)

    val latitude: Double? get() = geometry?.coordinates?.getOrNull(1)
}
