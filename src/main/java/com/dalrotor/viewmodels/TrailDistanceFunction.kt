/*
 * Turns a nullable trail model into distance text, or "- km" when none exists.
 */
package com.dalrotor.viewmodels

import androidx.arch.core.util.Function

import com.dalrotor.core.data.entities.trail.TrailInfoModel

object TrailDistanceFunction : Function<TrailInfoModel?, String?> {
    override fun apply(model: TrailInfoModel?): String? {
        if (model != null) {
            val distance = model.distance
            if (distance != null && !distance.isBlank()) {
                return model.distance
            }
        }
        // Reached for a null model, a null distance, or a blank distance such as spaces.
        return "- km"
    }
}
