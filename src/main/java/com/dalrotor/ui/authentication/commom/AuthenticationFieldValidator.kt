/*
 * Base for per-field checks: getError returns a failure or null, id links it to an error view, and
 * lock disables the edit text.
 */
package com.dalrotor.ui.authentication.commom

import androidx.appcompat.widget.AppCompatEditText

abstract class AuthenticationFieldValidator(val id: Int, protected val editText: AppCompatEditText) {

    abstract fun getError(): AuthFieldError?

    fun lock(lock: Boolean) {
        editText.isEnabled = !lock
        editText.isFocusable = !lock
        editText.isFocusableInTouchMode = !lock
    }
}
