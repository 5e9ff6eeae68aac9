package com.fendedex.fenix.v2.domain.rest.adapters

import com.fendedex.fenix.v2.domain.rest.response.FenixModelAndErrorResponse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Serves calls declared as Call<FenixModelAndErrorResponse<S, E>> (suspend functions returning
 * FenixModelAndErrorResponse<S, E> included); any other return type is left to the next factory.
 */
internal class FenixResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != FenixModelAndErrorResponse::class.java || callType !is ParameterizedType) return null
        return FenixCallAdapter<Any, Any>(
            getParameterUpperBound(0, callType),
            getParameterUpperBound(1, callType),
        )
    }
}
