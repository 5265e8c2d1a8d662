/*
 * Adds a fixed Basic Authorization header, built once from the email and password given to the
 * secondary constructor, to every request that passes through this OkHttp interceptor.
 */
package com.dalrotor.core.request

import java.io.IOException
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor() : Interceptor {
    private var credentials: String? = null

    constructor(userEmail: String, userPassword: String): this() {
        this.credentials = Credentials.basic(userEmail, userPassword)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().header("Authorization", credentials!!).build()
        return chain.proceed(request)
    }
}
