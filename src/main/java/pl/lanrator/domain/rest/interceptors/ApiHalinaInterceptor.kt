/*
 * Adds the logged-in user's bearer token as both the Authorization and Authorization-Mobile
 * headers to requests whose URL contains the Halina API address; other requests pass through
 * unchanged.
 */
package pl.lanrator.domain.rest.interceptors

import com.fendedex.fenix.v2.Fenix
import okhttp3.Interceptor
import okhttp3.Response
import pl.lanrator.BuildConfig

class ApiHalinaInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (shouldIntercept(chain)) {
            // With no logged-in user, the header is still added, with an empty string as its
            // value.
            val token = Fenix.credentials.logged?.tokenWithBearer ?: ""
            val builder = chain.request()
                    .newBuilder()
                    .addHeader("Authorization", token)
                    .addHeader("Authorization-Mobile", Fenix.credentials.logged?.tokenWithBearer ?: "")
            chain.proceed(builder.build())
        } else {
            chain.proceed(chain.request())
        }
    }

    fun shouldIntercept(chain: Interceptor.Chain) =
            chain.request().url.toString().contains(BuildConfig.PRESET.apiHalina.address)
}
