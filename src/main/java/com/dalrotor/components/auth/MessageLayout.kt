/*
 * A LinearLayout that inflates view_message_layout into itself and shows a title, a message and an
 * action button. Each property setter stores the value and then writes it straight into the
 * matching child view. Property initializers set only the backing fields, so the child views keep
 * the layout's own text until a property is assigned.
 */
package com.dalrotor.components.auth

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.dalrotor.R

class MessageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    // region //// Listeners /////////////////////////////////////////////////////////////////////////////////////////////////////
    var action: OnClickListener? = null
        set(value) {
            field = value
            // The button's visibility follows the listener. Assigning null hides it and assigning
            // any listener shows it, which also undoes an earlier hideButton call.
            findViewById<AppCompatButton>(R.id.actionButton).isVisible = action != null
            findViewById<AppCompatButton>(R.id.actionButton).setOnClickListener(value)
        }
    // endregion

    var title: String? = ""
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.titleText)?.text = title
        }

    var message: String? = ""
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.descriptionText)?.text = message
        }

    var buttonTitle: String? = ""
        set(value) {
            field = value
            findViewById<AppCompatButton>(R.id.actionButton)?.text = buttonTitle
        }

    init {
        inflate(context, R.layout.view_message_layout, this)
    }

    /**
     * Hides the button without changing action, so the stored listener stays attached.
     */
    fun hideButton() {
        findViewById<AppCompatButton>(R.id.actionButton).isVisible = false
    }
}
