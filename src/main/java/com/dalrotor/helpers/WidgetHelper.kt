/*
 * Chooses how a widget's items are laid out in a RecyclerView from its type string: list types
 * stack vertically, slider types scroll horizontally, grid lists use two columns, and
 * imageGridSlider gets a horizontal RatioLayoutManager.
 */
package com.dalrotor.helpers

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotor.core.data.entities.WidgetModel

fun WidgetModel.getLayoutManager(context: Context): RecyclerView.LayoutManager
{
    when
    {
        // TextUtils.isEmpty is true for null as well as for an empty string, so a widget with no
        // type gets a vertical list without reaching the inner match.
        TextUtils.isEmpty(this.type) -> return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        else -> {
            // Branches are tried from top to bottom, so an enum value equal to a string in an
            // earlier branch takes that earlier branch's manager, and any unmatched type also
            // falls back to a vertical list.
            when (this.type)
            {
                "largeList",
                "mediumList",
                "smallList",
                "miniList",
                WidgetModel.WidgetType.TrailMediumList.value
                    -> return LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                "largeSlider",
                "mediumSlider",
                "smallSlider",
                "miniSlider",
                "gridSlider"
                    -> return LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )

                "imageGridSlider"
                    -> return RatioLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false,
                    0.55f
                )

                "imageGridList",
                "thumbGridList",
                "gridList",
                WidgetModel.WidgetType.GridLargeList.value
                    -> return GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)

                else -> return LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            }
        }
    }

}
