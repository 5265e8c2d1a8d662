/*
 * Placeholder view for empty states that inflates a title and description layout. Both setters
 * take string resource ids and return this, so calls can be chained.
 */
package com.dalrotor.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.dalrotor.R

class EmptyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_empty, this)
    }

    fun setTitle(@StringRes titleId: Int): EmptyLayout {
        // ?. skips the update when the layout has no titleText view.
        findViewById<AppCompatTextView>(R.id.titleText)?.setText(titleId)
        return this
    }

    fun setDescription(@StringRes messageId: Int): EmptyLayout {
        findViewById<AppCompatTextView>(R.id.descriptionText)?.setText(messageId)
        return this
    }
}
