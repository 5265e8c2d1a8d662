/*
 * Renders one numbered cooking step. bindViewHolder builds a styled string from a
 * RecipeInstructionModel and puts it in the row's text view. The number comes from uid and is
 * enlarged, and it is set in the bundled font when that font loads. The step text follows after a
 * space.
 */
package com.dalrotor.ui.detail.recipe

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.dalrotor.R
import com.dalrotor.core.data.entities.recipe.RecipeInstructionModel
import com.dalrotor.core.utils.fromHtml
import com.dalrotor.helpers.CustomTypefaceSpan
import mva2.adapter.ItemBinder
import mva2.adapter.ItemViewHolder

open class RecipeInstructionValueBinder :
    ItemBinder<RecipeInstructionModel, RecipeInstructionValueBinder.RecipeInstructionValueViewHolder>() {

    class RecipeInstructionValueViewHolder(itemView: View) :
        ItemViewHolder<RecipeInstructionModel>(itemView) {

        var textView: AppCompatTextView = itemView.findViewById(R.id.textView)
    }

    override fun createViewHolder(parent: ViewGroup): RecipeInstructionValueViewHolder {
        val view = inflate(parent, R.layout.view_recipe_instruction_value_item)
        return RecipeInstructionValueViewHolder(view)
    }

    override fun bindViewHolder(
        holder: RecipeInstructionValueViewHolder, item: RecipeInstructionModel
    ) {
        val font = ResourcesCompat.getFont(holder.itemView.context, R.font.font_black)
        // Numbers count from one: uid 0 gives "1.", uid 4 gives "5.", and a null uid also gives
        // "1.".
        val prefix = "${(item.uid ?: 0) + 1}."
        // A null text leaves only the number and a trailing space.
        val span = SpannableString("$prefix ${(item.text)?.fromHtml() ?: ""}")
        // Both spans cover only the prefix, so the step text keeps the view's own size and
        // typeface.
        span.setSpan(RelativeSizeSpan(1.5f), 0, prefix.length, 0)
        if (font != null)
            span.setSpan(CustomTypefaceSpan(font), 0, prefix.length, 0)
        holder.textView.text = span
    }

    override fun canBindData(item: Any?): Boolean {
        return item is RecipeInstructionModel
    }
}
