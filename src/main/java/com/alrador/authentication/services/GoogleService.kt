/*
 * Builds a Google Sign-In client that requests the user's email and turns a completed sign-in task
 * into the listener's success or failure. fetchUser reads email, display name and photo URL from
 * the account. It falls back to the email for the name and to an empty string for the photo, and
 * passes an MD5 of the email as the second value, as the Facebook path does. Sign-out goes through
 * GoogleApiClient and reports its Status to one of two callbacks. No state is kept between calls.
 */
package com.alrador.authentication.services

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.alrador.authentication.interfaces.OnAuthenticationListener
import com.alrador.authentication.utils.AuthenticationUtils

object GoogleService
{
    fun buildClient(context: Context): GoogleSignInClient
    {
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()

        GoogleSignIn.getClient(context, gso)

        return GoogleSignIn.getClient(context, gso)
    }

    fun fetchUser(completedTask: Task<GoogleSignInAccount>, listener: OnAuthenticationListener)
    {
        try
        {
            // getResult throws ApiException for a failed sign-in. A null account returns without
            // calling the listener.
            val account: GoogleSignInAccount = completedTask.getResult(ApiException::class.java) ?: return

            val email = account.email
            // TextUtils.isEmpty treats a null and an empty display name alike.
            val name = if (!TextUtils.isEmpty(account.displayName)) account.displayName else email
            val profilePhoto = if (account.photoUrl != null) "${account.photoUrl}" else ""

            if (email != null)
                listener.onSuccess(email, AuthenticationUtils().md5(email), name, profilePhoto)

        }
        catch (exception: ApiException)
        {
            println(exception.message)
            listener.onFailure(exception.message)
        }
    }

    fun logout(googleApiClient: GoogleApiClient, success: () -> Unit, failed: (message: String) -> Unit)
    {
        Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(
                object : ResultCallback<Status>
                {
                    override fun onResult(status: Status)
                    {
                        // A failure passes statusMessage through a string template, so a null
                        // message arrives as the text "null".
                        when
                        {
                            status.isSuccess -> success.invoke()

                            else -> failed.invoke("${status.statusMessage}")
                        }
                    }
                })
    }
}
