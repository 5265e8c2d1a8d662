package com.dalrotor.core.data.entities

/**
 * The server's answer to sign in, sign up and user info: whether the user is valid, the user, and an
 * error code (see ServiceErrorCodes) when not.
 */
class AuthenticationModel(
	var errorCode: String? = null,
	var isValidUser: Boolean = false,
	var userModel: UserModel? = null
)
