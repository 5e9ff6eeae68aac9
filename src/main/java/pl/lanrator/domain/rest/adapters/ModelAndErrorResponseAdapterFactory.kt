package pl.lanrator.domain.rest.adapters

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import pl.lanrator.domain.rest.response.ModelAndErrorResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Serves calls declared as Call<ModelAndErrorResponse<S, E>> (suspend functions returning
 * ModelAndErrorResponse<S, E> included); any other return type is left to the next factory.
 */
class ModelAndErrorResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ModelAndErrorResponse::class.java || callType !is ParameterizedType) return null
        return ModelAndResponseCallAdapter<Any, Any>(
            getParameterUpperBound(0, callType),
            getParameterUpperBound(1, callType),
        )
    }
}
