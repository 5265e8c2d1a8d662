/*
 * Maps error codes returned by a service to string resources for display. Each constant pairs the
 * raw code text with a @StringRes id.
 */
package com.dalrotor.core.utils

import androidx.annotation.StringRes
import com.dalrotor.core.R

enum class ServiceErrorCodes(val error: String, @StringRes val stringRes: Int) {
    SUAE("SIGNUP_USER_ALREADY_EXISTS",                      R.string.service_error_signup_user_already_exists),
    RPENE("RECOVER_PASSWORD_EMAIL_NOT_EXIST",               R.string.service_error_recover_password_email_not_exist),
    SCF("SIGNIN_CREDENTIALS_FAILED",                        R.string.service_error_signin_credentials_failed),
    SW("SOMETHING_WRONG",                                   R.string.service_error_something_wrong),
    SIANA("SIGN_IN_ACCOUNT_NOT_ACTIVE",                     R.string.service_error_account_not_active),
    SUIAC("SIGN_UP_INVALID_ACCESS_CODE",                    R.string.service_error_invalid_access_code),
    /**
     * This is a success code, not an error. It maps to the platform's OK string instead of an app
     * resource.
     */
    SIGN_UP_SUCCESS("SIGN_UP_SUCCESS",                      android.R.string.ok),
    SIGN_UP_CODE_ALREADY_USED("SIGN_UP_CODE_ALREADY_USED",  R.string.service_error_code_already_used),
}
