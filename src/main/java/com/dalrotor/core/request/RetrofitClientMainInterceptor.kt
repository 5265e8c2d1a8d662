/*
 * Appends the device language as a lang query parameter to every request, and for requests
 * carrying the Requires-Authentication header sets Authorization to the token stored by
 * AuthenticationTokenManager.
 */
package com.dalrotor.core.request

import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

internal object RetrofitClientMainInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalHttpUrl = request.url
        val url = originalHttpUrl.newBuilder()
            .addQueryParameter("lang", Locale.getDefault().language)
            .build()

        // Request customization: add language query parameter
        val requestBuilder = request.newBuilder().url(url)
        val newRequest = requestBuilder.build()

        val requiresAuthenticationTag = newRequest.header("Requires-Authentication")
        if (requiresAuthenticationTag == null) {
            return chain.proceed(newRequest)
        }

        val requestAuthToken = AuthenticationTokenManager.getInstance().getAuthToken()
        // A missing or blank token sends the request without an added token, so a signed-out user
        // still reaches tagged endpoints.
        return if (requestAuthToken == null || requestAuthToken.isBlank()) {
            chain.proceed(newRequest)
        }
        else {
            // header() replaces any Authorization added earlier in the chain; reaching this line
            // needs AuthenticationTokenManager.init to have run.
            chain.proceed(requestBuilder.header("Authorization", requestAuthToken).build())
        }
    }
}
