/*
 * Holds the cause, HTTP status, raw body text, endpoint and a service flag of a failed call as a
 * Serializable value.
 */
package com.fendedex.fenix.v2.domain.rest.response

import java.io.Serializable

class FenixApiException(
        val exception: Throwable?,
        val statusCode: Int?,
        val raw: String?,
        val endpoint: String?,
        val isApiServiceWork: Boolean = false)
    : Serializable {

    /**
     * Null fields print as "null", and only the cause's message is included, not its stack trace.
     */
    override fun toString(): String {
        return buildString {
            append("StatusCode=")
            append(statusCode)
            append("; ")
            append(endpoint)
            append("; isApiServiceWork=")
            append(isApiServiceWork)
            append("\nraw:")
            append(raw)
            append("\nexception=")
            append(exception?.message)
        }
    }
}
