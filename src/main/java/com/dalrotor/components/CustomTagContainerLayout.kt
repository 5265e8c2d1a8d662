/*
 * Subclass of the library's TagContainerLayout that adds no behaviour, with @JvmOverloads
 * constructors so XML can inflate it.
 */
package com.dalrotor.components

import android.content.Context
import android.util.AttributeSet
import co.lujun.androidtagview.TagContainerLayout

class CustomTagContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    TagContainerLayout(context, attrs, defStyleAttr)
