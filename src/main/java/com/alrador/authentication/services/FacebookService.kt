/*
 * Turns a Facebook login result into the app's user callback. fetchUser sends an asynchronous
 * Graph "me" request for email and names, builds a display name and a 400x400 profile-picture URI,
 * and passes them to OnAuthenticationListener along with an MD5 of the email. The three values are
 * kept in object-level fields that every caller shares, and each response overwrites them.
 * buildClient supplies the CallbackManager for the login flow, and logout ends the SDK session
 * before running its callback.
 */
package com.alrador.authentication.services

import android.os.Bundle
import android.text.TextUtils
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.internal.ImageRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.alrador.authentication.interfaces.OnAuthenticationListener
import com.alrador.authentication.utils.AuthenticationUtils
import org.json.JSONException

object FacebookService
{

    private var sEmail: String? = null
    private var sUserName: String? = null
    private var sProfilePhoto: String? = null


    fun buildClient(): CallbackManager
    {
        return CallbackManager.Factory.create()
    }

    fun fetchUser(loginResult: LoginResult, listener: OnAuthenticationListener)
    {
        val request = GraphRequest.newMeRequest(
                loginResult.accessToken
        ) { _, response ->
            if (response != null)
            {
                response.jsonObject?.let {
                    try
                    {
                        sEmail = response.jsonObject.getString("email")
                        // Joins first and last name with one space; a missing field makes
                        // getString throw, which goes to onFailure.
                        sUserName = response.jsonObject.getString("first_name") + " " + response.jsonObject.getString("last_name")
                        sProfilePhoto = ImageRequest.getProfilePictureUri(loginResult.accessToken.userId, 400, 400).toString()

                        // The listener is called only when the email is non-empty.
                        if (!TextUtils.isEmpty(sEmail))
                            listener.onSuccess(sEmail!!, AuthenticationUtils().md5(sEmail!!), sUserName, sProfilePhoto)

                    }
                    catch (e: JSONException)
                    {
                        println(e.message)
                        listener.onFailure(e.message)
                    }
                }
            }
        }

        val parameters = Bundle()
        parameters.putString("fields", "id, email, first_name, last_name")
        request.parameters = parameters
        request.executeAsync()
    }

    fun logout(success: () -> Unit)
    {
        LoginManager.getInstance().logOut()
        success.invoke()
    }

}
