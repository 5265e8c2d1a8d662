package com.alrador.authentication

import android.accounts.Account
import android.content.Context
import android.content.Intent
import com.alrador.authentication.interfaces.OnAuthenticationListener
import com.alrador.authentication.services.GoogleService
import com.alrador.authentication.utils.AuthenticationUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's example of the SDK in an app, run as written. Google's sign-in service can't be
 * reached here, so the test hands in its answer: the result Intent its sign-in screen returns.
 */
@RunWith(RobolectricTestRunner::class)
class SdkExampleTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** A sign-in screen of an app, with the README's example in submit and onActivityResult. */
    private class LoginScreen(private val context: Context) {
        var errorText: String? = null
        var user: String? = null

        private fun signIn(email: String, password: String) { user = email }
        private fun showUser(name: String) { user = name }

        fun submit(email: String, password: String) =
            AuthenticationUtils().validateLogin(context, email, password,
                success = { signIn(email, password) },
                failure = { message -> errorText = message })

        fun onActivityResult(data: Intent?) =
            GoogleService.fetchUser(GoogleSignIn.getSignedInAccountFromIntent(data), object : OnAuthenticationListener {
                override fun onSuccess(email: String, id: String, name: String?, photoUrl: String?) = showUser(name ?: email)
                override fun onFailure(message: String?) { errorText = message }
            })
    }

    @Test
    fun exampleValidatesTheFormAndSignsInWithGoogle() {
        assertNotNull(GoogleService.buildClient(context).signInIntent)
        val screen = LoginScreen(context)

        screen.submit("ana@example", "Secret123")
        assertEquals(context.getString(R.string.invalidEmail), screen.errorText)
        assertNull(screen.user)
        screen.submit("ana@example.com", "Secret123")
        assertEquals("ana@example.com", screen.user)

        // a cancelled Google sign-in is told as a failure
        screen.user = null
        screen.errorText = null
        screen.onActivityResult(Intent().putExtra("googleSignInStatus", Status.RESULT_CANCELED))
        assertNull(screen.user)
        assertNotNull(screen.errorText)
        screen.onActivityResult(Intent().putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account("rui@example.com", "com.google"))))
        assertEquals("rui@example.com", screen.user)
    }
}
