/*
 * Fetches dashboard and side-menu layouts from one endpoint, selected by section and channel. The
 * leading slash resolves the path against the base URL's host root, dropping any base path. Only
 * the side-menu call bypasses caches.
 */
package pl.lanrator.domain.rest

import pl.lanrator.data.dashboard.DashboardResponse
import pl.lanrator.data.sideMenu.SideMenuResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ApiCms {
    @GET("/schema-dashboard")
    suspend fun getDashboardSchema(
        @Query("section") section: String,
        @Query("channel") channel: String,
    ): DashboardResponse

    @GET("/schema-dashboard")
    @Headers("Cache-Control: no-cache")
    suspend fun getSideMenuSchema(
        @Query("section") section: String,
        @Query("channel") channel: String,
    ): SideMenuResponse
}
