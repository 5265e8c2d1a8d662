/*
 * Renders the ingredient header rows of a recipe list. The adapter asks canBindData whether an
 * item fits, createViewHolder inflates the header layout, and bindViewHolder copies the item's
 * text into the row's single text view. Only a RecipeIngredientItem with isHeader set is accepted.
 */
package com.dalrotor.ui.detail.recipe

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.dalrotor.R
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

open class RecipeIngredientHeaderBinder :
    ItemBinder<RecipeIngredientItem, RecipeIngredientHeaderBinder.RecipeIngredientHeaderViewHolder>() {

    class RecipeIngredientHeaderViewHolder(itemView: View) :
        ItemViewHolder<RecipeIngredientItem>(itemView) {

        var textView: AppCompatTextView = itemView.findViewById(R.id.textView)
    }

    override fun createViewHolder(parent: ViewGroup): RecipeIngredientHeaderViewHolder {
        val view = inflate(parent, R.layout.view_recipe_ingredient_header_item)
        return RecipeIngredientHeaderViewHolder(view)
    }

    override fun bindViewHolder(
        holder: RecipeIngredientHeaderViewHolder, item: RecipeIngredientItem
    ) {
        holder.textView.text = item.text
    }

    /**
     * The isHeader check splits ingredient items between this binder and the value binder.
     */
    override fun canBindData(item: Any?): Boolean {
        return item is RecipeIngredientItem && item.isHeader
    }
}
