/*
 * Extracts the trail info from a post, and returns null when the post itself is null.
 */
package com.dalrotor.viewmodels

import androidx.arch.core.util.Function

import com.dalrotor.core.data.entities.PostModel
import com.dalrotor.core.data.entities.trail.TrailInfoModel

object TrailInfoFunction : Function<PostModel?, TrailInfoModel?> {
    override fun apply(model: PostModel?): TrailInfoModel? {
        return if (model != null) model.trailInfo else null
    }

}
