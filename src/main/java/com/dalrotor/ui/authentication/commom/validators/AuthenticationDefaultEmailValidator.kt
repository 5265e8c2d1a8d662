/*
 * Validates a required email field: missing, empty or whitespace-only text reports a
 * required-field error, and any other text must fit Android's email address pattern or it reports
 * an invalid email.
 */
package com.dalrotor.ui.authentication.commom.validators

import android.util.Patterns
import androidx.appcompat.widget.AppCompatEditText
import com.dalrotor.ui.authentication.commom.AuthFieldError
import com.dalrotor.ui.authentication.commom.AuthenticationFieldValidator

class AuthenticationDefaultEmailValidator(
    id: Int,
    editText: AppCompatEditText
) : AuthenticationFieldValidator(id, editText) {

    override fun getError(): AuthFieldError? {
        val value = editText.text?.toString()

        if (value.isNullOrBlank()) {
            return AuthFieldError.RequiredField
        }
        if (!isValidEmail(value)) {
            return AuthFieldError.InvalidEmail
        }
        return null
    }

    private fun isValidEmail(target: CharSequence?): Boolean {

        return if (target == null) {
            false
        } else {
            // matches() needs the whole text to fit the pattern, so a valid address followed by
            // extra characters fails.
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }
}
