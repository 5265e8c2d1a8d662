/*
 * Checks the whole value against the type's regex, compiling the pattern again on every call.
 */
@file:JvmName("ExtensionsKt")

package com.alrador.authentication.utils

import java.util.regex.Pattern

fun isInputValid(type: PatternType, value: String): Boolean
{
    return Pattern.compile(type.pattern).matcher(value).matches()
}
