/*
 * Declares the push-service calls for a user's lifecycle (register, login, switch, token change,
 * update, resign) and two per-push reports.
 */
package pl.lanrator.domain.rest

import pl.lanrator.data.push.ChangePushTokenRequest
import pl.lanrator.data.push.LoginPushRequest
import pl.lanrator.data.push.LoginPushResponse
import pl.lanrator.data.push.PushIdRequest
import pl.lanrator.data.push.PushUpdateUserRequest
import pl.lanrator.data.push.RegisterPushRequest
import pl.lanrator.data.push.SwitchPushSapidRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface ApiPush {

    /**
     * Calls returning Response expose the status without throwing. Those returning String or Any
     * throw HttpException on non-2xx and depend on a converter for the body.
     */
    @POST("api/v1/user/register")
    suspend fun registerPush(@Body request: RegisterPushRequest): Response<Unit>

    /**
     * Sends no body, so the server must identify the user from request context.
     */
    @POST("api/v1/user/resign")
    suspend fun resignPush(): String

    /**
     * Any means the result is whatever the converter produces from the JSON.
     */
    @POST("api/v1/user/changeToken")
    suspend fun changePushToken(@Body request: ChangePushTokenRequest): Any

    @POST("api/v1/user/login")
    suspend fun loginPush(@Body request: LoginPushRequest): Response<LoginPushResponse>

    @POST("api/v1/user/switchSapid")
    suspend fun switchPushSapid(@Body request: SwitchPushSapidRequest): Response<Unit>

    @PUT("api/v1/user/update")
    suspend fun updatePushUser(@Body request: PushUpdateUserRequest): Any

    /**
     * Void discards the body, so only the status code carries the result.
     */
    @POST("api/v1/push/linkClicked")
    suspend fun reportPushLinkClick(@Body request: PushIdRequest): Response<Void>

    @POST("api/v1/push/pushSeen")
    suspend fun markPushAsSeen(@Body request: PushIdRequest): Response<Void>
}
