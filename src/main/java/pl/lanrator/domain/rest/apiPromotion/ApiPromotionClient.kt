/*
 * Binds each ApiPromotion operation to a Retrofit endpoint under the v2 prefix, with paths
 * resolved against the Retrofit base URL. Retrofit builds each request from the annotations: @Path
 * values are substituted into the URL, @Query values become query parameters, and @Body objects
 * are serialized by the configured converter. Because the methods are suspend functions that
 * return the body type directly, a non-2xx reply surfaces as an HttpException instead of a value.
 * Every call except the two ContractorPromotions POSTs adds Cache-Control: no-cache, so HTTP
 * caches revalidate rather than serve a stored reply.
 */
package pl.lanrator.domain.rest.apiPromotion

import pl.lanrator.data.occasions.DailyOccasionResponse
import pl.lanrator.data.offer.OfferPriceLadderResponse
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.PromotionsFilterRequest
import pl.lanrator.data.promotions.PromotionsFilterResponse
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.data.promotions.allPromotions.AllPromotionsRequest
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsResponseHall
import pl.lanrator.data.promotions.boxes.PromotionBoxesResponse
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.details.PricePromotionDetails
import pl.lanrator.data.promotions.modal.PromotionModalResponse
import pl.lanrator.data.promotions.packet.AddPackageParameters
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusRequest
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusResponse
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiPromotionClient : ApiPromotion {

    /**
     * hallId maps to the branch query parameter, and when it is null Retrofit leaves that
     * parameter out.
     */
    @GET("v2/Promotions/GetPromotionBoxes")
    @Headers("Cache-Control: no-cache")
    override suspend fun getPromotionBoxes(
        @Query("salesChannel") salesChannelType: SalesChannelType,
        @Query("branch") hallId: String?
    ): PromotionBoxesResponse

    /**
     * SalesChannelType becomes a query string through Retrofit's string conversion, which is
     * toString unless a converter factory supplies one.
     */
    @GET("v2/Promotions/List/{productId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun getPromotionsListForModal(
        @Path("productId") productId: String,
        @Query("salesChannel") channel: SalesChannelType,
        @Query("branch") branch: String,
        @Query("representativeId") representativeId: String?
    ): PromotionModalResponse

    @GET("v2/Promotions/PricePromotion/{promotionId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun getPricePromotionDetails(
        @Path("promotionId") promotionId: String,
        @Query("salesChannel") salesChannel: SalesChannelType,
        @Query("branch") branch: String,
        @Query("representativeId") representativeId: String?
    ): PricePromotionDetails

    /**
     * Both promotionId and promotionSubtype are path segments, so id P1 with subtype 3 gives
     * v2/Promotions/PackagePromotion/P1/3.
     */
    @GET("v2/Promotions/PackagePromotion/{promotionId}/{promotionSubtype}")
    @Headers("Cache-Control: no-cache")
    override suspend fun getPromotionPacketDetails(
        @Path("promotionId") promotionId: String,
        @Path("promotionSubtype") promotionSubtype: Int,
        @Query("salesChannel") channel: SalesChannelType,
        @Query("branch") branch: String,
        @Query("representativeId") representativeId: String?
    ): PacketPromotionDetails

    /**
     * Shares its endpoint with promotionPriceDetailsSearch, and only this variant sends
     * promotionSubtype.
     */
    @GET("v2/Promotions/SearchPromotionProducts/{promotionId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun promotionPacketDetailsSearch(
        @Path("promotionId") promotionId: String,
        @Query("promotionSubtype") subType: String,
        @Query("searchPhrase") phrase: String,
        @Query("salesChannel") salesChannel: SalesChannelType,
        @Query("branch") branch: String
    ): List<String>

    /**
     * Uses the same URL as the packet search but sends no promotionSubtype query parameter.
     */
    @GET("v2/Promotions/SearchPromotionProducts/{promotionId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun promotionPriceDetailsSearch(
        @Path("promotionId") promotionId: String,
        @Query("searchPhrase") phrase: String,
        @Query("salesChannel") salesChannel: SalesChannelType,
        @Query("branch") branch: String
    ): List<String>

    @GET("v2/offer/priceLadder/{productId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun getOfferPriceLadder(
        @Path("productId") productId: String,
        @Query("salesChannel") salesChannel: SalesChannelType,
        @Query("branch") branch: String,
        @Query("representativeId") representativeId: String?
    ): OfferPriceLadderResponse

    /**
     * Hall and delivery hit the same URL with the same body and no no-cache header. Only the
     * declared response type differs, so the JSON is decoded into whichever model the caller
     * picked.
     */
    @POST("v2/Promotions/ContractorPromotions")
    override suspend fun getAllPromotionsHall(
        @Body body: AllPromotionsRequest
    ): AllPromotionsResponseHall

    @POST("v2/Promotions/ContractorPromotions")
    override suspend fun getAllPromotionsDelivery(
        @Body body: AllPromotionsRequest
    ): AllPromotionsResponseDelivery

    @Headers("Cache-Control: no-cache")
    @POST("v2/Promotions/promotions")
    override suspend fun getPromotionsFilters(@Body request: PromotionsFilterRequest): PromotionsFilterResponse

    /**
     * Sends parameters as the request body and representativeId as a query parameter, which is
     * omitted when null.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/Promotions/AddPromotionPackage")
    override suspend fun addPromotionPackage(
        @Body parameters: AddPackageParameters,
        @Query("representativeId") representativeId: String?
    ): PacketPromotionDetails

    @GET("v2/Promotions/ContractorPromotion/{promotionId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun getPromotionDetails(
        @Path("promotionId") promotionId: String,
        @Query("salesChannel") salesChannel: SalesChannelType,
        @Query("branch") branch: String
    ): AllPromotionsItem

    /**
     * Takes no sales channel or branch, only the id in the path and an optional representativeId.
     */
    @GET("v2/promotions/promotionInfo/{promotionId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun getPromotionInfo(
        @Path("promotionId") promotionId: String,
        @Query("representativeId") representativeId: String?
    ): PromotionWithBonusDetails

    @Headers("Cache-Control: no-cache")
    @POST("v2/Promotions/PromotionsExtended")
    override suspend fun getPromotionsExtended(
        @Body body: PromotionWithBonusRequest,
        @Query("representativeId") representativeId: String?
    ): PromotionWithBonusResponse

    /**
     * branch is non-null here, so the query parameter is always sent.
     */
    @GET("v2/Promotions/DailyDeals/All")
    @Headers("Cache-Control: no-cache")
    override suspend fun getDailyOccasions(@Query("branch") branch: String): DailyOccasionResponse
}
