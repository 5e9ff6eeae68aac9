/*
 * Adds a bearer token from the push repository's current session to requests aimed at the push
 * server address, except URLs containing login or register, and retries once after a 401. On a
 * 401, one thread at a time runs the blocking login. Other threads that also got 401 wait on this
 * instance's monitor until the isLoggingIn flag drops. Then every thread rebuilds its request with
 * whatever token the session holds afterwards.
 */
package pl.lanrator.domain.rest.interceptors

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import pl.lanrator.BuildConfig
import pl.lanrator.domain.push.PushService

class ApiPushInterceptor : Interceptor, KoinComponent {
    /**
     * True only while one thread is running login; threads that got a 401 meanwhile wait on it.
     */
    private val isLoggingIn = AtomicBoolean(false)
    private val pushService: PushService by inject()

    private fun shouldIntercept(chain: Interceptor.Chain): Boolean {
        return chain.request().url
            .toString()
            .let { url -> url.startsWith(BuildConfig.PRESET.pushServer.address) && !url.contains("login") && !url.contains("register") }
            .also { code -> println("shouldIntercept $code ${chain.request().url.toString()}") }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!shouldIntercept(chain)) return chain.proceed(chain.request())

        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // With no session the header is just "Bearer " followed by an empty token.
        val jwtToken = pushService.pushRepository.currentSession()?.jwtToken ?: ""

        val authRequest = requestBuilder
            .addHeader(
                "Authorization",
                "Bearer $jwtToken"
            ).build()

        val response = chain.proceed(authRequest)

        if (response.code == 401) {
            // Only the thread that flips the flag from false to true runs login; the flag is
            // cleared and waiters are woken when login returns or throws.
            if (isLoggingIn.compareAndSet(false, true)) {
                runBlocking {
                    try {
                        pushService.pushRepository.login()
                    } finally {
                        isLoggingIn.set(false)
                        synchronized(this@ApiPushInterceptor) {
                            (this@ApiPushInterceptor as java.lang.Object).notifyAll()
                        }
                    }
                }
            } else {
                // The flag is read while holding the same monitor the login thread takes to
                // notify, so a clear-and-notify cannot fall between the check and the wait.
                synchronized(this) {
                    while (isLoggingIn.get()) {
                        try {
                            (this as java.lang.Object).wait()
                        } catch (e: InterruptedException) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }

            val newJwtToken = pushService.pushRepository.currentSession()?.jwtToken ?: ""

            // Built from the original request rather than authRequest, so only one Authorization
            // header is sent; this result is returned even if it is another 401.
            val retryRequest = request.newBuilder()
                .addHeader("Authorization", "Bearer $newJwtToken")
                .build()

            response.close()
            return chain.proceed(retryRequest)
        } else {
            return response
        }
    }
}
