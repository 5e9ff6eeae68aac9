package pl.lanrator.domain.rest.interceptors

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.closeQuietly

/**
 * => Nawet tego nie komentuj !!!!!<=
 * Działa następująco:
 * Dodaj do requestu header "ON_NO_CONTENT_RETURN" lub "ON_NOT_FOUND_RETURN" z domyślną listą
 * (lub pustą) w formacie JSON, a następnie jeśli request zwróci 204 (lub 404) to w jego zastępstwie
 * zwróci 200 z tymi danymi.
 */
class BadlyDesignedApiInterceptor : Interceptor {
    companion object {
        /**
         * ON_NO_CONTENT_RETURN
         * co zwrócić jak wysypie się z 204 na 200
         */
        const val ON_NO_CONTENT_RETURN = "ON_NO_CONTENT_RETURN"
        /**
         * ON_NOT_FOUND_RETURN
         * co zwrócić jak wysypie się z 404 na 200
         */
        const val ON_NOT_FOUND_RETURN = "ON_NOT_FOUND_RETURN"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        // The header values are JSON text used verbatim (trimmed) as the replacement body.
        val onNoContent = request.header("ON_NO_CONTENT_RETURN")
        val onNotFound = request.header("ON_NOT_FOUND_RETURN")
        val response = chain.proceed(request)

        // Check if the server return empty json body
        return if (onNoContent != null && response.code == 204) {
            val responseBody = onNoContent.trim().toResponseBody(
                "application/json".toMediaTypeOrNull()
            )
            // newBuilder keeps the original headers and request, so only code and body differ.
            val newResponse = response.newBuilder()
                .code(200)
                .body(responseBody)
                .build()
            // Close the original response
            response.closeQuietly()

            newResponse
        } else if (onNotFound != null && response.code == 404) {
            val responseBody = onNotFound.trim().toResponseBody(
                "application/json".toMediaTypeOrNull()
            )
            val newResponse = response.newBuilder()
                .code(200)
                .body(responseBody)
                .build()
            // Close the original response
            response.closeQuietly()

            newResponse
        } else {
            response
        }
    }
}
