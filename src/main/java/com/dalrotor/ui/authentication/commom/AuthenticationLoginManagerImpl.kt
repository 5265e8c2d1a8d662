/*
 * Keeps the registered validators in order, runs each one on validate, and tells the listener
 * either of success or of a map from field id to error.
 */
package com.dalrotor.ui.authentication.commom

class AuthenticationLoginManagerImpl(private var listener: AuthenticationLoginManagerListener) :
    AuthenticationLoginManager {

    private val validators: MutableList<AuthenticationFieldValidator> = mutableListOf()

    override fun validateOnEachField() {}

    override fun registerField(validator: AuthenticationFieldValidator) {
        // The equality check skips a validator that is already present, so it is not validated
        // twice.
        if (!validators.contains(validator)) {
            validators.add(validator)
        }
    }

    override fun validate() {
        // If two validators share an id, toMap keeps the later one's error.
        val errorMap = validators.mapNotNull { validator ->
            validator.getError()?.let { validator.id to it }
        }.toMap()

        if (errorMap.isEmpty()) {
            listener.authenticationLoginManagerSuccessValidation()
        } else {
            listener.authenticationLoginManagerErrorValidation(errorMap)
        }
    }


    override fun lockFields(lock: Boolean) {
        validators.forEach { validator -> validator.lock(lock) }
    }

    override fun destroy() {}


}
