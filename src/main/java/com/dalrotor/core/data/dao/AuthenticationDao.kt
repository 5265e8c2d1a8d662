/*
 * Declares the account operations. Getting the user, signing up, signing in and recovering a
 * password report back through completion callbacks, mostly as a success flag with an optional
 * error code; logout and clear take no callback.
 */
package com.dalrotor.core.data.dao

import android.content.Context

import com.dalrotor.core.data.entities.UserModel
import com.dalrotor.core.utils.ServiceErrorCodes

interface AuthenticationDao {
    fun user(context: Context, completion: (UserModel?) -> Unit)

    fun signUp(context: Context, email: String, name: String, password: String, extras: Map<String, String>?, completion: (Boolean, ServiceErrorCodes?) -> Unit)

    fun signIn(context: Context, email: String, password: String, completion: (Boolean, ServiceErrorCodes?) -> Unit)

    fun recoverPassword(context: Context, email: String, completion: (Boolean, ServiceErrorCodes?) -> Unit)

    fun logout()

    fun clear()
}
