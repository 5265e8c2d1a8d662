/*
 * Exposes the navigation drawer's state to the UI as LiveData: the selected menu item, the
 * signed-in user, whether the sign-in header shows and whether the configuration uses
 * authentication at all. Each check reads the stored configuration again. requestAuthHeader asks
 * the authentication DAO for the user and fills userHeader and authHeader from its callback.
 * logout clears that state, and only under Required auth does it also send the user to sign-in and
 * close the activity.
 */
package com.dalrotor.ui.main.drawer

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrotor.core.data.dao.AuthenticationDao
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.data.entities.ConfigurationModel
import com.dalrotor.core.data.entities.MenuModel
import com.dalrotor.core.data.entities.UserModel
import com.dalrotor.core.utils.NavigationType
import com.dalrotor.managers.NavigationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MainDrawerViewModel : ViewModel(), KoinComponent {

    private val authenticationDao: AuthenticationDao by inject()

    private val configurationDao = ConfigurationDao()

    /**
     * Calls fetchSingle on every access, so this class keeps no copy of the configuration.
     */
    private fun getConfig() = configurationDao.fetchSingle(null)

    internal val currentMenuItem = MutableLiveData<MenuModel>()

    val userHeader = MutableLiveData<UserModel?>()

    val authHeader = MutableLiveData<Boolean>()

    val requiresAuth = MutableLiveData<Boolean>()

    init {
        currentMenuItem.value = null
        userHeader.value = null
        authHeader.value = false
        requiresAuth.value = false
    }

    /**
     * A missing configuration gives false.
     */
    val isDrawerMenu: Boolean get() = getConfig()?.navigationType == NavigationType.DRAWER

    fun requestAuthHeader(context: Context) {
        // If the configuration is null, the comparison is false and the code takes the
        // authenticated branch.
        if (getConfig()?.authType == ConfigurationModel.AuthType.None) {
            requiresAuth.value = false
        } else {
            requiresAuth.value = true
            authenticationDao.user(context) {
                userHeader.value = it
                // The header prompts for sign-in exactly when no user comes back.
                authHeader.value = it == null
            }
        }
    }

    fun logout(activity: Activity) {
        authenticationDao.logout()
        userHeader.value = null
        authHeader.value = true
        // Other auth types keep the current screen and show the sign-in header instead.
        if (getConfig()?.authType == ConfigurationModel.AuthType.Required) {
            NavigationManager.getInstance().gotoSignIn(activity)
            with(activity) {
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    /**
     * Runs the same user lookup again so the header shows the newly signed-in user.
     */
    fun authenticationSignIn(context: Context) = requestAuthHeader(context)

    fun authenticationSignOut() {
        userHeader.value = null
        authHeader.value = true
    }
}
