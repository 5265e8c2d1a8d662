/*
 * Callbacks sent after validate: one for errors keyed by field id, one for success.
 */
package com.dalrotor.ui.authentication.commom

interface AuthenticationLoginManagerListener {
    fun authenticationLoginManagerErrorValidation(errors: Map<Int, AuthFieldError>)

    fun authenticationLoginManagerSuccessValidation()
}
