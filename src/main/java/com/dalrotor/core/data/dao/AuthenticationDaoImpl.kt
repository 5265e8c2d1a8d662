/*
 * Handles account sign-up, sign-in, password recovery, user lookup and logout against a remote
 * auth service, reporting each outcome through a callback. Each network method first reads its
 * endpoint URL from the stored configuration and fails the callback at once if it is absent, then
 * subscribes to a service call observed on the main thread. Every subscription is held in one
 * shared CompositeDisposable until clear() is called. Sign-in responses, and sign-up responses
 * without the sign-up success code, pass through one handler that stores the user in Realm and
 * saves or clears credentials. Server error strings are mapped to ServiceErrorCodes ignoring case.
 */
package com.dalrotor.core.data.dao

import android.content.Context

import com.dalrotor.core.data.entities.AuthenticationModel
import com.dalrotor.core.data.entities.UserModel
import com.dalrotor.core.request.AuthenticationTokenManager
import com.dalrotor.core.request.RetrofitClient
import com.dalrotor.core.request.responses.RecoverPasswordBean
import com.dalrotor.core.utils.ServiceErrorCodes
import com.dalrotor.core.utils.schedulers.SchedulerUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.realm.Realm

class AuthenticationDaoImpl : AuthenticationDao {

    /**
     * Built on the first network call rather than at construction; the base URL is fixed here,
     * while each call passes its own full endpoint URL.
     */
    private val service by lazy {
        return@lazy RetrofitClient.getInstance("https://wp.vendor.example/app/wp-json/wp/v2/",
            null).getAuthService()
    }

    private val configurationDa = ConfigurationDao()

    /**
     * Shared by all requests; clear() disposes pending ones but leaves the container usable for
     * later adds.
     */
    private val disposables: CompositeDisposable= CompositeDisposable()

    override fun signUp(
        context: Context,
        email: String,
        name: String,
        password: String,
        extras: Map<String, String>?,
        completion: (success: Boolean, errorCode: ServiceErrorCodes?) -> Unit
    ) {
        // With no configured URL the callback fires synchronously with failure and no request is
        // made.
        val url: String = configurationDa.fetchSingle(null)?.auth?.signUpUrl ?: let {
            completion(false, getErrorCode(null))
            return
        }

        val params: MutableMap<String, String> = mutableMapOf(
            "email" to email,
            "name" to name,
            "pass" to password,
            "source" to "default"
        )

        // Extras are copied after the defaults, so an extra keyed "email", "name", "pass" or
        // "source" overrides that default; null values are skipped.
        if (!extras.isNullOrEmpty()) {
            extras.keys.forEach {
                val value = extras[it]
                if (value != null) {
                    params[it] = value
                }
            }
        }

        val disposable: Disposable = service
            .signUp(url, params)
            .compose(SchedulerUtils.toMain())
            .subscribe({ authModel: AuthenticationModel ->
                if (authModel.errorCode == ServiceErrorCodes.SIGN_UP_SUCCESS.error) {
                    completion(true, null)
                } else {
                    onSuccessAuthenticationRequest(context, authModel, email, password, completion)
                }
            }, { _: Throwable ->
                completion(false, getErrorCode(null))
            })

        disposables.add(disposable)
    }

    override fun signIn(
        context: Context,
        email: String,
        password: String,
        completion: (success: Boolean, errorCode: ServiceErrorCodes?) -> Unit
    ) {
        val url: String = configurationDa.fetchSingle(null)?.auth?.signInUrl ?: let {
            completion(false, getErrorCode(null))
            return
        }

        // The name field is filled with the email as well.
        val params: Map<String, String> = mapOf("email" to email, "name" to email,
            "pass" to password, "source" to "default")

        val disposable: Disposable = service
            .signIn(url, params)
            .compose(SchedulerUtils.toMain())
            .subscribe({ authModel: AuthenticationModel ->
                onSuccessAuthenticationRequest(context, authModel, email, password, completion)
            }, { _: Throwable ->
                completion(false, getErrorCode(null))
            })

        disposables.add(disposable)
    }

    override fun recoverPassword(
        context: Context,
        email: String,
        completion: (success: Boolean, errorCode: ServiceErrorCodes?) -> Unit
    ) {
        val url: String = configurationDa.fetchSingle(null)?.auth?.recoverUrl ?: let {
            completion(false, getErrorCode(null))
            return
        }

        val params: Map<String, String> = mapOf("email" to email)

        val disposable: Disposable = service
            .recoverPassword(url, params)
            .compose(SchedulerUtils.toMain())
            .subscribe({ bean: RecoverPasswordBean ->
                completion(bean.response ?: false, getErrorCode(bean.errorCode))
            }, { _: Throwable ->
                completion(false, getErrorCode(null))
            })

        disposables.add(disposable)
    }

    override fun user(context: Context, completion: (userModel: UserModel?) -> Unit) {
        val url: String = configurationDa.fetchSingle(null)?.auth?.userInfoUrl ?: let {
            completion(null)
            return
        }

        val disposable: Disposable = service
            .user(url)
            .compose(SchedulerUtils.toMain())
            .subscribe({ authModel: AuthenticationModel? ->
                saveUserDatabase(authModel?.userModel)
                completion(authModel?.userModel)
            }, {
                // On a network error the last user cached in Realm is returned instead, or null if
                // none is stored.
                completion(getUser())
            })

        disposables.add(disposable)
    }

    override fun logout() {
        // Deletes every stored UserModel row before clearing the token; use closes the Realm
        // instance afterwards.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.delete(UserModel::class.java) }
        }

        AuthenticationTokenManager.getInstance().clearToken()
    }

    private fun onSuccessAuthenticationRequest(
        context: Context,
        authModel: AuthenticationModel,
        email: String,
        password: String,
        completion: (success: Boolean, errorCode: ServiceErrorCodes?) -> Unit
    ) {
        // Success is decided by isValidUser alone; the mapped error code is still passed along, so
        // a valid user may arrive with a non-null code.
        val validUser: Boolean = authModel.isValidUser
        if (validUser) {
            saveUserDatabase(authModel.userModel)
            AuthenticationTokenManager.getInstance().saveToken(email, password)
        } else {
            AuthenticationTokenManager.getInstance().clearToken(false)
        }

        val errorCode: ServiceErrorCodes? = getErrorCode(authModel.errorCode)

        completion(validUser, errorCode)
    }

    /**
     * Matching ignores case, so a server string differing from SW's code only in letter case still
     * yields SW; an unrecognised string maps to null.
     */
    private fun getErrorCode(errorCode: String?): ServiceErrorCodes? {
        return when {
            errorCode.equals(ServiceErrorCodes.SUAE.error, true) -> ServiceErrorCodes.SUAE
            errorCode.equals(ServiceErrorCodes.RPENE.error, true) -> ServiceErrorCodes.RPENE
            errorCode.equals(ServiceErrorCodes.SCF.error, true) -> ServiceErrorCodes.SCF
            errorCode.equals(ServiceErrorCodes.SW.error, true) -> ServiceErrorCodes.SW
            errorCode.equals(ServiceErrorCodes.SIANA.error, true) -> ServiceErrorCodes.SIANA
            errorCode.equals(ServiceErrorCodes.SUIAC.error, true) -> ServiceErrorCodes.SUIAC
            errorCode.equals(ServiceErrorCodes.SIGN_UP_CODE_ALREADY_USED.error, true) ->
                ServiceErrorCodes.SIGN_UP_CODE_ALREADY_USED
            else -> null
        }
    }

    private fun saveUserDatabase(userModel: UserModel?) {
        // Null user leaves the database untouched.
        userModel ?: return

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(userModel) }
        }
    }

    private fun getUser(): UserModel? {
        Realm.getDefaultInstance().use { realm ->
            realm.where(UserModel::class.java).findFirst()?.let {
                // copyFromRealm returns an unmanaged copy, which stays readable after use closes
                // the Realm; the inline return still lets use close it.
                return realm.copyFromRealm(it)
            }
        }

        return null
    }

    override fun clear() {
        // Pending requests are disposed, so their completions will not be invoked.
        disposables.clear()
    }
}
