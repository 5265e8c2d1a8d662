package com.dalrotor.core.request.responses

/**
 * The server's answer to a password recovery: whether the mail went out, or an error code.
 */
class RecoverPasswordBean(
	var response: Boolean? = null,
	var errorCode: String? = null
)
