/*
 * Callbacks that AuthenticationTokenManager fires after saving or clearing the token.
 */
package com.dalrotor.core.request

interface AuthenticationTokenManagerListener {
    fun authenticationSignIn()
    fun authenticationSignOut()
}
