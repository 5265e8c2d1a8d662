/*
 * Renders a plain String as a section heading above the instruction rows. It inflates the same
 * layout as the ingredient header, so both headings share one look, and it sets the string as the
 * row text.
 */
package com.dalrotor.ui.detail.recipe

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.dalrotor.R
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

open class RecipeInstructionHeaderBinder :
    ItemBinder<String, RecipeInstructionHeaderBinder.RecipeInstructionHeaderViewHolder>() {

    class RecipeInstructionHeaderViewHolder(itemView: View) :
        ItemViewHolder<String>(itemView) {

        var textView: AppCompatTextView = itemView.findViewById(R.id.textView)
    }

    override fun createViewHolder(parent: ViewGroup): RecipeInstructionHeaderViewHolder {
        val view = inflate(parent, R.layout.view_recipe_ingredient_header_item)
        return RecipeInstructionHeaderViewHolder(view)
    }

    override fun bindViewHolder(
        holder: RecipeInstructionHeaderViewHolder, item: String
    ) {
        holder.textView.text = item
    }

    override fun canBindData(item: Any?): Boolean {
        // Claims every String item, which is the same test the nutrition binder uses.
        return item is String
    }
}
