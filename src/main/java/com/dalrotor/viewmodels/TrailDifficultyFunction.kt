/*
 * Turns a nullable trail model into difficulty text, or a single dash when none exists.
 */
package com.dalrotor.viewmodels

import androidx.arch.core.util.Function

import com.dalrotor.core.data.entities.trail.TrailInfoModel

object TrailDifficultyFunction : Function<TrailInfoModel?, String?> {
    override fun apply(model: TrailInfoModel?): String? {
        if (model != null) {
            val difficulty = model.difficulty
            // Whitespace-only text counts as missing, so it also yields the placeholder.
            if (difficulty != null && !difficulty.isBlank()) {
                return model.difficulty
            }
        }
        return "-"
    }
}
