/*
 * Exception carrying a message plus the response object for callers to inspect.
 */
package com.fendedex.fenix.v1.data.model.user

class UnExpectedResponseException(message: String?, val response: Any?) : Exception(message)
