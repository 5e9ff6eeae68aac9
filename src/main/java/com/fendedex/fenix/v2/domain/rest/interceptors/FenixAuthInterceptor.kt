/*
 * Attaches the logged-in token to outgoing requests and recovers from two kinds of failed
 * response. A 501–599 reply from a URL on the login host gets a marker header and is reported as
 * an API error event. A 401 triggers a token refresh guarded by the shared token semaphore, then
 * at most one retry with whatever token is stored afterwards. The suspend handlers run under
 * runBlocking, so the OkHttp thread waits for the refresh and the retry to finish. Most steps are
 * open, so subclasses can change the headers, the skip rule or the expiry handling.
 */
package com.fendedex.fenix.v2.domain.rest.interceptors

import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.RefreshTokenResult
import com.fendedex.fenix.v2.core.Event
import com.fendedex.fenix.v2.data.models.login.SessionExpiredReason
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import java.io.Serializable
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Ensures that the token will be added to the request headers.
 * */
open class FenixAuthInterceptor @JvmOverloads constructor(
    newTokenCallback: NewTokenCallback? = null
) : Interceptor, Serializable {

    companion object {
        /**
         * A getter, so each access reads Fenix.tokenSemaphore afresh instead of holding a copy.
         */
        val semaphore: Semaphore
            get() = Fenix.tokenSemaphore
    }

    /**
     * A skipped request gets no token header and no 5xx or 401 handling.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return if (shouldIntercept(chain)) {
            intercept(Fenix.credentials.logged?.tokenWithBearer, chain)
        } else chain.proceed(chain.request())
    }

    open fun intercept(token: String?, chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.setJwtToken(token))
        // Only 501–599 count, so a 500 is returned as is; contains() matches any URL that has
        // baseLoginUrl as a substring.
        if (chain.request().url.toString().contains(Fenix.config.baseLoginUrl) && response.code in 501..599) {
            return runBlocking {
                handleApiServiceWork(
                    originalResponse = response,
                    token = token,
                    chain = chain
                )
            }
        }
        if (response.code == 401) {
            // A null refresh token is still passed on; the refresh result alone decides whether a
            // retry happens.
            val refreshToken = Fenix.credentials.logged?.refreshToken
            return runBlocking {
                handleUnathorizeRequest(
                    refreshToken = refreshToken,
                    originalResponse = response,
                    token = token,
                    chain = chain
                )
            }
        }
        return response
    }

    /**
     * Returns a copy of the response with the marker header and sends a FenixApiException to
     * Fenix._apiError, carrying the code, the body and the URL.
     */
    open suspend fun handleApiServiceWork(originalResponse: Response, token: String?, chain: Interceptor.Chain): Response =
        originalResponse.newBuilder()
            .addHeader("is_api_service_work", "true")
            .build()
            .also {
                // peekBody copies the body without consuming it, so the returned response can
                // still be read.
                Fenix._apiError.send(
                    Event(
                        FenixApiException(
                            IllegalStateException(),
                            originalResponse.code,
                            originalResponse.peekBody(Long.MAX_VALUE).string(),
                            originalResponse.request.url.toUrl().toString(),
                            true
                        )
                    )
                )
            }

    open suspend fun handleUnathorizeRequest(
        refreshToken: String?,
        originalResponse: Response,
        token: String?,
        chain: Interceptor.Chain
    ): Response {
        // Shared with Fenix.tokenSemaphore so concurrent 401s refresh one at a time; release is
        // in a finally block, so the permit is returned even when refresh or the retry throws.
        semaphore.acquire()
        var currentResponse = originalResponse
        try {
            // Failure, NotLogged, SesssionExpired and InvalidGrant keep the original 401; expiry
            // and token errors reach the callbacks passed here.
            when (
                Fenix.refreshToken(
                    refreshToken,
                    false,
                    onSessionExpired = ::sessionExpired,
                    onTokenError = ::tokenError
                )
            ) {
                is RefreshTokenResult.Failure,
                RefreshTokenResult.NotLogged,
                is RefreshTokenResult.SesssionExpired,
                RefreshTokenResult.InvalidGrant -> {
                }
                // Retries once with the current stored token; a further 401 is returned as is.
                RefreshTokenResult.InconsistentToken -> {
                    currentResponse = proceedNewRequest(Fenix.credentials.logged?.tokenWithBearer, chain, originalResponse)
                }
                is RefreshTokenResult.Success -> {
                    getNewTokenCallback()
                    currentResponse = proceedNewRequest(Fenix.credentials.logged?.tokenWithBearer, chain, originalResponse)
                }
            }
        } finally {
            semaphore.release()
        }
        return currentResponse
    }

    open suspend fun sessionExpired(cause: SessionExpiredReason) =
        Fenix.defaultOnSessionExpired(cause)

    open suspend fun tokenError() = Fenix.defaultOnTokenError()

    /**
     * Closes the 401 response before proceeding again, since OkHttp will not start a new call on
     * the chain while the old response is open.
     */
    open fun proceedNewRequest(token: String?, chain: Interceptor.Chain, originalResponse: Response): Response =
        chain.setJwtToken(token).let { request ->
            originalResponse.close()
            chain.proceed(request)
        }

    /**
     * With a null token the request is unchanged; otherwise the same string replaces both
     * Authorization and Authorization-Mobile.
     */
    open fun Interceptor.Chain.setJwtToken(token: String?): Request = if (token == null) request() else {
        request().newBuilder()
            .header("Authorization", token)
            .header("Authorization-Mobile", token)
            .build()
    }

    /**
     * tag() returns the request's Object tag, so only a tag equal to exactly this string skips
     * interception.
     */
    open fun shouldIntercept(chain: Interceptor.Chain): Boolean =
        chain.request().tag() != "doNotInterceptTag"

    /**
     * Called after a successful refresh, before the retry; it returns null unless a subclass
     * overrides it.
     */
    open fun getNewTokenCallback(): NewTokenCallback? = null
}
