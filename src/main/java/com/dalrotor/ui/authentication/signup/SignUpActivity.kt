/*
 * Drives the sign-up screen. Fields are registered with validators and error views keyed by
 * integer ids, and an access-code field joins them only when the view model's configuration
 * requires it. Once validation passes, the entered values go to SignUpViewModel.signUpAction,
 * whose isLoading LiveData locks the fields and shows the loader while the request runs. The
 * completion does one of three things: it starts the app with the configured auth and navigation
 * settings, offers a popup leading to sign-in for SIANA, or shows the error's string above the
 * form. The sign-in and close buttons both finish this screen with a fade transition.
 */
package com.dalrotor.ui.authentication.signup

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.dalrotor.R
import com.dalrotor.core.utils.ServiceErrorCodes
import com.dalrotor.helpers.AppHelpers
import com.dalrotor.managers.NavigationManager
import com.dalrotor.ui.authentication.AuthenticationActivity
import com.dalrotor.ui.authentication.commom.AuthenticationLoginManagerListener
import com.dalrotor.ui.authentication.commom.validators.AuthenticationDefaultAccessCodeValidator
import com.dalrotor.ui.authentication.commom.validators.AuthenticationDefaultEmailValidator
import com.dalrotor.ui.authentication.commom.validators.AuthenticationDefaultNameValidator
import com.dalrotor.ui.authentication.commom.validators.AuthenticationDefaultPasswordConfirmationValidator
import com.dalrotor.ui.authentication.commom.validators.AuthenticationDefaultPasswordValidator
import kotlinx.android.synthetic.main.activity_sign_up.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Open, with the view model and gotoSignIn protected so subclasses can reach them.
 */
open class SignUpActivity : AuthenticationActivity(), AuthenticationLoginManagerListener {
    protected val viewModel: SignUpViewModel by viewModel()

    override fun getLayout() = R.layout.activity_sign_up

    override fun getBaseContainer(): View = mainContainerView
    override fun getBaseLoadingView(): View = loadingView
    override fun getBaseConfirmButton(): AppCompatButton = confirmButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSignInButton()
        setupCloseButton()
        setupObservers()
    }

    /**
     * Each validator's id pairs it with the error view registered under the same id: email 0,
     * password 1, confirmation 2, name 3, and code 4 when present. The confirmation validator also
     * gets passwordEditText to compare against.
     */
    override fun registerFields() {
        addField(AuthenticationDefaultEmailValidator(0, emailEditText))
        addField(AuthenticationDefaultPasswordValidator(1, passwordEditText))
        addField(AuthenticationDefaultNameValidator(3, nameEditText, true))
        addField(AuthenticationDefaultPasswordConfirmationValidator(2, confirmPasswordEditText, passwordEditText))
        addFieldError(0, emailError)
        addFieldError(1, passwordError)
        addFieldError(2, confirmPasswordError)
        addFieldError(3, nameError)
        setupCodeInput()
    }

    private fun setupCodeInput() {
        // Without a required code, the code field is neither validated nor shown, and error id 4
        // stays unregistered.
        if (viewModel.isCodeRequired) {
            addField(AuthenticationDefaultAccessCodeValidator(4, codeEditText))
            addFieldError(4, codeError)
            codeLabel.visibility = View.VISIBLE
            codeInput.visibility = View.VISIBLE
        } else {
            codeLabel.visibility = View.GONE
            codeInput.visibility = View.GONE
        }
    }

    private fun setupObservers() {
        // One value drives both calls, so the inputs are locked for as long as the loader is
        // shown.
        viewModel.isLoading.observe(this, Observer {
            lockFields(it)
            showLoader(it)
        })
    }

    private fun setupSignInButton() {
        signInButton?.apply {
            text = AppHelpers.spannableButtonText(this@SignUpActivity, getString(R.string.sign_in_button_1), getString(R.string.sign_in_button_2))
        }

        signInButton?.apply {
            setOnClickListener {
                gotoSignIn()
            }
        }
    }

    /**
     * Finishing after starting sign-in takes this screen off the back stack, so going back does
     * not return to sign-up.
     */
    protected fun gotoSignIn() {
        NavigationManager.getInstance().gotoSignIn(this)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun setupCloseButton() {
        // When the configuration marks auth as required, the close button is hidden, leaving
        // sign-up or the switch to sign-in as the ways out.
        closeButton.visibility = if (viewModel.authRequired) View.GONE else View.VISIBLE
        closeButton.setOnClickListener {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun authenticationLoginManagerSuccessValidation() {
        val email = emailEditText.text.toString()
        val name = nameEditText.text.toString()
        val password = passwordEditText.text.toString()

        // The code is sent only as a "code" extra and only when non-empty, so an empty field
        // leaves extras empty instead of sending a blank code.
        val code = codeEditText.text.toString()
        val extras = mutableMapOf<String, String>()
        if (code.isNotEmpty()) extras["code"] = code

        // Clears any message from a previous attempt before the new request starts.
        setError(mainError, null)

        viewModel.signUpAction(this, email, name, password, extras) { error ->
            if (error == null) {
                startApp(viewModel.authRequired, viewModel.navigationType)
            } else {
                when (error) {
                    // For SIANA the user confirms a popup and is then sent to sign-in, which also
                    // finishes this screen. Any other code shows its string resource in mainError,
                    // including SW when the call reported none.
                    ServiceErrorCodes.SIANA -> {
                        presentConfirmationPopup {
                            gotoSignIn()
                        }
                    }
                    else -> {
                        setError(mainError, getString(error.stringRes))
                    }
                }
            }
        }
    }

    /**
     * On top of the base locking, both buttons stop taking clicks, so neither a second request nor
     * a jump to sign-in can start mid-request.
     */
    override fun lockFields(lock: Boolean) {
        super.lockFields(lock)
        confirmButton.isClickable = !lock
        signInButton.isClickable = !lock
    }
}
