/*
 * Lets a caller set timeouts for one request through a RequestTimeouts header. Requests without
 * the header pass through unchanged. Otherwise the header is parsed and stripped, and the chain
 * proceeds with the new connect and read timeouts.
 */
package pl.lanrator.domain.rest.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

class AllowLongRequestInterceptor : Interceptor {

    companion object {}


    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val timeouts = request.header("RequestTimeouts")
        if (timeouts == null) {
            return chain.proceed(chain.request())
        } else {
            // A header value of "10,120" gives 10 s to connect and 120 s to read. A non-number or
            // a missing second part throws, and the timeouts fall back to 30 and 60.
            val timeoutPair = try {
                timeouts.split(",").let {
                    val sec = it[0].toInt()
                    val millisec = it[1].toInt()
                    sec to millisec
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // domyślnie w sekundach: 30s na połączenie i 60s na odpowiedź
                30 to 60
            }
            Timber.tag("AllowLongRequest").d("Notice this request ${request.url} will use following timeouts $timeoutPair")
            // The header is removed so it is not sent on to the server.
            val details = request.newBuilder().removeHeader("RequestTimeouts").build()

            return chain
                    .withConnectTimeout(timeoutPair.first, TimeUnit.SECONDS)
                    .withReadTimeout(timeoutPair.second, TimeUnit.SECONDS)
                    .proceed(details)
        }
    }

}
