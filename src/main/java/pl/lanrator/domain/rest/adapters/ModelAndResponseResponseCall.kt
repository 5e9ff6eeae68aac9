/*
 * Wraps a Retrofit Call<S> so that, once enqueued, both transport failures and HTTP responses
 * reach the caller's onResponse as a successful ModelAndErrorResponse built from either the
 * throwable or the raw response, plus both types. Cancellation, cloning, request and timeout all
 * go straight to the delegate, and the wrapper works only through enqueue.
 */
package pl.lanrator.domain.rest.adapters

import java.lang.reflect.Type

import okhttp3.Request

import okio.Timeout

import pl.lanrator.domain.rest.response.ModelAndErrorResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ModelAndResponseResponseCall<S : Any, E : Any>(
        private val delegate: Call<S>,
        val successType: Type,
        val errorType: Type
) : Call<ModelAndErrorResponse<S, E>> {

    override fun enqueue(callback: Callback<ModelAndErrorResponse<S, E>>) {
        delegate.enqueue(object : Callback<S> {

            // A failure is reported through onResponse and never through onFailure, with a null
            // response, so callers read the error from the wrapper.
            override fun onFailure(call: Call<S>, throwable: Throwable) {
                callback.onResponse(this@ModelAndResponseResponseCall, Response.success(ModelAndErrorResponse(throwable, null, successType, errorType)))
            }

            // Every delegate response is wrapped as success, whatever its status code, with a null
            // throwable.
            override fun onResponse(call: Call<S>, response: Response<S>) {
                callback.onResponse(this@ModelAndResponseResponseCall, Response.success(ModelAndErrorResponse(null, response, successType, errorType)))
            }

        })
    }

    override fun isExecuted() = delegate.isExecuted

    /**
     * Clones the delegate so that the copy can be enqueued again with the same types.
     */
    override fun clone(): Call<ModelAndErrorResponse<S, E>> = ModelAndResponseResponseCall(delegate.clone(), successType, errorType)

    override fun isCanceled() = delegate.isCanceled

    override fun cancel() {
        delegate.cancel()
    }

    override fun request(): Request = delegate.request()

    override fun execute(): Response<ModelAndErrorResponse<S, E>> {
        throw UnsupportedOperationException("FenixResponseCall doesn't support execute")
    }

    override fun timeout(): Timeout = delegate.timeout()

}
