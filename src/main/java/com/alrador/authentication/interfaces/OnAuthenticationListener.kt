package com.alrador.authentication.interfaces

/**
 * Told of a user signed in with a social account: the email, an id derived from it, and the name and
 * photo link when the account has them; or of a sign-in that failed, with the service's message.
 */
interface OnAuthenticationListener
{
    fun onSuccess(email: String, id: String, name: String?, photoUrl: String?)

    fun onFailure(message: String?)
}
