/*
 * Runs the sign-in screen on top of AuthenticationActivity. It supplies the base layout,
 * container, confirm button and loader, and registers the email and password validators with their
 * error labels. When authenticationLoginManagerSuccessValidation is called, it reads both fields
 * and passes them to SignInViewModel. The view model's LiveData locks the fields and shows the
 * loader while a request runs, and hides sign-up when the config disables it. The sign-up and
 * recovery links both pass on whatever email is typed at click time.
 */
package com.dalrotor.ui.authentication.signin

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.dalrotor.R
import com.dalrotor.core.utils.ServiceErrorCodes
import com.dalrotor.helpers.AppHelpers
import com.dalrotor.managers.NavigationManager
import com.dalrotor.ui.authentication.AuthenticationActivity
import com.dalrotor.ui.authentication.commom.validators.AuthenticationDefaultEmailValidator
import com.dalrotor.ui.authentication.commom.validators.AuthenticationDefaultPasswordValidator
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInActivity: AuthenticationActivity() {

    private val viewModel: SignInViewModel by viewModel()

    override fun getLayout(): Int {
        return R.layout.activity_sign_in
    }

    override fun getBaseContainer(): View {
        return findViewById<ConstraintLayout>(R.id.mainContainerView)
    }

    override fun getBaseConfirmButton(): AppCompatButton {
        return findViewById(R.id.confirmButton)
    }

    override fun getBaseLoadingView(): View {
        return findViewById<LinearLayout>(R.id.loadingView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An email passed in the intent extra fills the field before anything else is set up;
        // without the extra, the field keeps its layout content.
        intent?.extras?.getString("KEY_EMAIL_FIELD_EXTRA")?.let { emailExtra ->
            findViewById<TextInputEditText>(R.id.emailEditText).setText(emailExtra)
        }
        setupSignUpButton()
        setupRecoverPasswordButton()
        setupCloseButton()
        setupObservers()
    }

    private fun setupObservers() {
        // Loading both locks the inputs, through the override below, and shows the loader.
        // isLoading starts as false, so the screen begins unlocked.
        viewModel.isLoading.observe(this) { isLoading ->
            lockFields(isLoading)
            showLoader(isLoading)
        }

        // The value is taken from the config once, when the view model is created. True hides the
        // whole sign-up container, not only the link.
        viewModel.disableRegistration.observe(this) { disableRegistration ->
            findViewById<LinearLayout>(R.id.signUpButtonContainer).visibility =
                    if(disableRegistration) View.GONE else View.VISIBLE
        }
    }

    /**
     * Ids 0 and 1 tie each validator to the error label added for the same id below. The password
     * validator is created with validate set to false.
     */
    override fun registerFields() {
        addField(
            AuthenticationDefaultEmailValidator(
            id = 0,
            editText = findViewById(R.id.emailEditText)
        ))
        addField(
            AuthenticationDefaultPasswordValidator(
            id = 1,
            editText = findViewById(R.id.passwordEditText),
            validate = false
        ))

        addFieldError(0, findViewById(R.id.emailError))
        addFieldError(1, findViewById(R.id.passwordError))
    }

    override fun authenticationLoginManagerSuccessValidation() {
        val email = findViewById<TextInputEditText>(R.id.emailEditText).text.toString()
        val password = findViewById<AppCompatEditText>(R.id.passwordEditText).text.toString()
        // Clears any message from an earlier attempt before the request starts, so only the
        // current result is shown.
        setError(findViewById<AppCompatTextView>(R.id.mainError), null)
        viewModel.signInAction(this, email, password) { error ->
            if(error == null) {
                // A null error means success. The app starts with the auth requirement and
                // navigation type read from the config.
                startApp(viewModel.getAuthRequired(), viewModel.getNavigationType())
                return@signInAction
            }

            when(error) {
                // SIANA gets a confirmation popup with an empty action instead of the inline
                // message. Every other code shows its string resource in mainError.
                ServiceErrorCodes.SIANA -> {
                    presentConfirmationPopup {}
                }
                else -> setError(
                    findViewById<AppCompatTextView>(R.id.mainError),
                    getString(error.stringRes),
                )
            }
        }
    }

    private fun setupCloseButton() {
        findViewById<AppCompatImageView>(R.id.closeButton).also { btn ->
            btn.visibility = showCloseButton()
            btn.setOnClickListener {
                finish()
                overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out)
            }
        }
    }

    /**
     * GONE when the config's authType is Required, otherwise VISIBLE; with no config, the button
     * is shown.
     */
    private fun showCloseButton() =
        if(viewModel.getAuthRequired()) View.GONE else View.VISIBLE

    /**
     * Also disables the sign-up and recovery links while loading, so neither can navigate away in
     * the middle of a request.
     */
    override fun lockFields(lock: Boolean) {
        super.lockFields(lock)
        findViewById<AppCompatTextView>(R.id.signUpButton).isClickable = !lock
        findViewById<AppCompatTextView>(R.id.recoverPasswordButton).isClickable = !lock
    }

    private fun setupRecoverPasswordButton() {
        findViewById<AppCompatTextView>(R.id.recoverPasswordButton).text =
            AppHelpers.spannableButtonText(
                this,
                getString(R.string.recover_password_button_1),
                getString(R.string.recover_password_button_2)
            )

        findViewById<AppCompatTextView>(R.id.recoverPasswordButton)?.setOnClickListener {
            // The email is read when the link is tapped, so any edits made after the screen opened
            // are carried over.
            gotoRecovery(findViewById<TextInputEditText>(R.id.emailEditText).text.toString())
        }
    }

    private fun gotoRecovery(currentEmail: String) {
        // This screen is finished after the recovery screen is launched, so it is removed rather
        // than left behind it.
        NavigationManager.getInstance().gotoRecoverPassword(this, currentEmail)
                        .also {
                            finish()
                            overridePendingTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out)
                        }
    }

    private fun setupSignUpButton() {
        findViewById<AppCompatTextView>(R.id.signUpButton).text =
            AppHelpers.spannableButtonText(
                this,
                getString(R.string.sign_up_button_1),
                getString(R.string.sign_up_button_2)
            )

        findViewById<AppCompatTextView>(R.id.signUpButton)?.setOnClickListener {
            // Whether sign-up opens an external page or the in-app screen is decided by the view
            // model from the config.
            viewModel.openRegistration(this, findViewById<TextInputEditText>(R.id.emailEditText).text.toString())
        }
    }
}
