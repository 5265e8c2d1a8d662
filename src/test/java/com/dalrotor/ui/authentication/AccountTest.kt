/*
 * Drives sign-in, sign-up, password recovery, the profile and locked menu items against the test
 * server. The auth type stored in the configuration ("required" or "optional") decides what each
 * screen offers. Package helpers store that configuration, open screens, and wait on the main
 * looper for the next started activity. Each test then checks the error texts shown, the screen
 * started next, the stored token, and the requests the server received.
 */
package com.dalrotor.ui.authentication

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalrotor.R
import com.dalrotor.core.data.DataLayer
import com.dalrotor.core.data.entities.UserModel
import com.dalrotor.core.request.AuthenticationTokenManager
import com.dalrotor.core.utils.ServiceErrorCodes
import com.dalrotor.ui.authentication.recover.RecoverPasswordActivity
import com.dalrotor.ui.authentication.signin.SignInActivity
import com.dalrotor.ui.authentication.signup.SignUpActivity
import com.dalrotor.ui.main.bottom.MainBottomActivity
import com.dalrotor.ui.main.drawer.MainDrawerActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @get:Rule
    val data = DataLayer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each check reads the token as it is now, after sign-in or logout.
     */
    private val token get() = AuthenticationTokenManager.getInstance().getAuthToken()
    private val mainScreen = MainBottomActivity::class.java.name
    private val signInScreen = SignInActivity::class.java.name

    /**
     * Expected messages are resolved from the same string resources the screens use.
     */
    private fun text(id: Int) = app.getString(id)

    /** Taps the confirm button and waits for the answer (the loader hides again). */
    private fun AuthenticationActivity.confirm() {
        click(R.id.confirmButton)
        // The server answers asynchronously. Waiting for the loader to hide keeps the checks from
        // reading the screen before the answer arrives; until fails after 10 s.
        until { visibilityOf(R.id.loadingView) != View.VISIBLE }
    }

    private fun SignInActivity.signIn(email: String, password: String) {
        type(R.id.emailEditText, email)
        type(R.id.passwordEditText, password)
        confirm()
    }

    private fun SignUpActivity.fill(email: String, password: String, name: String, confirmation: String, code: String) {
        type(R.id.emailEditText, email)
        type(R.id.passwordEditText, password)
        type(R.id.nameEditText, name)
        type(R.id.confirmPasswordEditText, confirmation)
        type(R.id.codeEditText, code)
    }

    /**
     * Null when no dialog has been shown or the latest one has no messageText view.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.messageText)?.text?.toString()

    @Test
    fun signInFromTheStartOpensTheAppAndSendsTheToken() {
        data.storeConfiguration("required")
        val screen = open<SignInActivity>(startApp())
        // With required sign-in, the close button is gone, so the user cannot leave the screen
        // without signing in.
        assertEquals("required sign-in can't be closed", View.GONE, screen.visibilityOf(R.id.closeButton))

        screen.signIn("ana@example.com", "wrong")
        // A wrong password shows the SCF message, and startedNow being null shows that no screen
        // was opened.
        assertEquals(text(ServiceErrorCodes.SCF.stringRes), screen.shown(R.id.mainError))
        assertNull(startedNow())

        screen.signIn("ana@example.com", "Secret123")
        // The right password starts the main screen and finishes the sign-in screen.
        assertEquals(mainScreen, nextStarted().screen)
        assertTrue(screen.isFinishing)

        // the next start passes the gate with the stored token, which went only with the marked request
        assertEquals(mainScreen, startApp().screen)
        // The request log is checked only after the second start, which reused the stored token.
        val requests = data.server.requests()
        assertNull(requests.last { it.path.endsWith("auth/signin") }.headers["authorization"])
        assertEquals("Basic YW5hQGV4YW1wbGUuY29tOlNlY3JldDEyMw==", requests.last { it.path.endsWith("auth/user") }.headers["authorization"])
    }

    @Test
    fun failedSignInsKeepTheAppClosed() {
        data.storeConfiguration("required")
        // An empty intent opens the sign-in screen directly, without going through the splash.
        val screen = open<SignInActivity>()
        screen.click(R.id.confirmButton)
        // Confirming with empty fields marks both as required before any request is sent.
        assertEquals(listOf(text(R.string.required_field), text(R.string.required_field)), listOf(screen.shown(R.id.emailError), screen.shown(R.id.passwordError)))
        screen.type(R.id.emailEditText, "ana@example")
        screen.click(R.id.confirmButton)
        // "ana@example" has no domain suffix and is rejected as an invalid email.
        assertEquals(text(R.string.invalid_email), screen.shown(R.id.emailError))

        // an account not active yet: the confirmation message in a dialog
        screen.signIn("rui@example.com", "Secret123")
        // Signing in to an account that is not yet active shows the sign-up confirmation text in a
        // dialog.
        assertEquals(text(R.string.sign_up_confirmation_message), dialogMessage())
        // no answer from the server: an error, not the app
        data.server.stop()
        screen.signIn("ana@example.com", "Secret123")
        // Once the server is stopped, the sign-in gets no answer and shows the SW message. The
        // screen stays open and no token is stored.
        assertEquals(text(ServiceErrorCodes.SW.stringRes), screen.shown(R.id.mainError))
        assertFalse(screen.isFinishing)
        assertNull(startedNow())
        assertNull(token)
    }

    @Test
    fun signInLinksFollowTheConfiguration() {
        data.storeConfiguration("optional")
        val optional = open<SignInActivity>()
        optional.click(R.id.closeButton)
        // Optional sign-in can be closed, which finishes the screen.
        assertTrue("optional sign-in can be closed", optional.isFinishing)

        // storeConfiguration clears the stored configuration before inserting the new one, so each
        // call replaces the previous setup for the next screen opened.
        data.storeConfiguration("optional") { auth!!.externalRegistration = true }
        open<SignInActivity>().click(R.id.signUpButton)
        val browser = nextStarted()
        // With external registration, the sign-up tap opens the server's signup link in a VIEW
        // intent instead of the sign-up screen; comparing a pair checks action and link in one
        // assertion.
        assertEquals(Intent.ACTION_VIEW to data.server.url("auth/signup"), browser.action to browser.dataString)

        data.storeConfiguration("optional") { auth!!.signUpUrl = null }
        // Without a sign-up link, the whole sign-up container is hidden.
        assertEquals(View.GONE, open<SignInActivity>().visibilityOf(R.id.signUpButtonContainer))
    }

    @Test
    fun signUpWithAFreeAccessCodeOpensTheApp() {
        data.storeConfiguration("required")
        open<SignInActivity>().click(R.id.signUpButton)
        val screen = open<SignUpActivity>(nextStarted())
        assertEquals(View.VISIBLE, screen.visibilityOf(R.id.codeInput))

        screen.fill("rita@example.com", "Secret123", "Rita", "Secret123", "")
        screen.confirm()
        // An empty access code passes the local checks, but the server rejects it with the SUIAC
        // message, and no screen starts.
        assertEquals(text(ServiceErrorCodes.SUIAC.stringRes), screen.shown(R.id.mainError))
        assertNull(startedNow())

        screen.type(R.id.codeEditText, "FURNAS25")
        screen.confirm()
        assertEquals(mainScreen, nextStarted().screen)
        // The last request body is form-encoded; splitting it on "&" confirms the code field was
        // sent.
        assertTrue(data.server.requests().last().body.split("&").contains("code=FURNAS25"))
        assertNotNull(token)
    }

    @Test
    fun signUpShowsEachFieldsMessageAndTheServersAnswer() {
        data.storeConfiguration("required")
        val screen = open<SignUpActivity>()
        val errors = listOf(R.id.emailError, R.id.passwordError, R.id.nameError, R.id.confirmPasswordError, R.id.codeError)
        screen.click(R.id.confirmButton)
        val required = text(R.string.required_field)
        // The order is email, password, name, confirmation, code. The first three are required;
        // the other two show nothing, because shown gives null for a hidden error.
        assertEquals(listOf(required, required, required, null, null), errors.map(screen::shown))

        // Every field except the name breaks a local rule here: email without a suffix, a rejected
        // password, a confirmation that differs, and the code "AB1".
        screen.fill("ana@example", "secret12", "Ana", "secret13", "AB1")
        screen.click(R.id.confirmButton)
        assertEquals(listOf(text(R.string.invalid_email), text(R.string.invalid_password), null, text(R.string.password_not_match), text(R.string.invalid_access_code)),
            errors.map(screen::shown))

        screen.fill("ana@example.com", "Secret123", "Ana", "Secret123", "FURNAS25")
        screen.confirm()
        // The server answers SUAE for an email already in use; changing only the email then lets
        // the same form through.
        assertEquals(text(ServiceErrorCodes.SUAE.stringRes), screen.shown(R.id.mainError))
        screen.type(R.id.emailEditText, "rita@example.com")
        screen.confirm()
        assertEquals(mainScreen, nextStarted().screen)

        val again = open<SignUpActivity>()
        again.fill("joao@example.com", "Secret123", "João", "Secret123", "FURNAS25")
        again.confirm()
        // FURNAS25 was already used by the sign-up above, so the server rejects it this time.
        assertEquals(text(ServiceErrorCodes.SIGN_UP_CODE_ALREADY_USED.stringRes), again.shown(R.id.mainError))
        // no answer from the server: an error, not the app
        data.server.stop()
        again.confirm()
        // Resends the same form to the stopped server, which gives the SW message and no screen.
        assertEquals(text(ServiceErrorCodes.SW.stringRes), again.shown(R.id.mainError))
        assertNull(startedNow())
    }

    @Test
    fun recoverSendsTheMailAndReturnsToSignInWithTheEmail() {
        data.storeConfiguration("required")
        val signIn = open<SignInActivity>()
        signIn.type(R.id.emailEditText, "nobody@example.com")
        signIn.click(R.id.recoverPasswordButton)
        val screen = open<RecoverPasswordActivity>(nextStarted())

        screen.confirm()
        // Confirming before an email is typed on this screen gets the RPENE message.
        assertEquals(text(ServiceErrorCodes.RPENE.stringRes), screen.shown(R.id.mainError))

        screen.type(R.id.emailEditText, "ana@example.com")
        screen.confirm()
        // The form body percent-encodes the "@" of the email.
        assertEquals("email=ana%40example.com", data.server.requests().last().body)
        assertEquals(text(R.string.recover_password_success), dialogMessage())
        // OK on the success dialog goes back to sign-in with the email filled in, and the recover
        // screen finishes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).performClick()
        val back = open<SignInActivity>(nextStarted())
        assertEquals("ana@example.com", back.findViewById<TextView>(R.id.emailEditText).text.toString())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun profileShowsTheUserAndLogoutReturnsToSignIn() {
        // The drawer menu type makes the main screen MainDrawerActivity, which openMenuItem needs.
        data.storeConfiguration("required") { menuType = "drawer" }
        open<SignInActivity>().signIn("ana@example.com", "Secret123")
        val main = open<MainDrawerActivity>(nextStarted())

        val profile = main.openMenuItem("Perfil")
        // The profile fills in the user asynchronously, so the test waits for the email before
        // checking the name.
        until { profile.shown(R.id.emailText) == "ana@example.com" }
        assertEquals("Ana Medeiros", profile.shown(R.id.nameText))

        // Counts the menu requests before logout, so the later wait can tell that the menu was
        // asked for again.
        val menuRequests = data.server.requests().count { it.path.startsWith("/menu") }
        // While signed in, the drawer's sign-in header is hidden.
        assertEquals(View.GONE, main.visibilityOf(R.id.authHeader))
        profile.click(R.id.logoutButton)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).performClick()
        assertNull(token)
        // Logout also deletes the stored user from Realm; use closes the Realm instance it opens.
        assertNull(Realm.getDefaultInstance().use { it.where(UserModel::class.java).findFirst() })
        assertEquals(signInScreen, nextStarted().screen)
        assertTrue(main.isFinishing)
        // the main screen heard of the sign-out: its header offers sign-in and its menu is asked again
        assertEquals(View.VISIBLE, main.visibilityOf(R.id.authHeader))
        until { data.server.requests().count { it.path.startsWith("/menu") } > menuRequests }
    }

    @Test
    fun lockedMenuItemsLeadToSignIn() {
        data.storeConfiguration("optional") { menuType = "drawer" }
        val main = open<MainDrawerActivity>()

        val profile = main.openMenuItem("Perfil")
        // Signed out, the profile shows the signed-out text in place of the name and offers a
        // sign-in button.
        until { profile.shown(R.id.nameText) == text(R.string.profile_signed_out) }
        profile.click(R.id.signInButton)
        assertEquals(signInScreen, nextStarted().screen)

        val personal = main.openMenuItem("Área pessoal")
        // An item that needs sign-in shows a placeholder whose action button opens sign-in.
        assertEquals(text(R.string.auth_section_required_title), personal.shown(R.id.titleText))
        personal.click(R.id.actionButton)
        assertEquals(signInScreen, nextStarted().screen)

        val members = main.openMenuItem("Reservado a sócios")
        assertEquals(text(R.string.access_section_required_title), members.shown(R.id.titleText))
        // An item that needs an access code shows its own placeholder with the action button
        // hidden, so shown returns null.
        assertNull("no way in without an access code", members.shown(R.id.actionButton))
    }
}
