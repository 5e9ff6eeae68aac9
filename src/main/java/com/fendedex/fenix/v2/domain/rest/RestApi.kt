/*
 * Declares the Retrofit HTTP calls an Android client makes to an identity and account service:
 * getting tokens by password, token exchange or refresh; reading user info, login notifications
 * and application info; fetching password policy; running reset, change and verification-code
 * flows; and revoking app access. Every method takes an @Url argument whose default comes from
 * Fenix.config. Kotlin evaluates these defaults on each call that omits the argument, so a config
 * change applies to later calls. Each result is wrapped in FenixModelAndErrorResponse with two
 * type arguments, the second being FenixApiError except for the token calls and application info.
 */
package com.fendedex.fenix.v2.domain.rest

import android.os.Build

import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.E360ApplicationInfoResponse
import com.fendedex.fenix.v2.data.models.PasswordRequirements
import com.fendedex.fenix.v2.data.models.PasswordRequirementsRequest
import com.fendedex.fenix.v2.data.models.login.LoginNotifications
import com.fendedex.fenix.v2.data.models.login.TokenResponse
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.data.models.password.change.ChangePasswordRequiredRequest
import com.fendedex.fenix.v2.data.models.password.change.ChangePasswordRequiredResponse
import com.fendedex.fenix.v2.data.models.password.change.RequiredChangePasswordRequest
import com.fendedex.fenix.v2.data.models.password.change.UserChangePasswordRequest
import com.fendedex.fenix.v2.data.models.password.change.UserDeleteAccountAccessibilityRequest
import com.fendedex.fenix.v2.data.models.password.change.UserDeletionAccountResponse
import com.fendedex.fenix.v2.data.models.password.reset.ResetPasswordRequest
import com.fendedex.fenix.v2.data.models.password.reset.ResetPasswordResponse
import com.fendedex.fenix.v2.data.models.password.reset.VerifyCodeRequest
import com.fendedex.fenix.v2.data.models.password.reset.VerifyCodeResponse
import com.fendedex.fenix.v2.data.models.user.UserDataValidityRequest
import com.fendedex.fenix.v2.data.models.user.UserDataValidityResponse
import com.fendedex.fenix.v2.data.models.userForm.FenixGetRequiredFieldsResponse
import com.fendedex.fenix.v2.data.models.userForm.FenixSendCodeRequest
import com.fendedex.fenix.v2.data.models.userForm.FenixSendCodeSuccessResponse
import com.fendedex.fenix.v2.data.models.userForm.FenixVerifyCodeRequest
import com.fendedex.fenix.v2.domain.rest.response.FenixApiError
import com.fendedex.fenix.v2.domain.rest.response.FenixModelAndErrorResponse

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Tag
import retrofit2.http.Url

interface RestApi {
    companion object {
        /**
         * Build.MODEL is read once, when the companion initialises, so every request sends the
         * same device model header. This map and EXCHANGE_HEADERS_MAP currently hold identical
         * entries but are separate defaults, so either can change without touching the other flow.
         */
        private val TOKEN_HEADERS_MAP = mapOf(
                "Cache-Control" to "no-cache",
                "model" to Build.MODEL,
                "Content-Type" to "application/x-www-form-urlencoded")
        private val EXCHANGE_HEADERS_MAP = mapOf(
                "Cache-Control" to "no-cache",
                "model" to Build.MODEL,
                "Content-Type" to "application/x-www-form-urlencoded")
        /**
         * Unlike the token maps this has no Content-Type entry, so GET calls send no explicit type
         * and POST bodies get theirs from the body converter.
         */
        val USER_INFO_HEADERS_MAP = mapOf(
                "Cache-Control" to "no-cache",
                "model" to Build.MODEL)
    }

    /**
     * Sends a form-encoded password grant. Username, password and clientId default to empty
     * strings, so callers must pass real values or the form carries blank fields.
     */
    @FormUrlEncoded
    @POST
    suspend fun loginToken(
            @HeaderMap headers: Map<String, String> = TOKEN_HEADERS_MAP,
            @Url url: String = Fenix.config.endpoints.token,
            @Field("grant_type") grantType: String = "password",
            @Field("username") username: String = "",
            @Field("password") password: String = "",
            @Field("scope") tokenScope: String = Fenix.config.tokenScope,
            @Field("client_id") clientId: String = ""
    ): FenixModelAndErrorResponse<TokenResponse, TokenResponse>

    /**
     * Whatever is passed as tag is attached to the OkHttp request, where interceptors or event
     * listeners can read it.
     */
    @GET
    suspend fun userInfo(
            @HeaderMap headers: Map<String, String> = USER_INFO_HEADERS_MAP,
            @Url url: String = Fenix.config.endpoints.getUserInfo,
            @Tag tag: Any? = null
    ): FenixModelAndErrorResponse<UserInfoResponse, FenixApiError>

    /**
     * Shares the policyExpressions URL with getResetPasswordRequirements, and differs from it only
     * by being a GET without a body.
     */
    @GET
    suspend fun getPasswordRequirements(
            @Url url: String = Fenix.config.endpoints.policyExpressions,
    ): FenixModelAndErrorResponse<PasswordRequirements, FenixApiError>

    /**
     * Uses the same URL as the GET above, but POSTs a PasswordRequirementsRequest body.
     */
    @POST
    suspend fun getResetPasswordRequirements(
            @Body body: PasswordRequirementsRequest,
            @Url url: String = Fenix.config.endpoints.policyExpressions
    ): FenixModelAndErrorResponse<PasswordRequirements, FenixApiError>

    /**
     * Uses the token-exchange grant type. It trades subjectToken, an access token by default type,
     * for a new token. clientId and subjectToken have no defaults, so every caller must supply
     * both.
     */
    @FormUrlEncoded
    @POST
    suspend fun tokenExchange(
            @HeaderMap headers: Map<String, String> = EXCHANGE_HEADERS_MAP,
            @Url url: String = Fenix.config.endpoints.token,
            @Field("grant_type") grantType: String = "urn:ietf:params:oauth:grant-type:token-exchange",
            @Field("scope") scope: String = Fenix.config.tokenScope,
            @Field("client_id") clientId: String,
            @Field("subject_token") subjectToken: String,
            @Field("subject_token_type") subjectTokenType: String = "urn:ietf:params:oauth:token-type:access_token"
    ): FenixModelAndErrorResponse<TokenResponse, TokenResponse>

    /**
     * Sends the refresh_token grant to the same token endpoint as login, with the same header map.
     * An omitted refreshToken is sent as an empty field.
     */
    @FormUrlEncoded
    @POST
    suspend fun refreshToken(
            @HeaderMap headers: Map<String, String> = TOKEN_HEADERS_MAP,
            @Url url: String = Fenix.config.endpoints.token,
            @Field("grant_type") grantType: String = "refresh_token",
            @Field("scope") tokenScope: String = Fenix.config.tokenScope,
            @Field("client_id") clientId: String = "",
            @Field("refresh_token") refreshToken: String = ""
    ): FenixModelAndErrorResponse<TokenResponse, TokenResponse>

    /**
     * Unless the caller overrides applicationId, the literal default string is sent as the
     * ApplicationId query parameter, for example ...?ApplicationId=YOUR_APPLICATION_ID.
     */
    @GET
    suspend fun getLoginNotification(
            @HeaderMap headers: Map<String, String> = USER_INFO_HEADERS_MAP,
            @Url url: String = Fenix.config.endpoints.getLoginNotification,
            @Query("ApplicationId") applicationId: String = "YOUR_APPLICATION_ID",
            ): FenixModelAndErrorResponse<LoginNotifications, FenixApiError>

    @Headers("Cache-Control: no-cache")
    @POST
    suspend fun resetPassword(
            @Body body: ResetPasswordRequest,
            @Url url: String = Fenix.config.endpoints.resetPassword,
    ): FenixModelAndErrorResponse<ResetPasswordResponse, FenixApiError>

    @Headers("Cache-Control: no-cache")
    @POST
    suspend fun changePasswordByCode(
            @Body body: ChangePasswordRequiredRequest,
            @Url url: String = Fenix.config.endpoints.changePasswordByCode
    ): FenixModelAndErrorResponse<ChangePasswordRequiredResponse, FenixApiError>

    /**
     * Declaring ResponseBody as the success type leaves the raw response stream to the caller to
     * read and close.
     */
    @Headers("Cache-Control: no-cache")
    @POST
    suspend fun verifySaveUserDataCode(
            @Body body: FenixVerifyCodeRequest,
            @Url url: String = Fenix.config.endpoints.saveUserData
    ): FenixModelAndErrorResponse<ResponseBody, FenixApiError>

    /**
     * Unit as the success type means any content in a successful response body is not used.
     */
    @Headers("Cache-Control: no-cache")
    @POST
    suspend fun userChangePassword(
            @Body body: UserChangePasswordRequest,
            @Url url: String = Fenix.config.endpoints.userChangePassword
    ): FenixModelAndErrorResponse<Unit, FenixApiError>

    /**
     * Unlike userChangePassword, this request carries no Cache-Control header.
     */
    @POST
    suspend fun requiredChangePassword(
            @Body body: RequiredChangePasswordRequest,
            @Url url: String = Fenix.config.endpoints.requiredChangePassword
    ): FenixModelAndErrorResponse<Unit, FenixApiError>

    @GET
    suspend fun getRequiredFields(
            @Url url: String = Fenix.config.endpoints.getRequiredFields
    ): FenixModelAndErrorResponse<FenixGetRequiredFieldsResponse, FenixApiError>

    /**
     * Posts a FenixSendCodeRequest and returns FenixSendCodeSuccessResponse on success.
     */
    @POST
    suspend fun sendCode(
            @Body body: FenixSendCodeRequest,
            @Url url: String = Fenix.config.endpoints.sendCode
    ): FenixModelAndErrorResponse<FenixSendCodeSuccessResponse, FenixApiError>

    @POST
    suspend fun validityUserInfo(
            @Body body: UserDataValidityRequest,
            @Url url: String = Fenix.config.endpoints.validityUserInfo
    ): FenixModelAndErrorResponse<UserDataValidityResponse, FenixApiError>

    /**
     * Carries the same fixed no-cache header as the other reset-flow calls.
     */
    @Headers("Cache-Control: no-cache")
    @POST
    suspend fun verifyCode(
            @Body body: VerifyCodeRequest,
            @Url url: String = Fenix.config.endpoints.verifyCode
    ): FenixModelAndErrorResponse<VerifyCodeResponse, FenixApiError>

    /**
     * Both success and error sides use E360ApplicationInfoResponse. The endpoint and clientId are
     * joined with no separator, so an endpoint of .../apps/ and a client id of abc give
     * .../apps/abc.
     */
    @GET
    suspend fun getApplicationInfo(
            @HeaderMap headers: Map<String, String> = USER_INFO_HEADERS_MAP,
            // The client id is appended to the application info endpoint
            @Url url: String = "${Fenix.config.endpoints.getApplicationInfo}${Fenix.config.clientId}"
    ): FenixModelAndErrorResponse<E360ApplicationInfoResponse, E360ApplicationInfoResponse>

    /**
     * The request body has no default and comes after two defaulted parameters, so Kotlin callers
     * pass it by name.
     */
    @POST
    suspend fun verifyUserAppAccessRevocation(
            @HeaderMap headers: Map<String, String> = USER_INFO_HEADERS_MAP,
            @Url url: String = Fenix.config.endpoints.verifyUserAppAccessRevocation,
            @Body request: UserDeleteAccountAccessibilityRequest
    ): FenixModelAndErrorResponse<UserDeletionAccountResponse, FenixApiError>

    /**
     * The default body is a fresh bare Any() instance, so callers need not build a request object.
     * What it becomes on the wire depends on the converter configured for Retrofit. The success
     * side is a raw ResponseBody.
     */
    @POST
    suspend fun revokeUserApplicationAccess(
            @HeaderMap headers: Map<String, String> = USER_INFO_HEADERS_MAP,
            @Url url: String = Fenix.config.endpoints.revokeUserApplicationAccess,
            @Body any: Any = Any()
    ): FenixModelAndErrorResponse<ResponseBody, FenixApiError>

}
