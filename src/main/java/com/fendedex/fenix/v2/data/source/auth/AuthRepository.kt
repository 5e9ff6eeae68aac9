package com.fendedex.fenix.v2.data.source.auth

import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.LoadResult
import com.fendedex.fenix.v2.data.models.login.LoginNotificationItem
import com.fendedex.fenix.v2.data.models.login.TokenResponse
import com.fendedex.fenix.v2.data.models.password.reset.ResetPasswordRequest
import com.fendedex.fenix.v2.data.models.password.reset.ResetPasswordResponse
import com.fendedex.fenix.v2.data.models.password.reset.VerifyCodeRequest
import com.fendedex.fenix.v2.data.models.password.reset.VerifyCodeResponse
import com.fendedex.fenix.v2.domain.rest.FenixRestClient
import com.fendedex.fenix.v2.domain.rest.RestApi
import com.fendedex.fenix.v2.domain.rest.response.FenixApiException
import com.fendedex.fenix.v2.domain.rest.response.FenixModelAndErrorResponse
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials

/**
 * Sign-in calls of the login server: the token grants (password, refresh, token exchange), user
 * info, login notifications and the password-reset code steps.
 */
class AuthRepository internal constructor(
    private val restClient: FenixRestClient
) {
    private val restApi: RestApi get() = restClient.restApi

    /**
     * Remembered credentials that were not changed on screen sign in again with their refresh
     * token; anything else goes through the password grant.
     */
    suspend fun login(
        credentials: FenixLoginCredentials,
        credentialsChanged: Boolean
    ): UserLoginTokenResult {
        val refreshToken = credentials.refreshToken
        if (!credentialsChanged && !refreshToken.isNullOrBlank()) {
            return refreshLogin(refreshToken)
        }
        return restApi.loginToken(
            username = credentials.login.orEmpty().trim(),
            password = credentials.password.orEmpty(),
            clientId = Fenix.config.clientLoginId
        ).toTokenResult()
    }

    suspend fun refreshLogin(refreshToken: String): UserLoginTokenResult =
        restApi.refreshToken(
            clientId = Fenix.config.clientLoginId,
            refreshToken = refreshToken
        ).toTokenResult(fromRefresh = true)

    suspend fun tokenExchange(accessToken: String): UserLoginTokenResult =
        restApi.tokenExchange(
            clientId = Fenix.config.clientLoginId,
            subjectToken = accessToken
        ).toTokenResult()

    /**
     * interceptTag is passed to the request as its tag, so that the interceptors can tell these
     * calls (made with a token not saved yet) from the others.
     */
    suspend fun getUserInfo(token: String, interceptTag: String? = null): UserInfoResult {
        val response = restApi.userInfo(
            headers = RestApi.USER_INFO_HEADERS_MAP + mapOf(
                "Authorization" to token,
                "Authorization-Mobile" to token
            ),
            tag = interceptTag
        )
        return response.use(
            { UserInfoResult(response = it) },
            { UserInfoResult(response = null, error = FenixApiException(null, response.code, null, response.endpoint)) },
            { UserInfoResult(response = null, error = it) }
        )
    }

    suspend fun getNotifications(): LoadResult<List<LoginNotificationItem>, FenixApiException> =
        restApi.getLoginNotification(applicationId = Fenix.config.clientId).use(
            { LoadResult.Success(it.items) },
            { LoadResult.Failure(null) },
            { LoadResult.Error(it) }
        )

    /**
     * Null when the server did not accept the request.
     */
    suspend fun resetPassword(
        resetObject: String,
        clientId: String,
        resetMethod: String
    ): ResetPasswordResponse? =
        restApi.resetPassword(ResetPasswordRequest(resetObject, clientId, resetMethod)).body

    /**
     * Null when the server gave no answer to read.
     */
    suspend fun verifyCode(
        resetToken: String,
        code: String,
        clientId: String
    ): VerifyCodeResponse? =
        restApi.verifyCode(VerifyCodeRequest(resetToken, code, clientId)).body

    /**
     * The token endpoint answers errors with the same model, so both land in response.
     */
    private fun FenixModelAndErrorResponse<TokenResponse, TokenResponse>.toTokenResult(
        fromRefresh: Boolean = false
    ): UserLoginTokenResult =
        use(
            { UserLoginTokenResult(response = it, fromRefresh = fromRefresh) },
            { UserLoginTokenResult(response = it, fromRefresh = fromRefresh) },
            { UserLoginTokenResult(error = it, fromRefresh = fromRefresh) }
        )
}
