/*
 * Binds posts for MediumList widgets with the medium list item layout; everything else comes from
 * PostVerticalBinder.
 */
package com.dalrotor.binders.post

import com.dalrotor.R
import com.dalrotor.core.data.entities.WidgetModel

class ContentListMiniBinder : PostVerticalBinder(R.layout.view_list_medium_item) {
    override fun isCorrectType(type: WidgetModel.WidgetType): Boolean {
        return type == WidgetModel.WidgetType.MediumList
    }
}
