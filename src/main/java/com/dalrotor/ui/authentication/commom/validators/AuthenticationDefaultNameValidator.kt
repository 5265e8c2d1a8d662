/*
 * Validates a name field for presence only: a blank entry reports a required-field error when
 * required is true, and every other case returns null; required is a var, so it can be switched
 * after construction.
 */
package com.dalrotor.ui.authentication.commom.validators

import androidx.appcompat.widget.AppCompatEditText
import com.dalrotor.ui.authentication.commom.AuthFieldError
import com.dalrotor.ui.authentication.commom.AuthenticationFieldValidator

class AuthenticationDefaultNameValidator(
    id: Int,
    editText: AppCompatEditText,
    var required: Boolean = false
) : AuthenticationFieldValidator(id, editText) {

    override fun getError(): AuthFieldError? {
        if (required && editText.text.toString().isBlank()) {
            return AuthFieldError.RequiredField
        }
        return null
    }
}
