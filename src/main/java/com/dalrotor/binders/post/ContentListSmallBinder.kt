/*
 * Binds posts for SmallList widgets with the small list item layout; everything else comes from
 * PostVerticalBinder.
 */
package com.dalrotor.binders.post

import com.dalrotor.R
import com.dalrotor.core.data.entities.WidgetModel

class ContentListSmallBinder : PostVerticalBinder(R.layout.view_list_small_item) {

    override fun isCorrectType(type: WidgetModel.WidgetType): Boolean {
        return type == WidgetModel.WidgetType.SmallList
    }

}
