/*
 * Retrofit call adapter that wraps each raw call in a FenixResponseCall, which gets both the
 * success type and the error type.
 */
package com.fendedex.fenix.v2.domain.rest.adapters

import com.fendedex.fenix.v2.domain.rest.response.FenixModelAndErrorResponse
import com.fendedex.fenix.v2.domain.rest.response.FenixResponseCall
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class FenixCallAdapter<S : Any, E : Any?>(
    private val successType: Type,
    private val errorType: Type
) : CallAdapter<S, Call<FenixModelAndErrorResponse<S, E>>> {

    /**
     * Retrofit decodes the body as the success type; this adapter only passes the error type on.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<S>): Call<FenixModelAndErrorResponse<S, E>> =
        FenixResponseCall(call, successType, errorType)
}
