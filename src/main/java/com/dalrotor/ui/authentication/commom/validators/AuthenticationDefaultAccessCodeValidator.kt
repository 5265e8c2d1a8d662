/*
 * Validates an optional access code: empty or whitespace-only text passes with no error, while any
 * other text must be at least five characters of ASCII letters and digits only.
 */
package com.dalrotor.ui.authentication.commom.validators

import androidx.appcompat.widget.AppCompatEditText
import com.dalrotor.ui.authentication.commom.AuthFieldError
import com.dalrotor.ui.authentication.commom.AuthenticationFieldValidator

class AuthenticationDefaultAccessCodeValidator(
    id: Int,
    editText: AppCompatEditText
) : AuthenticationFieldValidator(id, editText) {

    override fun getError(): AuthFieldError? {
        val value = editText.text.toString()

        if (value.isBlank()) {
            return null
        }
        // For example, "ab12" fails on length and "abc-12" fails on the hyphen.
        if (value.length < 5 || !isAlphaNumeric(value)) {
            return AuthFieldError.InvalidCode
        }
        return null
    }

    private fun isAlphaNumeric(s: String): Boolean {
        val pattern = "^[a-zA-Z0-9]*$"
        return s.matches(pattern.toRegex())
    }
}
