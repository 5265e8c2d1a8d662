/*
 * Binds posts for MiniList widgets with the mini list item layout; everything else comes from
 * PostVerticalBinder.
 */
package com.dalrotor.binders.post

import com.dalrotor.R
import com.dalrotor.core.data.entities.WidgetModel

class ContentListMediumBinder : PostVerticalBinder(R.layout.view_list_mini_item) {
    override fun isCorrectType(type: WidgetModel.WidgetType): Boolean {
        return type == WidgetModel.WidgetType.MiniList
    }
}
