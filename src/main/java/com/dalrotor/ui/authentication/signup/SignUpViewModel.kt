/*
 * Holds sign-up state for SignUpActivity. It exposes a loading flag, forwards the request to the
 * injected AuthenticationDao, and reads auth, navigation and access-code settings from one
 * configuration fetched lazily on first use.
 */
package com.dalrotor.ui.authentication.signup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrotor.core.data.dao.AuthenticationDao
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.utils.NavigationType
import com.dalrotor.core.utils.ServiceErrorCodes
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SignUpViewModel : ViewModel(), KoinComponent {
    private val authenticationDao: AuthenticationDao by inject()
    private val configurationDao = ConfigurationDao()
    /**
     * Fetched once, on first access. If it is null, authRequired and isCodeRequired read false and
     * navigationType falls back to BOTTOM.
     */
    private val configuration by lazy {
        configurationDao.fetchSingle(null)
    }
    val isLoading = MutableLiveData<Boolean>()


    init {
        // Starts false so observers first see an unlocked screen with no loader.
        isLoading.value = false
    }

    fun signUpAction(context: Context, name: String, email: String, password: String, extras : Map<String,String>?, completion: (ServiceErrorCodes?) -> Unit) {
        // isLoading stays true until the callback fires. completion runs before isLoading is
        // reset. It gets null on success and the error otherwise, SW when the call gave none.
        isLoading.value = true
        authenticationDao.signUp(context, name, email, password, extras) { success, error ->
            if(success) completion(null) else completion(error ?: ServiceErrorCodes.SW)
            isLoading.value = false
        }
    }

    val authRequired get() =
        configuration?.authType == ConfigurationModel.AuthType.Required

    val navigationType get() =
        configuration?.navigationType ?: NavigationType.BOTTOM


    val isCodeRequired get() = configuration?.isRegisterCodeRequired ?: false


    override fun onCleared() {
        // Clears the injected DAO when this view model is cleared, before the base cleanup runs.
        authenticationDao.clear()
        super.onCleared()
    }
}
