/*
 * Builds URIs with extra query parameters, and flags map links as external.
 */
package com.dalrotor.helpers.webview

import java.net.URI
import java.net.URISyntaxException

@Throws(URISyntaxException::class)
fun String.appendUri(parameters: Map<String, String>): URI? = when
{
    // An empty map gives null, not the unchanged URI.
    parameters.isEmpty() -> null
    else -> {
        val oldUri = URI(this)
        StringBuilder().apply {
            parameters.onEach {
                this.append("&${it.key}=${it.value}")
            }
        }.run {
            // Each pair is written with a leading '&', which is dropped only when the URL had no
            // query: 'a?x=1' plus y=2 gives 'x=1&y=2', while a bare 'a' gives 'y=2'.
            val newQuery = oldUri.query?.plus(this.toString()) ?: this.substring(1)
            URI(oldUri.scheme, oldUri.authority, oldUri.path, newQuery, oldUri.fragment)
        }
    }
}

fun String.isExternalLink(): Boolean = this.contains("https://maps.google.com")
