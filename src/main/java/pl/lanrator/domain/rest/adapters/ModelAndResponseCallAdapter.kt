/*
 * Retrofit call adapter that wraps each Call<S> in a ModelAndResponseResponseCall that yields
 * ModelAndErrorResponse<S, E>.
 */
package pl.lanrator.domain.rest.adapters

import java.lang.reflect.Type

import pl.lanrator.domain.rest.response.ModelAndErrorResponse

import retrofit2.Call
import retrofit2.CallAdapter

class ModelAndResponseCallAdapter<S : Any, E : Any>(
        private val successType: Type,
        private val errorType: Type
) : CallAdapter<S, Call<ModelAndErrorResponse<S, E>>> {

    /**
     * Retrofit converts the response body with successType, while errorType is only forwarded to
     * each wrapped call.
     */
    override fun responseType() = successType

    override fun adapt(call: Call<S>): Call<ModelAndErrorResponse<S, E>> {
        return ModelAndResponseResponseCall(call, successType, errorType)
    }

}
