/*
 * Bundles details of an API error or exception into one serializable value; every field has a
 * default, so callers pass only what they know.
 */
package com.fendedex.fenix.v1.presentation.errorCommunicate

import com.fendedex.fenix.v2.domain.rest.response.FenixApiError
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import java.io.Serializable
import java.util.UUID

data class FenixUpsArgs(
    val endpoint: String? = null,
    val error: FenixApiError? = null,
    val apiException: FenixApiException? = null,
    val statusCode: Int? = null,
    val errorUpsType: FenixUpsType? = null,
    val uuid: String = UUID.randomUUID().toString(),
    val responseBody: String? = null,
    val isApiServiceWork: Boolean = false,
) : Serializable
