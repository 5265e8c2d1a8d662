/*
 * Backs the recover-password screen with a loading flag and one recovery call. recoverAction
 * raises the flag, asks the authentication DAO to recover the password and reduces its callback to
 * one nullable message, null on success and localized text otherwise; the flag returns to false
 * only after that completion runs.
 */
package com.dalrotor.ui.authentication.recover

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrotor.R
import com.dalrotor.core.data.dao.AuthenticationDao
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.entities.ConfigurationModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecoverPasswordViewModel : ViewModel(), KoinComponent {

    private val authenticationDao: AuthenticationDao by inject()
    private val configurationDao: ConfigurationDao = ConfigurationDao()
    private val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Evaluated on every read; when no configuration is found it counts as not required.
     */
    val authRequired: Boolean
        get() = configurationDao.fetchSingle(null)?.authType == ConfigurationModel.AuthType.Required

    fun isLoading(): MutableLiveData<Boolean> = isLoading

    override fun onCleared() {
        authenticationDao.clear()
        super.onCleared()
    }

    fun recoverAction(context: Context, email: String, completion: ((String?) -> Unit)) {
        isLoading.value = true
        authenticationDao.recoverPassword(
            context = context,
            email = email,
            completion = { isOk, error ->
                if (isOk) {
                    completion(null)
                } else if (error != null) {
                    completion(context.getString(error.stringRes))
                } else {
                    completion(context.getString(R.string.service_error_something_wrong))
                }
                isLoading.value = false
            }
        )
    }
}
