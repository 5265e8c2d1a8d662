/*
 * Turns a nullable trail model into duration text, or "- h" when none exists.
 */
package com.dalrotor.viewmodels

import androidx.arch.core.util.Function

import com.dalrotor.core.data.entities.trail.TrailInfoModel

object TrailDurationFunction : Function<TrailInfoModel?, String?> {
    override fun apply(model: TrailInfoModel?): String? {
        if (model != null) {
            val duration = model.duration
            // Stored text is returned unchanged, so no unit is appended as the placeholder does.
            if (duration != null && !duration.isBlank()) {
                return model.duration
            }
        }
        return "- h"
    }
}
