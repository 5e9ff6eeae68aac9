/*
 * Declares Retrofit calls for trading actions: fetch one action by slug, list actions, and post an
 * agreement to join one. Every path starts with a slash, so all three resolve from the host root
 * and ignore any path in the base URL.
 */
package pl.lanrator.domain.rest

import pl.lanrator.data.action.TradingActionDetails
import pl.lanrator.data.tradingActions.JoinActionRequest
import pl.lanrator.data.tradingActions.JoinActionResponse
import pl.lanrator.data.tradingActions.TradingActionsList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiKnowMoreCms {

    /**
     * contractor_id and NIP are required here and in getTradingActions. In the list call,
     * dashboard and channel default to null, and a null value is omitted from the query. Because
     * dashboard comes first, callers pass the later arguments by name.
     */
    @GET("/1hurt/trading-actions/action/{slug}")
    @Headers("Cache-Control: no-cache")
    suspend fun getTradingActionDetails(
        @Path("slug") slug: String,
        @Query("contractor_id") contractorId: String,
        @Query("NIP") nip: String
    ): TradingActionDetails?

    @GET("/1hurt/trading-actions/all")
    @Headers("Cache-Control: no-cache")
    suspend fun getTradingActions(
        @Query("dashboard") dashboard: Boolean? = null,
        @Query("contractor_id") constractorId: String,
        @Query("NIP") nip: String,
        @Query("channel") channel: String? = null
    ): TradingActionsList?

    @POST("/1hurt/trading-actions/agreement")
    suspend fun joinAction(@Body request: JoinActionRequest): JoinActionResponse?
}
