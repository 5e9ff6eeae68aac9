package com.fendedex.fenix.v2.domain.rest.response

import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FenixResponseCall<S, E>(
        private val delegate: Call<S>,
        val successType: Type,
        val errorType: Type)
    : Call<FenixModelAndErrorResponse<S, E>> {
    /**
     * Clones the underlying call so the copy can be enqueued separately.
     */
    override fun clone(): Call<FenixModelAndErrorResponse<S, E>> {
        return FenixResponseCall(delegate.clone(), successType, errorType)
    }

    /**
     * Cancels current call
     */
    override fun cancel() {
        delegate.cancel()
    }

    /**
     * Not supported, always throws UnsupportedOperationException
     */
    override fun execute(): Response<FenixModelAndErrorResponse<S, E>> {
        // Callers must use enqueue.
        throw UnsupportedOperationException("FenixResponseCall doesn't support execute")
    }

    /**
     * Enqueues current call. We should use this method always
     * @param callback receives the wrapped response, also when the call fails
     */
    override fun enqueue(callback: Callback<FenixModelAndErrorResponse<S, E>>) {
        // The callback's onFailure is never called; network failures come through onResponse too.
        delegate.enqueue(object : Callback<S> {
            override fun onResponse(call: Call<S>, response: Response<S>) {
                // Every HTTP status, including errors, is wrapped in a successful Retrofit
                // Response; the caller inspects the wrapper.
                callback.onResponse(this@FenixResponseCall, Response.success(FenixModelAndErrorResponse(null, response, successType, errorType)))
            }

            override fun onFailure(call: Call<S>, throwable: Throwable) {
                // The throwable becomes the wrapper's exception, and code and body stay null.
                callback.onResponse(this@FenixResponseCall, Response.success(FenixModelAndErrorResponse(throwable, null, successType, errorType)))
            }
        })
    }

    /**
     * Returns true if call was cancelled
     */
    override fun isCanceled(): Boolean {
        return delegate.isCanceled
    }

    /**
     * Returns internal request
     */
    override fun request(): Request {
        return delegate.request()
    }

    /**
     * Returns true if call was executed
     */
    override fun isExecuted(): Boolean {
        return delegate.isExecuted
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

}
