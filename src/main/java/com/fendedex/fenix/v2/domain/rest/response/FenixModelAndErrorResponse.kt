/*
 * Turns a Retrofit response or a transport failure into one result holding a typed body, a
 * Gson-parsed error or an exception, then hands it to exactly one of three callbacks. The init
 * block settles body, error and exception once. use and useNoContent then test the status code and
 * endpoint suffixes from Fenix.config in a fixed order, so earlier branches win.
 */
package com.fendedex.fenix.v2.domain.rest.response

import androidx.annotation.Keep
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.domain.rest.FenixRestClient
import java.lang.reflect.Type
import java.net.ConnectException
import retrofit2.Response

@Keep
class FenixModelAndErrorResponse<SUCCESS, ERROR> internal constructor(
        exception: Throwable?,
        response: Response<SUCCESS>?,
        val successType: Type,
        val errorType: Type
) {
    /**
     * Without a response, the safe-call chain gives null and toString turns it into the text
     * "null", so endpoint is never null.
     */
    val endpoint = response?.raw()?.request?.url.toString()
    val code = response?.code()

    val body: SUCCESS?
    val error: ERROR?
    val exception: Throwable?
    val isApiServiceWork: Boolean

    private var errorRaw: String? = null

    init {
        // A failure while reading or parsing the error body replaces the passed exception
        var resolvedException = exception
        var theError: ERROR? = null

        var theBody = when {
            response != null && response.isSuccessful -> {
                theError = null
                response.body()
            }
            response?.errorBody() != null -> {
                try {
                    // Reading errorBody consumes it, so the raw text is kept for the
                    // FenixApiException objects built later.
                    errorRaw = response.errorBody()?.string()

                    theError = FenixRestClient.gson.fromJson(errorRaw, errorType)
                }catch (e: Throwable){
                    theError = null
                    resolvedException = e
                }
                null
            }
            else -> {
                theError = null
                null
            }
        }

        // Only a header value of "true", in any letter case, sets this; a missing header gives
        // false.
        isApiServiceWork = response?.headers()?.get("is_api_service_work")?.toBoolean() == true

        body = theBody
        error = theError

        // A passed or parse exception wins; otherwise one is made only when there is neither a
        // body nor an error, e.g. a 204 with an empty body.
        this.exception = resolvedException ?: if (theBody == null && theError == null) IllegalStateException("Not enough information to provide proper exception") else null
    }

    /**
     * A null code counts as 0, so a body without a status code is never a success.
     */
    val isSuccess: Boolean
        get() = body != null && (code ?: 0) >= 200 && (code ?: 0) < 300

    /**
     * Executes provided function based on response
     * @param success function invoked when Http call successful with provided body
     * @param error function invoked when API response with some Error. User should pass well typed object
     * @param exception function invoked when request maybe connectivity related issue or something impossible to handle
     */
    fun <T : Any> use(
            success: (body: SUCCESS) -> T,
            error: (error: ERROR) -> T,
            exception: (exception: FenixApiException) -> T
    )
            : T {
        return when {
            // Checks run from top to bottom: any 5xx goes to exception even when a body exists,
            // and only this branch passes isApiServiceWork on.
            code != null && code >= 500 -> exception(FenixApiException(IllegalStateException(), this.code, errorRaw, this.endpoint, isApiServiceWork))

            isSuccess && body != null -> success(body)
            (endpoint != null && endpoint.endsWith(Fenix.config.endpoints.userChangePassword)
                    || endpoint != null && endpoint.endsWith(Fenix.config.endpoints.changePasswordByCode)
                    || endpoint != null && endpoint.endsWith(Fenix.config.endpoints.requiredChangePassword)
                    || endpoint != null && endpoint.endsWith(Fenix.config.endpoints.validityUserInfo))
                    && code == 400 && this.error != null ->
                error(this.error)
            // A 401 to 404 from the token endpoint, or a 400 from any endpoint other than the
            // token endpoint and the four listed above, becomes a ConnectException rather than an
            // error callback; a 400 from the token endpoint falls through to the error branch.
            !isSuccess
                    && (code != null && code in 401..404
                    && endpoint != null && endpoint.endsWith(Fenix.config.endpoints.token)) ->
                exception(FenixApiException(ConnectException(), this.code, errorRaw, this.endpoint, false))

            !isSuccess
                    && code != null && code == 400
                    && endpoint != null && !endpoint.endsWith(Fenix.config.endpoints.token) ->
                exception(FenixApiException(ConnectException(), this.code, errorRaw, this.endpoint, false))
            // Reached by other 4xx codes with a parsed error, e.g. 409, or by a 400 from the token
            // endpoint.
            this.error != null -> error(this.error)
            this.exception != null -> exception(FenixApiException(this.exception, this.code, errorRaw, this.endpoint, false))
            else -> exception(FenixApiException(IllegalStateException(), this.code, errorRaw, this.endpoint, false))
        }
    }

    fun <T : Any> useNoContent(
            success: () -> T,
            error: (error: ERROR) -> T,
            exception: (exception: FenixApiException) -> T)
            : T {
        return when {
            code != null && code >= 500 -> exception(FenixApiException(IllegalStateException(), this.code, errorRaw, this.endpoint, isApiServiceWork))
            // Any 2xx counts here even with no body, unlike use, which needs one.
            code != null && code in 200..299 -> success()
            (endpoint != null && endpoint.endsWith(Fenix.config.endpoints.userChangePassword)
                    || endpoint != null && endpoint.endsWith(Fenix.config.endpoints.changePasswordByCode)
                    || endpoint != null && endpoint.endsWith(Fenix.config.endpoints.requiredChangePassword)
                    || endpoint != null && endpoint.endsWith(Fenix.config.endpoints.validityUserInfo))
                    && code == 400 && this.error != null ->
                error(this.error)
            // Only a 401 from a non-token endpoint maps to ConnectException; a 400 with a parsed
            // error still reaches error.
            !isSuccess
                    && code != null && code == 401
                    && endpoint != null && !endpoint.endsWith(Fenix.config.endpoints.token) ->
                exception(FenixApiException(ConnectException(), this.code, errorRaw, this.endpoint, false))
            this.error != null -> error(this.error)
            this.exception != null -> exception(FenixApiException(this.exception, this.code, errorRaw, this.endpoint, false))
            else -> exception(FenixApiException(IllegalStateException(), this.code, errorRaw, this.endpoint, false))
        }
    }
}
