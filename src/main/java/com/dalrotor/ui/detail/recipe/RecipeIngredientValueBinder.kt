/*
 * Renders the ordinary ingredient rows of a recipe list, as the counterpart of the header binder
 * for RecipeIngredientItem. The adapter checks canBindData, createViewHolder inflates the value
 * layout, and bindViewHolder shows the item's text unchanged.
 */
package com.dalrotor.ui.detail.recipe

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.dalrotor.R
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

open class RecipeIngredientValueBinder :
    ItemBinder<RecipeIngredientItem, RecipeIngredientValueBinder.RecipeIngredientValueViewHolder>() {

    class RecipeIngredientValueViewHolder(itemView: View) :
        ItemViewHolder<RecipeIngredientItem>(itemView) {

        var textView: AppCompatTextView = itemView.findViewById(R.id.textView)
    }

    override fun createViewHolder(parent: ViewGroup): RecipeIngredientValueViewHolder {
        val view = inflate(parent, R.layout.view_recipe_ingredient_value_item)
        return RecipeIngredientValueViewHolder(view)
    }

    override fun bindViewHolder(
        holder: RecipeIngredientValueViewHolder, item: RecipeIngredientItem
    ) {
        holder.textView.text = item.text
    }

    override fun canBindData(item: Any?): Boolean {
        // Because this negates the header binder's test, each RecipeIngredientItem matches exactly
        // one of the two ingredient binders.
        return item is RecipeIngredientItem && !item.isHeader
    }
}
