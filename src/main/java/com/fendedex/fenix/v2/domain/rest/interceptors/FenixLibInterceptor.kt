package com.fendedex.fenix.v2.domain.rest.interceptors

import com.fendedex.fenix.v2.Fenix
import okhttp3.Interceptor

/**
 * This interceptor is same as FenixAuthInterceptor but have no intercepting to token endpoint
 */
object FenixLibInterceptor: FenixAuthInterceptor() {

        override fun shouldIntercept(chain: Interceptor.Chain): Boolean {
            // The full request URL is compared by exact string match, so a query string or a
            // different host form is not treated as the token endpoint.
            return super.shouldIntercept(chain) && !forbiddenEndpoints.contains(chain.request().url.toString())
        }

        /**
         * dropLast(1) removes the trailing slash of the login base URL, which presumes the token
         * path starts with one.
         */
        private val forbiddenEndpoints = listOf("${Fenix.config.baseLoginUrl.dropLast(1)}${Fenix.config.endpoints.token}")

}
