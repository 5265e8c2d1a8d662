package com.alrador.authentication.utils

/**
 * Regular expressions that a whole input must match (see isInputValid).
 */
enum class PatternType(val pattern: String)
{
    EMAIL("[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
}
