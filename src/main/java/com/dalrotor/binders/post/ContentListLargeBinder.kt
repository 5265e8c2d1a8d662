/*
 * Binds posts for LargeList widgets with the large list item layout; everything else comes from
 * PostVerticalBinder.
 */
package com.dalrotor.binders.post

import com.dalrotor.R
import com.dalrotor.core.data.entities.WidgetModel

class ContentListLargeBinder : PostVerticalBinder(R.layout.view_list_large_item) {

    override fun isCorrectType(type: WidgetModel.WidgetType): Boolean {
        return type == WidgetModel.WidgetType.LargeList
    }

}
