/*
 * Binds the same ApiPromotion operations to a second set of Retrofit endpoints, mostly under
 * salesRep/v2/Promotion. Code holding an ApiPromotion can be given this implementation instead of
 * ApiPromotionClient without changing its calls. Parameter names, types, query keys and headers
 * match the other implementation, so only the paths differ. As there, Retrofit drops null query
 * values, inserts path values into the URL, and makes the suspend call throw on a non-2xx reply
 * instead of returning a model.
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

interface ApiPromotionSalesRep : ApiPromotion {

    /**
     * Cache-Control: no-cache asks any HTTP cache to revalidate before reusing a stored reply, so
     * promotion boxes are not served stale from a cache.
     */
    @GET("salesRep/v2/Promotion/GetPromotionBoxes")
    @Headers("Cache-Control: no-cache")
    override suspend fun getPromotionBoxes(
        @Query("salesChannel") salesChannelType: SalesChannelType,
        @Query("branch") hallId: String?
    ): PromotionBoxesResponse

    /**
     * representativeId is optional, so a null value yields
     * List/{productId}?salesChannel=...&branch=... with no representativeId key.
     */
    @GET("salesRep/v2/Promotion/List/{productId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun getPromotionsListForModal(
        @Path("productId") productId: String,
        @Query("salesChannel") channel: SalesChannelType,
        @Query("branch") branch: String,
        @Query("representativeId") representativeId: String?
    ): PromotionModalResponse

    @GET("salesRep/v2/Promotion/PricePromotion/{promotionId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun getPricePromotionDetails(
        @Path("promotionId") promotionId: String,
        @Query("salesChannel") salesChannel: SalesChannelType,
        @Query("branch") branch: String,
        @Query("representativeId") representativeId: String?
    ): PricePromotionDetails

    /**
     * The subtype goes into the path as an Int here, unlike the packet search, which sends it as a
     * String query value.
     */
    @GET("salesRep/v2/Promotion/PackagePromotion/{promotionId}/{promotionSubtype}")
    @Headers("Cache-Control: no-cache")
    override suspend fun getPromotionPacketDetails(
        @Path("promotionId") promotionId: String,
        @Path("promotionSubtype") promotionSubtype: Int,
        @Query("salesChannel") channel: SalesChannelType,
        @Query("branch") branch: String,
        @Query("representativeId") representativeId: String?
    ): PacketPromotionDetails

    /**
     * Packet and price searches share this URL, and the packet variant adds promotionSubtype.
     */
    @GET("salesRep/v2/Promotion/SearchPromotionProducts/{promotionId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun promotionPacketDetailsSearch(
        @Path("promotionId") promotionId: String,
        @Query("promotionSubtype") subType: String,
        @Query("searchPhrase") phrase: String,
        @Query("salesChannel") salesChannel: SalesChannelType,
        @Query("branch") branch: String
    ): List<String>

    @GET("salesRep/v2/Promotion/SearchPromotionProducts/{promotionId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun promotionPriceDetailsSearch(
        @Path("promotionId") promotionId: String,
        @Query("searchPhrase") phrase: String,
        @Query("salesChannel") salesChannel: SalesChannelType,
        @Query("branch") branch: String
    ): List<String>

    /**
     * This is the one path outside salesRep/v2/Promotion and sits under salesRep/v2/offer.
     */
    @GET("salesRep/v2/offer/priceLadder/{productId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun getOfferPriceLadder(
        @Path("productId") productId: String,
        @Query("salesChannel") salesChannel: SalesChannelType,
        @Query("branch") branch: String,
        @Query("representativeId") representativeId: String?
    ): OfferPriceLadderResponse

    /**
     * These two POSTs carry no no-cache header and share one URL and request type. The declared
     * return type alone decides which model the reply is decoded into.
     */
    @POST("salesRep/v2/Promotion/ContractorPromotions")
    override suspend fun getAllPromotionsHall(
        @Body body: AllPromotionsRequest
    ): AllPromotionsResponseHall

    @POST("salesRep/v2/Promotion/ContractorPromotions")
    override suspend fun getAllPromotionsDelivery(
        @Body body: AllPromotionsRequest
    ): AllPromotionsResponseDelivery

    @Headers("Cache-Control: no-cache")
    @POST("salesRep/v2/promotion/promotions")
    override suspend fun getPromotionsFilters(@Body request: PromotionsFilterRequest): PromotionsFilterResponse

    /**
     * parameters is serialized into the body by the configured converter, and representativeId
     * travels as a query parameter that is dropped when null.
     */
    @Headers("Cache-Control: no-cache")
    @POST("salesRep/v2/Promotion/AddPromotionPackage")
    override suspend fun addPromotionPackage(
        @Body parameters: AddPackageParameters,
        @Query("representativeId") representativeId: String?
    ): PacketPromotionDetails

    /**
     * Unlike most detail calls, this one sends no representativeId, and branch and sales channel
     * are required.
     */
    @GET("salesRep/v2/Promotion/ContractorPromotion/{promotionId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun getPromotionDetails(
        @Path("promotionId") promotionId: String,
        @Query("salesChannel") salesChannel: SalesChannelType,
        @Query("branch") branch: String
    ): AllPromotionsItem

    /**
     * Only the promotion id and an optional representativeId are sent, with no sales channel or
     * branch.
     */
    @GET("salesRep/v2/Promotion/promotionInfo/{promotionId}")
    @Headers("Cache-Control: no-cache")
    override suspend fun getPromotionInfo(
        @Path("promotionId") promotionId: String,
        @Query("representativeId") representativeId: String?
    ): PromotionWithBonusDetails

    /**
     * Combines a POST body with an optional representativeId query parameter, like
     * addPromotionPackage.
     */
    @Headers("Cache-Control: no-cache")
    @POST("salesRep/v2/Promotion/PromotionsExtended")
    override suspend fun getPromotionsExtended(
        @Body body: PromotionWithBonusRequest,
        @Query("representativeId") representativeId: String?
    ): PromotionWithBonusResponse

    /**
     * Only a required branch is sent, so the query always carries branch=<value>.
     */
    @GET("salesRep/v2/Promotion/DailyDeals/All")
    @Headers("Cache-Control: no-cache")
    override suspend fun getDailyOccasions(@Query("branch") branch: String): DailyOccasionResponse
}
