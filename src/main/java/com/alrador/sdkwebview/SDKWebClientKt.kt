/*
 * Helpers for SDKWebClient: adding query parameters to a URL and spotting map links by substring.
 */
@file:JvmName("SDKWebClientKt")

package com.alrador.sdkwebview

import java.net.URI
import java.net.URISyntaxException

@Throws(URISyntaxException::class)
fun String.appendUri(parameters: Map<String, String>): URI? {
    if (parameters.isEmpty()) return null

    val oldUri = URI(this)
    val append = StringBuilder()


    for (parameter in parameters) {
        append.append("&"+ parameter.key + "=" + parameter.value)
    }

    val newQuery = oldUri.query?.let {
        it + append.toString()
    } ?: append.substring(1)

    return URI(
        oldUri.scheme,
        oldUri.authority, oldUri.path,
        newQuery, oldUri.fragment
    )
}

internal fun String.isExternalLink(): Boolean =
    this.contains("https://maps.google.com")
