/*
 * Contract for collecting field validators, validating them together and locking them.
 */
package com.dalrotor.ui.authentication.commom

interface AuthenticationLoginManager {
    fun validateOnEachField()
    fun registerField(validator: AuthenticationFieldValidator)
    fun validate()
    fun destroy()
    fun lockFields(lock: Boolean)
}
