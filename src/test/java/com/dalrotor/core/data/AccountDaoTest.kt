/*
 * Checks AuthenticationDaoImpl's sign-in, user lookup, logout, sign-up and password recovery
 * against the server, through its callback API. Before each test the configuration is fetched from
 * the server and stored, ahead of any account call. Every call goes through awaitCallback, which
 * runs the main looper for up to 10 s until the callback answers. The answer is folded into a
 * (success, error code) pair, so each assertion compares one pair. The token is read from the
 * AuthenticationTokenManager singleton that the DataLayer rule initialises.
 */
package com.dalrotor.core.data

import com.dalrotor.core.data.dao.AuthenticationDaoImpl
import com.dalrotor.core.data.dao.ConfigurationDao
import com.dalrotor.core.request.AuthenticationTokenManager
import com.dalrotor.core.utils.ServiceErrorCodes
import com.dalrotor.core.utils.validateEndpoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountDaoTest {

    @get:Rule
    val data = DataLayer()
    private val server get() = data.server
    private val context = RuntimeEnvironment.getApplication()
    private val auth = AuthenticationDaoImpl()
    /**
     * A getter, so each read gives the token held at that moment.
     */
    private val token get() = AuthenticationTokenManager.getInstance().getAuthToken()

    @Before
    fun setUp() {
        val configurationDao = ConfigurationDao()
        // single() needs exactly one configuration from the stream and throws otherwise.
        configurationDao.insertOrUpdate(configurationDao.requestConfiguration(validateEndpoint(server.configurationUrl())).await().single())
    }

    /**
     * Success comes first and the code second; a success carries null as its code.
     */
    private fun signIn(email: String, password: String) =
            awaitCallback<Pair<Boolean, ServiceErrorCodes?>> { done -> auth.signIn(context, email, password) { ok, code -> done(ok to code) } }

    private fun signUp(email: String, code: String) = awaitCallback<Pair<Boolean, ServiceErrorCodes?>> { done ->
        auth.signUp(context, email, "Rita", "Secret123", mapOf("code" to code)) { ok, error -> done(ok to error) }
    }

    @Test
    fun signInKeepsTheTokenThatUserInfoAndLogoutUse() {
        // A wrong password gives SCF and leaves no token; the second address, with the right
        // password form, gives SIANA.
        assertEquals(false to ServiceErrorCodes.SCF, signIn("ana@example.com", "wrong"))
        assertNull(token)
        assertEquals(false to ServiceErrorCodes.SIANA, signIn("rui@example.com", "Secret123"))

        assertEquals(true to null, signIn("ana@example.com", "Secret123"))
        // After a good sign-in, the token holds this exact Basic header value.
        assertEquals("Basic YW5hQGV4YW1wbGUuY29tOlNlY3JldDEyMw==", token)
        val user = awaitCallback<com.dalrotor.core.data.entities.UserModel?> { auth.user(context, it) }
        assertEquals("ana@example.com", user?.email)
        // the token goes only with the requests that ask for it
        val requests = server.requests()
        // last picks the latest request to each path: sign-in went without an authorization
        // header, and the user request went with exactly the stored token.
        assertEquals(null, requests.last { it.path.endsWith("auth/signin") }.headers["authorization"])
        assertEquals(token, requests.last { it.path.endsWith("auth/user") }.headers["authorization"])

        auth.logout()
        assertNull(token)
        // With the server stopped, the null answer comes without any server reply.
        server.stop()
        assertNull("no stored user after logout", awaitCallback<com.dalrotor.core.data.entities.UserModel?> { auth.user(context, it) })
    }

    @Test
    fun signUpNeedsAFreeAccessCodeAndANewEmail() {
        // Checked in turn: an unknown code gives SUIAC, a used code gives
        // SIGN_UP_CODE_ALREADY_USED, and a free code succeeds.
        assertEquals(false to ServiceErrorCodes.SUIAC, signUp("rita@example.com", "NOPE"))
        assertEquals(false to ServiceErrorCodes.SIGN_UP_CODE_ALREADY_USED, signUp("rita@example.com", "LAGOA-0001"))
        assertEquals(true to null, signUp("rita@example.com", "LAGOA-2025"))
        // The last request's form body is split on & and = into name and value pairs, to check
        // that the code field went as given.
        assertEquals("code" to "LAGOA-2025", server.requests().last().body.split("&").map { it.split("=") }.map { it[0] to it[1] }.first { it.first == "code" })
        // The same email again, with another code, gives SUAE.
        assertEquals(false to ServiceErrorCodes.SUAE, signUp("rita@example.com", "AZORES-77"))
        // The account just created signs in with the password signUp sends.
        assertEquals(true to null, signIn("rita@example.com", "Secret123"))
    }

    @Test
    fun recoverAnswersOnlyForKnownEmails() {
        // The lambda gives each address its own awaited (success, code) pair.
        val recover = { email: String -> awaitCallback<Pair<Boolean, ServiceErrorCodes?>> { done -> auth.recoverPassword(context, email) { ok, code -> done(ok to code) } } }
        assertEquals(true to null, recover("ana@example.com"))
        assertEquals(false to ServiceErrorCodes.RPENE, recover("nobody@example.com"))
    }
}
