/*
 * Base screen for authentication forms. Subclasses supply the layout, container, confirm button
 * and loading view, and in registerFields they register field validators and the text views that
 * show their errors. Pressing confirm moves focus to the container, hides old errors and asks the
 * lazily built manager to validate. Failures come back keyed by field id and are shown in the
 * matching text views, while success handling is left to subclasses through the listener.
 */
package com.dalrotor.ui.authentication

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.alrador.localization.LanguageActivity
import com.dalrotor.R
import com.dalrotor.components.dialog.MessageDialog
import com.dalrotor.core.utils.NavigationType
import com.dalrotor.ui.authentication.commom.AuthFieldError
import com.dalrotor.ui.authentication.commom.AuthenticationFieldValidator
import com.dalrotor.ui.authentication.commom.AuthenticationLoginManager
import com.dalrotor.ui.authentication.commom.AuthenticationLoginManagerImpl
import com.dalrotor.ui.authentication.commom.AuthenticationLoginManagerListener
import com.dalrotor.ui.main.bottom.MainBottomActivity
import com.dalrotor.ui.main.drawer.MainDrawerActivity

abstract class AuthenticationActivity :
    LanguageActivity(),
    AuthenticationLoginManagerListener {

    abstract fun getLayout(): Int
    abstract fun registerFields()
    abstract fun getBaseContainer(): View
    abstract fun getBaseConfirmButton(): AppCompatButton
    abstract fun getBaseLoadingView(): View
    /**
     * Created on first use with this activity as listener, normally when registerFields calls
     * addField.
     */
    private val manager: AuthenticationLoginManager by lazy { AuthenticationLoginManagerImpl(this) }

    /**
     * Field id to error text view; the ids must match AuthenticationFieldValidator.id for an error
     * to appear.
     */
    private val fieldErrors = mutableMapOf<Int, AppCompatTextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set before the setup steps that fetch the container, fields and button.
        setContentView(getLayout())
        setupBaseContainer()
        registerFields()
        setupBaseViews()
    }

    private fun setupBaseContainer() {
        getBaseContainer().apply {
            // Making the container clickable and focusable lets a tap outside the fields reach it,
            // and lets the confirm button's requestFocus pull focus off an edit text.
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            setOnClickListener {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard using the container's window token.
                imm.hideSoftInputFromWindow(this.windowToken, 0)
            }
        }
    }

    fun addFieldError(id: Int, textView: AppCompatTextView) {
        // A later call with the same id replaces the earlier text view.
        fieldErrors[id] = textView
    }

    fun addField(validator: AuthenticationFieldValidator) {
        // The manager ignores a validator that is already registered.
        manager.registerField(validator)
    }

    private fun setupBaseViews() {
        getBaseConfirmButton().setOnClickListener {
            getBaseContainer().requestFocus()
            clearErrors()
            manager.validate()
        }
    }

    override fun authenticationLoginManagerErrorValidation(errors: Map<Int, AuthFieldError>) {
        clearErrors()
        // An id with no registered text view gives a null view, and setError then does nothing.
        for (error in errors) {
            setError(fieldErrors[error.key], getErrorString(errors[error.key]))
        }
    }

    private fun clearErrors() {
        for (error in fieldErrors) {
            setError(error.value, null)
        }
    }

    protected fun showLoader(show: Boolean) {
        // The button becomes INVISIBLE rather than GONE, so it keeps its space while the loader
        // shows.
        getBaseLoadingView().visibility = if (show) View.VISIBLE else View.GONE
        getBaseConfirmButton().visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    /**
     * A null error hides the view, and any non-null string, even an empty one, shows it.
     */
    fun setError(textView: AppCompatTextView?, error: String?) {
        if (error != null) {
            textView?.text = error
            textView?.visibility = View.VISIBLE
        } else {
            textView?.visibility = View.GONE
        }
    }

    fun startApp(authRequired: Boolean, navigationType: NavigationType) {
        // When authRequired is false, no main screen is started and the activity only finishes.
        if (authRequired) {
            // DRAWER opens the drawer screen, and every other type opens the bottom screen.
            if (navigationType == NavigationType.DRAWER) {
                MainDrawerActivity.startActivity(this)
            } else {
                MainBottomActivity.startActivity(this)
            }
        }
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Open so that subclasses can lock further views.
     */
    open fun lockFields(lock: Boolean) {
        manager.lockFields(lock)
    }

    fun presentConfirmationPopup(action: () -> Unit) {
        MessageDialog(
            this,
            getString(R.string.sign_up_confirmation_message),
            object : MessageDialog.Listener {
                override fun messageConfirmAction() {
                    // Runs only when the dialog's confirm callback fires.
                    action()
                }
            }
        ).show()
    }

    /**
     * Every current enum value has a message, so only a null error reaches the empty-string
     * branch.
     */
    private fun getErrorString(error: AuthFieldError?): String {
        return when (error) {
            AuthFieldError.RequiredField -> getString(R.string.required_field)
            AuthFieldError.InvalidPassword -> getString(R.string.invalid_password)
            AuthFieldError.PasswordNotMatch -> getString(R.string.password_not_match)
            AuthFieldError.InvalidEmail -> getString(R.string.invalid_email)
            AuthFieldError.InvalidCode -> getString(R.string.invalid_access_code)
            else -> ""
        }
    }
}
