/*
 * Runs the password-recovery screen on the shared authentication activity, supplying its views
 * through the overridden getters and registering one email validator. The success hook sends the
 * typed email to the view model, whose loading flag locks the fields and shows the loader. Its
 * completion opens a success dialog or shows the returned message; confirming that dialog or
 * tapping the sign-in link opens sign-in with the current email and closes this screen.
 */
package com.dalrotor.ui.authentication.recover

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.dalrotor.R
import com.dalrotor.components.dialog.MessageDialog
import com.dalrotor.helpers.AppHelpers
import com.dalrotor.managers.NavigationManager
import com.dalrotor.ui.authentication.AuthenticationActivity
import com.dalrotor.ui.authentication.commom.validators.AuthenticationDefaultEmailValidator
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecoverPasswordActivity : AuthenticationActivity(), MessageDialog.Listener {

    private val viewModel: RecoverPasswordViewModel by viewModel()

    override fun getLayout(): Int = R.layout.activity_recover_password

    override fun getBaseContainer(): View = findViewById<ConstraintLayout>(R.id.mainContainerView)

    override fun getBaseConfirmButton(): AppCompatButton = findViewById(R.id.confirmButton)

    override fun getBaseLoadingView(): View = findViewById<LinearLayout>(R.id.loadingView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An email passed in the launching intent prefills the field; without that extra the field
        // keeps its layout content.
        intent?.extras?.getString("KEY_EMAIL_FIELD_EXTRA")?.let {
            findViewById<TextInputEditText>(R.id.emailEditText).setText(it)
        }

        setupSignUpButton()
        setupCloseButton()
        setupObservers()
    }

    private fun setupObservers() {
        // Each loading change both locks or unlocks input and shows or hides the loader, so the
        // two stay in step.
        viewModel.isLoading().observe(this, {
            lockFields(it)
            showLoader(it)
        })
    }

    override fun registerFields() {
        // The same id 0 is given to the validator and to its error label.
        addField(AuthenticationDefaultEmailValidator(0, findViewById<TextInputEditText>(R.id.emailEditText)))
        addFieldError(0, findViewById<AppCompatTextView>(R.id.emailError))
    }

    override fun authenticationLoginManagerSuccessValidation() {
        val email = findViewById<TextInputEditText>(R.id.emailEditText).text.toString()
        // A null or blank result means success and shows a dialog with this screen as its
        // listener; any other text is shown under the main error label.
        viewModel.recoverAction(this, email, {
            if (it.isNullOrBlank()) {
                MessageDialog(
                    context = this,
                    message = getString(R.string.recover_password_success),
                    listener = this
                ).show()
            } else {
                setError(findViewById<AppCompatTextView>(R.id.mainError), it)
            }
        })
    }

    private fun setupCloseButton() {
        // Hidden when the configuration marks authentication as required; otherwise tapping it
        // closes the screen with a fade.
        findViewById<AppCompatImageView>(R.id.closeButton).visibility =
            if (viewModel.authRequired) View.GONE else View.VISIBLE

        findViewById<AppCompatImageView>(R.id.closeButton).setOnClickListener {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun lockFields(lock: Boolean) {
        super.lockFields(lock)
        // The sign-in link is locked along with the fields so it cannot be tapped while loading.
        findViewById<AppCompatTextView>(R.id.signInButton).isClickable = !lock
    }

    private fun setupSignUpButton() {
        findViewById<AppCompatTextView>(R.id.signInButton).text =
            AppHelpers.spannableButtonText(
                context = this,
                part1 = getString(R.string.sign_in_button_1),
                part2 = getString(R.string.sign_in_button_2)
            )

        findViewById<AppCompatTextView>(R.id.signInButton)?.setOnClickListener {
            gotoSignInAction()
        }
    }

    // Message dialog listener

    override fun messageConfirmAction() {
        gotoSignInAction()
    }

    private fun gotoSignInAction() {
        // Passes the current email text to sign-in, then finishes this screen with a fade
        // transition.
        NavigationManager.getInstance().gotoSignIn(
            context = this,
            email = findViewById<TextInputEditText>(R.id.emailEditText).text.toString()
        )
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
