/*
 * Repeats a request while its result code is not in an ignore list, up to as many extra times as
 * the RequestRetryCount header says. Requests without a parsable count go through once.
 */
package pl.lanrator.domain.rest.interceptors

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class RetryInterceptor : Interceptor {
    companion object {
        const val RETRY = "RequestRetryCount"
        const val IGNORE_CODES = "RequestRetryIgnoreCodes"
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val retries = request.header(RETRY)?.toIntOrNull()

        // Without the header the list is 200 and 401; a header with no valid numbers gives an
        // empty list, so every result is retried.
        val ignore: List<Int> = request.header(IGNORE_CODES)?.split(',')?.mapNotNull { it.toIntOrNull() } ?: listOf(200, 401)

        if (retries != null) {
            var tries = retries;
            var response = runCatching { chain.proceed(request) }
            // Example: count 2 with results 500, 500, 200 makes three calls and returns the 200. A
            // count of 0 or less makes one call. A thrown call has no code, is retried, and is
            // rethrown if it is the last.
            while(tries > 0) {
                when {
                    response.getOrNull()?.code in ignore -> {
                        break
                    }
                    else -> {
                        Timber.tag("RetryInterceptor").d("Notice this request ${request.url} has failed ${response.getOrNull()?.code} and will be automatically retried due to RETRY header")
                        tries--
                        response.getOrNull()?.close()
                        response = runCatching { chain.proceed(request) }
                    }
                }
            }
            return response.getOrThrow()
        } else {
            return chain.proceed(chain.request())
        }
    }
}
