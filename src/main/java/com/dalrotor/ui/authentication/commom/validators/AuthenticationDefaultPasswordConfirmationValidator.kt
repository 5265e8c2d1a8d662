/*
 * Validates a confirmation field against a separate password field; the confirmation field is the
 * one passed to the base validator.
 */
package com.dalrotor.ui.authentication.commom.validators

import androidx.appcompat.widget.AppCompatEditText
import com.dalrotor.ui.authentication.commom.AuthFieldError
import com.dalrotor.ui.authentication.commom.AuthenticationFieldValidator

class AuthenticationDefaultPasswordConfirmationValidator(
    id: Int,
    private val confirmPasswordText: AppCompatEditText,
    private val passwordText: AppCompatEditText
) : AuthenticationFieldValidator(id, confirmPasswordText) {

    override fun getError(): AuthFieldError? {
        val confirmPassword = confirmPasswordText.text.toString()
        val password = passwordText.text.toString()

        // While the password is blank no mismatch is reported, whatever the confirmation holds;
        // otherwise the comparison is exact and case-sensitive.
        if (!password.isBlank() && password != confirmPassword) {
            return AuthFieldError.PasswordNotMatch
        }
        return null
    }
}
