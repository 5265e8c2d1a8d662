/*
 * Kinds of field validation failure, each shown with its own message.
 */
package com.dalrotor.ui.authentication.commom

enum class AuthFieldError {
    RequiredField,
    InvalidPassword,
    PasswordNotMatch,
    InvalidEmail,
    InvalidCode
}
