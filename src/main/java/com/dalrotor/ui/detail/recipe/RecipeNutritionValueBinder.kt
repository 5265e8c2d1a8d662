/*
 * Renders each nutrition line as one row. Any String given to the adapter passes canBindData,
 * createViewHolder gives it the nutrition value layout, and bindViewHolder shows it as it is.
 */
package com.dalrotor.ui.detail.recipe

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.dalrotor.R
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

open class RecipeNutritionValueBinder :
    ItemBinder<String, RecipeNutritionValueBinder.RecipeNutritionValueViewHolder>() {

    class RecipeNutritionValueViewHolder(itemView: View) :
        ItemViewHolder<String>(itemView) {

        /**
         * Looked up once when the holder is made, so bindViewHolder only swaps the text when a row
         * is reused.
         */
        var textView: AppCompatTextView = itemView.findViewById(R.id.textView)
    }

    override fun createViewHolder(parent: ViewGroup): RecipeNutritionValueViewHolder {
        val view = inflate(parent, R.layout.view_recipe_nutrition_value_item)
        return RecipeNutritionValueViewHolder(view)
    }

    override fun bindViewHolder(
        holder: RecipeNutritionValueViewHolder, item: String
    ) {
        holder.textView.text = item
    }

    override fun canBindData(item: Any?): Boolean {
        return item is String
    }
}
