/*
 * Declares the Retrofit endpoints for internal messages, alerts, banners, market halls, daily hits
 * and interaction events. Each suspend method becomes one HTTP request. None of them returns
 * Response, so a non-2xx reply reaches the caller as an HttpException rather than as a value.
 * Paths without a leading slash resolve under the base URL's path. Paths with one, as in getAlerts
 * and interactionsCollect, resolve from the host root.
 */
package pl.lanrator.domain.rest

import okhttp3.ResponseBody
import pl.lanrator.data.alerts.AlertRequest
import pl.lanrator.data.alerts.AlertRequestBody
import pl.lanrator.data.alerts.AlertResponse
import pl.lanrator.data.dashboard.BannerRequest
import pl.lanrator.data.dashboard.BannerResponse
import pl.lanrator.data.dashboard.BannerViewResponse
import pl.lanrator.data.hallSelector.CurrentHallResponse
import pl.lanrator.data.hallSelector.HallResponse
import pl.lanrator.data.hallSelector.PutCurrentContractorRequest
import pl.lanrator.data.hallSelector.PutCurrentContractorResponse
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.inbox.ChangeStatusParameters
import pl.lanrator.data.inbox.InboxItem
import pl.lanrator.data.inbox.InboxPaginatedList
import pl.lanrator.data.inbox.InboxRequest
import pl.lanrator.data.interactions.AnaliticsInteraction
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiHalina {

    /**
     * Messages are fetched by POST so that the InboxRequest filter can travel in the body, and
     * no-cache asks intermediaries not to serve a stored list.
     */
    @Headers("Cache-Control: no-cache")
    @POST("internal-communication/mob/messages")
    suspend fun getInboxMessages(@Body body: InboxRequest): InboxPaginatedList?

    @Headers("Cache-Control: no-cache")
    @POST("internal-communication/mob/messages/{id}")
    suspend fun getFullInboxMessage(@Path("id") id: String, @Body body: InboxRequest): InboxItem?


    @PATCH("internal-communication/mob/messages/read")
    suspend fun changeStatusToRead(@Body changeStatusParameters: ChangeStatusParameters)

    /**
     * Read and save differ only in path. Both send the same ChangeStatusParameters and return
     * nothing, so success shows only as the absence of an exception.
     */
    @PATCH("internal-communication/mob/messages/save")
    suspend fun changeStatusToSaved(@Body changeStatusParameters: ChangeStatusParameters)

    @Headers("X-Api-Key: YOUR_API_KEY")
    @HTTP(method = "DELETE", path = "internal-communication/mob/messages/delete", hasBody = true)
    suspend fun changeStatusToDeleted(@Body changeStatusParameters: ChangeStatusParameters)

    /**
     * The leading slash drops any path segment of the base URL, unlike the neighbouring alert
     * calls.
     */
    @Headers("Cache-Control: no-cache", "ON_NO_CONTENT_RETURN: {}")
    @POST("/internal-communication/mob/alerts")
    suspend fun getAlerts(@Body body: AlertRequest): AlertResponse?

    @Headers("Cache-Control: no-cache", "ON_NO_CONTENT_RETURN: {}")
    @PATCH("internal-communication/api/alerts/seen")
    suspend fun setAlertSeen(@Body body: AlertRequestBody)

    /**
     * Unlike setAlertSeen, the reply body is handed back as a String, so the Retrofit instance
     * needs a converter that can produce String.
     */
    @Headers("Cache-Control: no-cache", "ON_NO_CONTENT_RETURN: {}")
    @PATCH("internal-communication/api/alerts/read")
    suspend fun setAlertRead(@Body body: AlertRequestBody): String

    @Headers("Cache-Control: no-cache", "ON_NO_CONTENT_RETURN: {}")
    @POST("banners/mob/getBanners")
    suspend fun getBanners(@Body body: BannerRequest): BannerResponse

    @Headers(value = ["Cache-Control: no-cache"])
    @PATCH("banners/api/banners/{BannerId}/view")
    suspend fun increaseBannerViewCount(@HeaderMap headers: Map<String, String> = TOKEN_HEADERS_WITH_CONTENT_TYPE_MAP, @Path("BannerId") bannerId: String): BannerViewResponse?

    @Headers("Cache-Control: no-cache")
    @GET("halls/api/contractor/{contractorId}/currentHall")
    suspend fun getCurrentHall(@HeaderMap headers: Map<String, String> = TOKEN_HEADERS_WITH_CONTENT_TYPE_MAP, @Path("contractorId") contractorId: String): CurrentHallResponse

    @GET("halls/api/hall")
    @Headers("Cache-Control: no-cache")
    suspend fun getMarketHalls(): HallResponse?

    @PUT("halls/api/contractor/{contractorId}/currentHall")
    suspend fun putCurrentContractor(@Body request: PutCurrentContractorRequest, @Path("contractorId") contractorId: String): PutCurrentContractorResponse

    /**
     * When salesRep is null, Retrofit leaves the salesRep query parameter out entirely rather than
     * sending an empty value.
     */
    @Headers("Cache-Control: no-cache", "RequestTimeouts: 120,120")
    @GET("hits/api/Mobile/contractor/{contractorId}")
    suspend fun getDayHits(@Path("contractorId") contractorId: String, @Query("salesRep") salesRep: Boolean?): MutableList<DayHits>?

    @GET("hits/api/mobile/contractor/{contractorId}/promotion/{promotionId}")
    @Headers("Cache-Control: no-cache")
    suspend fun getSingleDayHitByPromotionId(
            @Path("contractorId") contractorId: String, @Path("promotionId") promotionId: String,
            @Query("salesRep") salesRep: Boolean?,
    ): MutableList<DayHits>

    /**
     * Accept-Encoding is set explicitly, so OkHttp adds no gzip header of its own and does not
     * unzip the reply. The raw ResponseBody comes back unconverted, and the caller must close it.
     */
    @Headers("ON_NO_CONTENT_RETURN: {}", "Accept-Encoding: identity")
    @POST("/interactions/api/collects")
    suspend fun interactionsCollect(@Body events: List<AnaliticsInteraction>): ResponseBody

    companion object {
        /**
         * This is the default header set for increaseBannerViewCount and getCurrentHall. A
         * caller-supplied map replaces it entirely rather than merging with it.
         */
        private val TOKEN_HEADERS_WITH_CONTENT_TYPE_MAP = mapOf("Content-Type" to "text/plain", "accept" to "text/plain")
    }
}
