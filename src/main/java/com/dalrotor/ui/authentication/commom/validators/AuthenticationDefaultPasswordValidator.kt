/*
 * Validates a password field: blank text always reports a required-field error, and when validate
 * is true the text must also be at least eight characters long and contain an uppercase letter.
 */
package com.dalrotor.ui.authentication.commom.validators

import androidx.appcompat.widget.AppCompatEditText
import com.dalrotor.ui.authentication.commom.AuthFieldError
import com.dalrotor.ui.authentication.commom.AuthenticationFieldValidator

class AuthenticationDefaultPasswordValidator(
    id: Int,
    editText: AppCompatEditText,
    private val validate: Boolean = true
) : AuthenticationFieldValidator(id, editText) {

    override fun getError(): AuthFieldError? {
        val value = editText.text.toString()

        if (value.isBlank()) {
            return AuthFieldError.RequiredField
        }
        // With validate false any non-blank text passes; with it true, "password1" fails for
        // lacking an uppercase letter.
        if ((value.length < 8 || !checkStringHasUppercase(value)) && validate) {
            return AuthFieldError.InvalidPassword
        }
        return null
    }

    private fun checkStringHasUppercase(str: String): Boolean {
        return str.any { it.isUpperCase() }
    }
}
