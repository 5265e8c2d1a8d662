package com.alrador.authentication.utils

/**
 * A rule for one credential field: whether a text passes it, and the message shown when it does not.
 */
abstract class Validator
{
    abstract fun isValid(textToValidate: String): Boolean

    abstract fun getErrorMessage(): String
}
