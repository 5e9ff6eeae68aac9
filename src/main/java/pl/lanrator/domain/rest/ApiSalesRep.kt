/*
 * Declares the sales-representative REST API as a Retrofit interface. The endpoints cover
 * contractors, offers and price ranks, order history, dashboard statistics, hit-of-the-day data,
 * stock levels, search hints, visits and problem reports. Every method is a suspend function, so
 * it must be called from a coroutine. Paths carry no leading slash, so Retrofit resolves them
 * against the base URL's path. Most GETs send Cache-Control: no-cache, which makes any HTTP cache
 * revalidate with the server; some also attach the non-standard RequestTimeouts and
 * ON_NO_CONTENT_RETURN headers as per-request markers.
 */
package pl.lanrator.domain.rest

import pl.lanrator.data.basket.api.LowAvailabilityResponse
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.contractor.SalesRepContractorVisit
import pl.lanrator.data.dashboard.SaleStatisticsResponse
import pl.lanrator.data.dayHits.ExpiredHits
import pl.lanrator.data.dayHits.LowAvailabilityProductBasicInfo
import pl.lanrator.data.lastOrder.LastOrder
import pl.lanrator.data.offer.OfferBaseline
import pl.lanrator.data.offer.OfferCategory
import pl.lanrator.data.offer.OfferContractorDelivery
import pl.lanrator.data.offer.OfferContractorHall
import pl.lanrator.data.offer.OfferContractorRequest
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.data.offer.OfferPriceRankDelivery
import pl.lanrator.data.offer.OfferPriceRankHall
import pl.lanrator.data.offer.OfferRecomendationProductsResponse
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.offer.StockLevel
import pl.lanrator.data.order.api.RewriteOrdersToCartRequestBody
import pl.lanrator.data.order.api.RewriteOrdersToCartResponse
import pl.lanrator.data.order.api.SalesRepresentativeOrderHistoryRequest
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.salesRep.ReportProblemParameters
import pl.lanrator.data.salesRep.UserDetailsResponse
import pl.lanrator.data.search.SearchHintsDefaultRequest
import pl.lanrator.data.search.SearchHintsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiSalesRep {

    @GET("salesRep/v2/User/Contractors")
    @Headers("Cache-Control: no-cache")
    suspend fun getSalesRepContractors(): List<Contractor>?

    @GET("salesRep/v2/Search/GetRecommendationProducts")
    @Headers(
        "Cache-Control: no-cache",
        "RequestTimeouts: 120,120",
    )
    /**
     * hallId goes out as the "branch" query; Retrofit leaves a null query value out of the URL, so
     * a null hall requests no branch filter.
     */
    suspend fun getOfferRecomendations(
        @Query("salesChannel") type: SalesChannelType,
        @Query("branch") hallId: String?,
    ): List<OfferRecomendationProductsResponse>

    @GET("salesRep/v2/Offer/OfferProducts")
    @Headers(
        "Cache-Control: no-cache",
        "RequestTimeouts: 120,120",
    )
    suspend fun getBaseOffer(): List<OfferBaseline>?

    @GET("salesRep/v2/Offer/ContractorOffer?salesChannel=1")
    @Headers(
        "Cache-Control: no-cache",
        "RequestTimeouts: 120,120",
        "ON_NO_CONTENT_RETURN: []",
    )
    /**
     * The sales channel is fixed in the path (salesChannel=1). getOfferContractorHall calls the
     * same endpoint with salesChannel=2 and a required branch.
     */
    suspend fun getOfferContractorDelivery(): List<OfferContractorDelivery>?

    @GET("salesRep/v2/Offer/priceRank?salesChannel=1")
    @Headers(
        "Cache-Control: no-cache",
        "RequestTimeouts: 120,120",
        "ON_NO_CONTENT_RETURN: []",
    )
    /**
     * Forms the same 1/2 channel pair as the ContractorOffer calls: this is the channel-1 variant
     * with no branch, and getOfferPriceRankHall is the channel-2 variant.
     */
    suspend fun getOfferPriceRankDelivery(): List<OfferPriceRankDelivery>?

    @GET("salesRep/v2/Offer/ContractorOffer?salesChannel=2")
    @Headers(
        "Cache-Control: no-cache",
        "RequestTimeouts: 120,120",
        "ON_NO_CONTENT_RETURN: []",
    )
    /**
     * branch is non-null here, so the hall offer is always scoped to one branch.
     */
    suspend fun getOfferContractorHall(
        @Query("branch") branch: String,
    ): List<OfferContractorHall>?

    @GET("salesRep/v2/Offer/priceRank?salesChannel=2")
    @Headers(
        "Cache-Control: no-cache",
        "RequestTimeouts: 120,120",
        "ON_NO_CONTENT_RETURN: []",
    )
    suspend fun getOfferPriceRankHall(
        @Query("branch") branch: String,
    ): List<OfferPriceRankHall>?

    @GET("salesRep/v2/Order/orderDetails")
    @Headers("Cache-Control: no-cache")
    suspend fun getOrderHeaderWithPositions(
        @Query("orderIdx") orderIdx: String? = null,
        @Query("headerId") headerId: Long? = null,
        @Query("clientId") clientId: String,
    ): OrderHeader

    /**
     * Takes a filter body and returns a list. By contrast, the orderDetails GET above fetches one
     * OrderHeader by orderIdx or headerId (either left out when null) plus the required clientId.
     */
    @POST("salesRep/v2/Order/orderHistory")
    suspend fun getOrderHeadersWithPositions(@Body body: SalesRepresentativeOrderHistoryRequest): List<OrderHeader>?

    @POST("salesRep/v2/Order/rewriteOrdersToCart")
    @Headers("Cache-Control: no-cache")
    suspend fun rewriteOrdersToCart(
        @Body parameters: RewriteOrdersToCartRequestBody,
        @Query("representativeId") salesRepresentativeId: String,
    ): RewriteOrdersToCartResponse

    @GET("salesRep/v2/Dashboard/SalesStatistics")
    @Headers("Cache-Control: no-cache")
    suspend fun getDashboardSaleStatistics(): SaleStatisticsResponse

    @GET("salesRep/v2/Offer/OfferCategories")
    @Headers("Cache-Control: no-cache")
    suspend fun getOfferCategories(): List<OfferCategory>?

    @Headers(
        "Cache-Control: no-cache",
        "ON_NO_CONTENT_RETURN: []",
    )
    /**
     * Uses POST with a request body on offer/ContractorOffer, unlike the GET ContractorOffer calls
     * that fix the channel in the query, and returns one object rather than a list.
     */
    @POST("salesRep/v2/offer/ContractorOffer")
    suspend fun getOfferCategoriesByFiltersForSalesRepresentatitve(
        @Body request: OfferContractorRequest,
    ): OfferContractorWithFilters

    @GET("salesRep/v2/HitOfTheDay/expiredHitOfTheDayPromotions")
    @Headers("Cache-Control: no-cache")
    suspend fun expiredHits(@Query("salesRepresentativeId") salesRepresentativeId: String): ExpiredHits

    @GET("salesRep/v2/User/Details")
    @Headers("Cache-Control: no-cache")
    suspend fun getUserDataDetails(): UserDetailsResponse

    @GET("salesRep/v2/HitOfTheDay/lowAvailabilityInfo")
    @Headers("Cache-Control: no-cache")
    suspend fun hitsLowAvailability(@Query("salesRepresentativeId") salesRepresentativeId: String): List<LowAvailabilityResponse>

    /**
     * POST is used so the list of strings travels as the request body, while the representative id
     * stays in the query.
     */
    @POST("salesRep/v2/HitOfTheDay/productBasicInfo")
    suspend fun hitsLowAvailabilityBasicInfo(
        @Body parameters: List<String>,
        @Query("salesRepresentativeId") salesRepresentativeId: String,
    ): List<LowAvailabilityProductBasicInfo>

    @GET("salesRep/v2/Offer/WarehouseProductQuantity")
    @Headers("Cache-Control: no-cache")
    suspend fun getProductStockLevel(@Query("productId") productId: String): StockLevel

    @GET("salesRep/v2/Order/LastOrders/{businessUnit}/{contractorId}")
    @Headers(
        "Cache-Control: no-cache",
        "RequestTimeouts: 120,120",
    )
    /**
     * Both values fill path segments, for example LastOrders/3/ABC for businessUnit 3 and
     * contractorId "ABC". Retrofit rejects a null path value, so businessUnit must be non-null at
     * call time despite its type.
     */
    suspend fun getLastOrder(
        @Path("businessUnit") businessUnit: Int?,
        @Path("contractorId") contractorId: String,
    ): List<LastOrder>

    /**
     * Each omitted argument evaluates its default by building a new SearchHintsDefaultRequest.
     * Kind is sent as the Int enumNumber of its hintsKind. A null Branch, RecommendationType or
     * size is left out of the query.
     */
    @GET("salesRep/v2/Search/Hints")
    suspend fun getSearchHints(
        @Query("Phrase") phrase: String,
        @Query("SalesChannel") salesChannel: SalesChannelType,
        @Query("RecommendationType") recommendationType: String? = SearchHintsDefaultRequest().recommendationType,
        @Query("SuggestionsSize") suggestionsSize: Int? = SearchHintsDefaultRequest().suggestionsSize,
        @Query("RecommendationSize") recommendationSize: Int? = SearchHintsDefaultRequest().recommendationSize,
        @Query("Kind") hintsKind: Int = SearchHintsDefaultRequest().hintsKind.enumNumber,
        @Query("Branch") branch: String? = null,
    ): SearchHintsResponse

    /**
     * A null dateFrom or dateTo is dropped from the query, so a caller can leave either end of the
     * range open.
     */
    @GET("salesRep/v2/User/GetVisits")
    @Headers("Cache-Control: no-cache")
    suspend fun getDatedSalesRepContractors(
        @Query("representativeId") representativeId: String,
        @Query("dateFrom") dateFrom: Long?,
        @Query("dateTo") dateTo: Long?,
    ): List<SalesRepContractorVisit>

    /**
     * The response body is parsed as a Boolean, which is returned to the caller.
     */
    @POST("salesRep/v2/Offer/LogErrorName")
    suspend fun reportProblem(@Body reportProblemParameters: ReportProblemParameters): Boolean

}
