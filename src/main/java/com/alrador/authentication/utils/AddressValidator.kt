/*
 * Accepts any text that contains "@", and reports the shared invalid-credentials string when it
 * does not.
 */
package com.alrador.authentication.utils

import android.content.res.Resources
import com.alrador.authentication.R

class AddressValidator(val resources: Resources): Validator()
{
    override fun isValid(textToValidate: String): Boolean
    {
        return textToValidate.contains("@")
    }

    override fun getErrorMessage(): String
    {
        return resources.getString(R.string.invalidCredentials)
    }
}
