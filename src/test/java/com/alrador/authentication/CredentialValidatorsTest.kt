/*
 * Robolectric tests of the authentication SDK's checks. They cover the address and password
 * validators, the order in which login and register report a bad field, and how a Google account
 * becomes the listener's email, id, name and photo. The login and register helpers turn the two
 * callbacks into one value, null for success or the failure message, so each case is a single
 * assertion.
 */
package com.alrador.authentication

import android.accounts.Account
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.alrador.authentication.interfaces.OnAuthenticationListener
import com.alrador.authentication.services.GoogleService
import com.alrador.authentication.utils.AddressValidator
import com.alrador.authentication.utils.AuthenticationUtils
import com.alrador.authentication.utils.PasswordValidator
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CredentialValidatorsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun login(email: String, password: String): String? {
        // Starts as a sentinel, so a run in which neither callback fires fails the assertions
        // instead of reading as success; this relies on the validation calling back before it
        // returns.
        var result: String? = "not called"
        AuthenticationUtils().validateLogin(context, email, password, { result = null }, { result = it })
        return result
    }

    private fun register(email: String, password: String, confirm: String): String? {
        var result: String? = "not called"
        AuthenticationUtils().validateRegister(context, email, password, confirm, { result = null }, { result = it })
        return result
    }

    @Test
    fun validatorsJudgeFieldsAndGiveTheMessage() {
        val address = AddressValidator(context.resources)
        assertTrue(address.isValid("ana@example.com"))
        assertFalse(address.isValid("ana.example.com"))
        assertEquals("Invalid credentials", address.getErrorMessage())

        val password = PasswordValidator(context.resources)
        // Five characters fail and six pass, so the shortest password accepted here is six
        // characters.
        assertFalse(password.isValid("12345"))
        assertTrue(password.isValid("123456"))
    }

    @Test
    fun loginChecksEachFieldInTurn() {
        assertNull(login("ana@example.com", "secret"))
        // Both fields empty gives the combined message rather than the email one, so that case is
        // checked before each single field.
        assertEquals(context.getString(R.string.requiredFields), login("", ""))
        assertEquals(context.getString(R.string.emailRequired), login("", "secret"))
        assertEquals(context.getString(R.string.passwordRequired), login("ana@example.com", ""))
        assertEquals(context.getString(R.string.invalidEmail), login("ana@example", "secret"))
    }

    @Test
    fun registerNeedsMatchingPasswords() {
        assertNull(register("ana@example.com", "secret", "secret"))
        // The confirmation is compared with case, so secret and Secret do not match; an empty
        // confirmation is reported as a missing password instead.
        assertEquals(context.getString(R.string.passwordMatch), register("ana@example.com", "secret", "Secret"))
        assertEquals(context.getString(R.string.passwordRequired), register("ana@example.com", "secret", ""))
        assertEquals(context.getString(R.string.invalidEmail), register("ana at example", "secret", "secret"))
    }

    @Test
    fun googleAccountReachesTheListenerWithAnIdFromTheEmail() {
        var got: List<String?>? = null
        val account = GoogleSignInAccount.fromAccount(Account("ana@example.com", "com.google"))
        // Tasks.forResult hands in an already completed task, and got is read right after the
        // call, so this relies on fetchUser calling the listener before it returns.
        GoogleService.fetchUser(Tasks.forResult(account), object : OnAuthenticationListener {
            override fun onSuccess(email: String, id: String, name: String?, photoUrl: String?) {
                got = listOf(email, id, name, photoUrl)
            }
            // A failure ends the test with the listener's message.
            override fun onFailure(message: String?) { fail(message) }
        })
        // the id is the email's md5 in lowercase hex; with no display name the name is the email
        assertEquals(listOf("ana@example.com", "cdb9d6a1dddc375a09cc83e3001598dc", "ana@example.com", ""), got)
        // leading zeros of the digest are kept
        assertEquals("00c83ebab0de5213e371be5621b32e56", AuthenticationUtils().md5("user103@example.com"))
    }
}
