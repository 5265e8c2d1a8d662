/*
 * Holds helpers for email login and registration. The validation methods report exactly one
 * outcome: the first failing rule, checked in a fixed order, picks a localized message for the
 * failure callback, and otherwise success runs. md5 produces the hashed email that both sign-in
 * services pass to their listeners.
 */
package com.alrador.authentication.utils

import android.content.Context
import android.text.TextUtils
import com.alrador.authentication.R
import java.math.BigInteger
import java.security.MessageDigest

class AuthenticationUtils
{
    // Lowercase hex MD5 digest, left-padded with zeros to 32 characters
    fun md5(string:String):String {
        val md = MessageDigest.getInstance("MD5")
        // Signum 1 reads the 16 digest bytes as unsigned, so the value is never negative. A digest
        // whose first byte is 0x0a gives 31 hex digits, which padStart fills back to 32.
        return BigInteger(1, md.digest(string.toByteArray())).toString(16).padStart(32, '0')
    }

    fun createPostParams(email: String, username: String, password: String): Map<String, String>
    {
        val params = HashMap<String, String>()
        params["email"] = email
        params["username"] = username
        params["password"] = password
        // The username is sent twice, also as first_name.
        params["first_name"] = username

        return params
    }

    fun validateLogin(context: Context, email: String, password: String, success: () -> Unit, failure: (message: String) -> Unit)
    {
        when
        {
            // The all-empty case comes first, so a blank form gets one combined message. The email
            // format is checked only once both fields are present.
            email.isEmpty() && password.isEmpty() -> failure.invoke(context.getString(R.string.requiredFields))

            email.isEmpty() -> failure.invoke(context.getString(R.string.emailRequired))

            password.isEmpty() -> failure.invoke(context.getString(R.string.passwordRequired))

            !isInputValid(PatternType.EMAIL, email) -> failure.invoke(context.getString(R.string.invalidEmail))

            else -> success.invoke()
        }
    }

    fun validateRegister(context: Context, email: String, password: String, confirmPassword: String, success: () -> Unit, failure: (message: String) -> Unit)
    {
        when
        {
            email.isEmpty() && password.isEmpty() && confirmPassword.isEmpty() ->
                failure.invoke(context.getString(R.string.requiredFields))

            email.isEmpty() -> failure.invoke(context.getString(R.string.emailRequired))

            // Either password field being empty gives the same message. The match is compared
            // last, so a mismatch is reported only for a well-formed email.
            password.isEmpty() || confirmPassword.isEmpty() ->
                failure.invoke(context.getString(R.string.passwordRequired))

            !isInputValid(PatternType.EMAIL, email) -> failure.invoke(context.getString(R.string.invalidEmail))

            !TextUtils.equals(password, confirmPassword) -> failure.invoke(context.getString(R.string.passwordMatch))

            else -> success.invoke()
        }
    }
}
