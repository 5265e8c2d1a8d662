/*
 * Holds the sign-in screen's state. It reads the configuration once, lazily, and derives from it
 * the registration flag, the auth requirement and the sign-up route. signInAction wraps the dao's
 * callback, turning it into a single nullable error code and setting isLoading around the request.
 * Clearing the view model also clears the authentication dao.
 */
package com.dalrotor.ui.authentication.signin

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrotor.core.data.dao.AuthenticationDao
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.utils.NavigationType
import com.dalrotor.core.utils.ServiceErrorCodes
import com.dalrotor.helpers.AppHelpers
import com.dalrotor.managers.NavigationManager

class SignInViewModel(
    private val authenticationDao: AuthenticationDao
): ViewModel() {

    // region - Dao
    private val configurationDao: ConfigurationDao = ConfigurationDao()
    // endregion

    // region - Local Data
    @get:JvmName("storedConfig")
    private val config by lazy {
        // Fetched on first access and reused afterwards. The JvmName keeps the property's
        // generated getter from clashing with the getConfig() function below.
        configurationDao.fetchSingle(null)
    }
    // endregion

    val disableRegistration: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        // Falls back to false when there is no config, no auth section or no flag.
        value = getConfig()?.auth?.disableRegistration ?: false
    }

    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    fun getAuthRequired(): Boolean =
        getConfig()?.authType == ConfigurationModel.AuthType.Required

    fun getNavigationType(): NavigationType {
        // Reads the dao again instead of the cached config. It returns BOTTOM when either the
        // config or its navigationType is null.
        return configurationDao.fetchSingle(null)?.navigationType ?: NavigationType.BOTTOM
    }

    override fun onCleared() {
        authenticationDao.clear()
        super.onCleared()
    }

    fun signInAction(context: Context, email: String, password: String,
                     completion: (ServiceErrorCodes?) -> Unit) {
        // Uses setValue, so signInAction and its callback must run on the main thread. Completion
        // runs before loading is reset to false. A failure without a code (no answer, an unknown
        // code) is reported as SW, since null means success.
        isLoading.value = true
        authenticationDao.signIn(context, email, password) { success, error ->
            if(success) {
                completion(null)
            } else {
                completion.invoke(error ?: ServiceErrorCodes.SW)
            }
            isLoading.value = false
        }
    }

    fun openRegistration(context: Context, currentEmail: String?) {
        // Only an explicit true selects the external route. Both false and null fall through to
        // the in-app sign-up with the typed email.
        if(getConfig()?.auth?.externalRegistration == true) {
            registerOpenExternal(context, getConfig()?.auth?.signUpUrl)
        } else {
            registerOpenInternal(context, currentEmail)
        }
    }

    private fun registerOpenExternal(context: Context, signUpUrl: String?) {
        // signUpUrl is passed on unchanged, even when it is null.
        AppHelpers.openExternal(context, signUpUrl)
    }

    private fun registerOpenInternal(context: Context, currentEmail: String?) {
        NavigationManager.getInstance().gotoSignUp(context, currentEmail).also {
            (context as? Activity)?.also {
                it.finish()
                it.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    private fun getConfig() = config
}
