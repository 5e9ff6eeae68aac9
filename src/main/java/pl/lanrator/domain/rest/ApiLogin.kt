/*
 * Fetches the login notification, sending a device-model header and an application id query that
 * both have defaults.
 */
package pl.lanrator.domain.rest

import android.os.Build
import pl.lanrator.data.notification.SyncNotifications
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface ApiLogin {

    @GET("notification/api/notification/")
    suspend fun getLoginNotification(
        @HeaderMap headers: Map<String, String> = USER_INFO_HEADERS_MAP,
        @Query("ApplicationId") applicationId: String = "YOUR_APPLICATION_ID"
    ): SyncNotifications?

    companion object {
        // Build.MODEL is read once, when the companion is first initialised, and is then reused
        // for every call that keeps the default.
        val USER_INFO_HEADERS_MAP = mapOf("Cache-Control" to "no-cache", "model" to Build.MODEL)

    }

}
