/*
 * Accepts text of six or more characters, such as "abcdef" but not "abcde", and reports the shared
 * invalid-credentials string otherwise.
 */
package com.alrador.authentication.utils

import android.content.res.Resources
import com.alrador.authentication.R

class PasswordValidator(val resources: Resources): Validator()
{
    override fun isValid(textToValidate: String): Boolean
    {
        return textToValidate.length > 5
    }

    override fun getErrorMessage(): String {
        return resources.getString(R.string.invalidCredentials)
    }
}
