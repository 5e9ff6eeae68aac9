/*
 * Declares the client's REST contract as a Retrofit interface. Each method maps one HTTP call to
 * typed arguments and a typed result, covering dashboard, offer, shopping lists, coupons, orders,
 * deals, promotions, estimator, complaints, documents and user settings. Retrofit builds the
 * implementation at runtime and turns the annotations into the URL, query string, headers and
 * body, so the names inside the annotations count, not the Kotlin parameter names. Methods that
 * return a plain type throw on a non-2xx status. Methods that return Response let the caller
 * inspect the status and must close any ResponseBody. Several requests carry non-standard headers,
 * which Retrofit only forwards as text.
 */
package pl.lanrator.domain.rest

import okhttp3.ResponseBody

import pl.lanrator.data.basket.api.ActivatedDlxPromotion
import pl.lanrator.data.basket.api.DiscountLockResponse
import pl.lanrator.data.basket.api.LowAvailabilityResponse
import pl.lanrator.data.basket.api.changePriceMessage.ChangePriceMessage
import pl.lanrator.data.complaints.ComplaintDetails
import pl.lanrator.data.complaints.ComplaintDetailsProducts
import pl.lanrator.data.complaints.ComplaintDocumentResponse
import pl.lanrator.data.complaints.ComplaintDocumentsFilter
import pl.lanrator.data.complaints.ComplaintFormFields
import pl.lanrator.data.complaints.ComplaintImages
import pl.lanrator.data.complaints.ComplaintPhotoPreviewResponse
import pl.lanrator.data.complaints.ComplaintPositionDetailHistory
import pl.lanrator.data.complaints.ComplaintPresentProducts
import pl.lanrator.data.complaints.ComplaintProduct
import pl.lanrator.data.complaints.ComplaintProductValidateRequest
import pl.lanrator.data.complaints.ComplaintProductValidateResponse
import pl.lanrator.data.complaints.ComplaintReason
import pl.lanrator.data.complaints.ComplaintSurplusProductSearchRequest
import pl.lanrator.data.complaints.ComplaintSurplusProductSearchResponse
import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.data.complaints.ComplaintsFilterParameters
import pl.lanrator.data.complaints.ComplaintsFilterResponse
import pl.lanrator.data.complaints.ListSortOptions
import pl.lanrator.data.complaints.PaginationOptions
import pl.lanrator.data.complaints.SendComplaintRequest
import pl.lanrator.data.complaints.UltraFreshComplaintLimit
import pl.lanrator.data.coupon.CouponActivateResponse
import pl.lanrator.data.coupon.CouponItem
import pl.lanrator.data.dashboard.CutoffHour
import pl.lanrator.data.dashboard.DashboardLeaflet
import pl.lanrator.data.dashboard.ProductsBoxResponse
import pl.lanrator.data.deals.CancelDealParameters
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.data.deals.DealChangeResponse
import pl.lanrator.data.deals.DealDetailHeader
import pl.lanrator.data.deals.DealDetailRequest
import pl.lanrator.data.deals.DealDetailResponse
import pl.lanrator.data.deals.DealValueResponse
import pl.lanrator.data.deals.DealsFiltersRequest
import pl.lanrator.data.deals.DealsFiltersResponse
import pl.lanrator.data.deals.SaveBenefitRequest
import pl.lanrator.data.deals.SaveBenefitResponse
import pl.lanrator.data.deals.SaveDealBonusRequest
import pl.lanrator.data.deals.SaveDealBonusResponse
import pl.lanrator.data.deals.SaveDealRequest
import pl.lanrator.data.deals.SaveDealResponse
import pl.lanrator.data.deals.SendDeclarationRequest
import pl.lanrator.data.documentLas.FileLasRequest
import pl.lanrator.data.documentLas.FileLasResponse
import pl.lanrator.data.documents.DocumentDownloadFile
import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersRequest
import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersResponse
import pl.lanrator.data.estimatorFresh.EstimatorFreshHeader
import pl.lanrator.data.estimatorFresh.EstimatorFreshHeaderRequest
import pl.lanrator.data.estimatorFresh.EstimatorFreshPosition
import pl.lanrator.data.estimatorFresh.EstimatorFreshSetEstimatesRequest
import pl.lanrator.data.estimatorFresh.EstimatorFreshSetEstimatesResponse
import pl.lanrator.data.inbox.InboxPaginatedList
import pl.lanrator.data.tallerio.GetTallerioPagesRequest
import pl.lanrator.data.tallerio.GetTallerioPagesResponse
import pl.lanrator.data.tallerio.LeafletDetail
import pl.lanrator.data.tallerio.LeafletDetailRequest
import pl.lanrator.data.tallerio.LeafletFiltersRequest
import pl.lanrator.data.tallerio.LeafletFiltersResponse
import pl.lanrator.data.offer.OfferContractorRequest
import pl.lanrator.data.offer.OfferContractorWithFilters
import pl.lanrator.data.offer.OfferIngredients
import pl.lanrator.data.offer.OfferRecomendationProductsResponse
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.order.api.CancelOrderRequest
import pl.lanrator.data.order.api.CancelOrderResponse
import pl.lanrator.data.order.api.CheckLogisticalMinimumOrderRequest
import pl.lanrator.data.order.api.CheckLogisticalMinimumOrderResponse
import pl.lanrator.data.order.api.CheckRewriteOrdersToCartOptions
import pl.lanrator.data.order.api.CheckRewriteOrdersToCartOptionsResponse
import pl.lanrator.data.order.api.OrderApprovalResponse
import pl.lanrator.data.order.api.OrderApproveRequest
import pl.lanrator.data.order.api.OrderUpdatePositionRequest
import pl.lanrator.data.order.api.RecalculateApprovalOrderParameters
import pl.lanrator.data.order.api.RecalculateApprovalOrderResponse
import pl.lanrator.data.order.api.RecalculateOrdersRequest
import pl.lanrator.data.order.api.RecalculateOrdersResponse
import pl.lanrator.data.order.api.RewriteOrdersToCartRequestBody
import pl.lanrator.data.order.api.RewriteOrdersToCartResponse
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.promotions.withBonus.ActivateDlxPromotionResponse
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetailsProductsRequest
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusProductsResponse
import pl.lanrator.data.push.SecredCodeResponse
import pl.lanrator.data.regulations.ConfirmRegulations
import pl.lanrator.data.regulations.Regulations
import pl.lanrator.data.search.SearchHintsDefaultRequest
import pl.lanrator.data.search.SearchHintsResponse
import pl.lanrator.data.servertime.ServerTimeResponse
import pl.lanrator.data.shoppingLists.ProductsListResponse
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.data.shoppingLists.ShoppingListParameters
import pl.lanrator.data.shoppingLists.ShoppingListResponse
import pl.lanrator.data.shoppingLists.SuggestionResponse
import pl.lanrator.data.syncOffer.OfferStatusResponse
import pl.lanrator.data.userSettings.SetManyItemsInBasketAlertSettingsParameters
import pl.lanrator.data.userSettings.SetUserPaymentSettingsParameters
import pl.lanrator.data.userSettings.UserManyItemsInBasketAlertSettingsResponse
import pl.lanrator.data.userSettings.UserPaymentSettingsResponse
import pl.lanrator.data.version.ValidVersionResponse
import pl.lanrator.domain.synchronization.report.DownloadReportRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Obtain an instance through Retrofit.create with a base URL; the relative paths below resolve
 * against it. Because the methods are suspend functions, Retrofit enqueues the call and resumes
 * the coroutine, so callers need no background dispatcher. Transport failures surface as
 * IOException.
 */
interface ApiHurt {

    /**
     * The no-cache request directive makes an HTTP cache revalidate with the server instead of
     * serving a stored copy, which matters for a clock value. RequestTimeouts is not a standard
     * header and is sent unchanged.
     */
    @GET("v2/Utility/UtcTimestamp")
    @Headers("Cache-Control: no-cache", "RequestTimeouts: 10,10")
    suspend fun serverTime(): ServerTimeResponse

    /**
     * Hits the same endpoint as serverTime but wraps the result in Response<Any>, so an error
     * status is returned rather than thrown; only transport failures raise. The caller judges
     * reachability from isSuccessful or code().
     */
    @GET("v2/Utility/UtcTimestamp")
    @Headers("Cache-Control: no-cache", "RequestTimeouts: 10,10")
    suspend fun testConnection(): Response<Any>

    /**
     * hallId defaults to an empty string, not null, so "hallId=" is always appended unless a value
     * is passed. salesChannel is written into the path through Retrofit's string conversion, which
     * by default is the enum's toString().
     */
    @GET("v2/Dashboard/boxProducts/{salesChannel}/{boxId}")
    @Headers("Cache-Control: no-cache", "ON_NO_CONTENT_RETURN: {}")
    suspend fun getDashboardProducts(
        @Path("salesChannel") salesChannel: SalesChannelType,
        @Path("boxId") boxId: Int,
        @Query("hallId") hallId: String = "",
    ): ProductsBoxResponse

    /**
     * contractorId is percent-encoded into the path; an empty string leaves an empty path segment.
     */
    @GET("v2/dashboard/delivery/contractor/{contractorId}")
    @Headers("Cache-Control: no-cache")
    suspend fun getCutoffHourData(
        @Path("contractorId") contractorId: String,
    ): List<CutoffHour>

    @GET("v2/Dashboard/tallerio/{ContractorId}/{salesChannel}")
    @Headers("Cache-Control: no-cache")
    suspend fun getDashboardTallerio(
        @Path("ContractorId") contractorId: String,
        @Path("salesChannel") salesChannel: SalesChannelType,
        @Header("hallId") hallId: String? = null,
    ): List<DashboardLeaflet>?

    @GET("v2/Inbox/Inbox/{take}/{skip}")
    @Headers("Cache-Control: no-cache")
    suspend fun getInboxMessages(
        @Path("take") count: Int,
        @Path("skip") skip: Int,
    ): InboxPaginatedList

    /**
     * The phrase sits in the path, so Retrofit percent-encodes it, including spaces and slashes. A
     * slash therefore cannot split the URL into extra segments. salesChannelType and branch are
     * mandatory query parameters.
     */
    @GET("v2/offer/products/{searchPhrase}")
    @Headers("Cache-Control: no-cache")
    suspend fun getListOfProductsWithSearch(
        @Path("searchPhrase") phrase: String,
        @Query("salesChannelType") salesChannelType: SalesChannelType,
        @Query("branch") branch: String,
    ): ProductsListResponse

    /**
     * Uses the same parameters and encoding as getListOfProductsWithSearch, but calls the
     * suggestions endpoint and returns a list.
     */
    @GET("v2/offer/productsSuggestions/{searchPhrase}")
    @Headers("Cache-Control: no-cache")
    suspend fun getSuggestionsForProductsByPhrase(
        @Path("searchPhrase") phrase: String,
        @Query("salesChannelType") salesChannelType: SalesChannelType,
        @Query("branch") branch: String,
    ): List<SuggestionResponse>

    /**
     * no-cache asks for a fresh value on each call instead of a stored response.
     */
    @GET("v2/user/getPushSecretCode")
    @Headers("Cache-Control: no-cache")
    suspend fun getPushSecredCode(): SecredCodeResponse

    /**
     * Reads a list with POST because ShoppingListParameters travels as the request body; type and
     * id are path segments, so both are always part of the URL.
     */
    @POST("v2/ShoppingList/ShoppingList/{shoppingListType}/{shoppingListId}")
    @Headers("Cache-Control: no-cache")
    suspend fun getShoppingList(
        @Path("shoppingListType") type: String,
        @Path("shoppingListId") id: Int,
        @Body shoppingListParameters: ShoppingListParameters,
    ): ShoppingListResponse

    /**
     * The Boolean is parsed from the response body by the configured converter; an error status
     * throws HttpException before any Boolean exists.
     */
    @DELETE("v2/shoppingList/delete/{shoppingListType}/{shoppingListId}")
    suspend fun deleteShoppingList(
        @Path("shoppingListType") type: String,
        @Path("shoppingListId") id: Int,
    ): Boolean

    /**
     * An error status throws; a successful body is parsed into the list.
     */
    @GET("v2/HitOfTheDay/lowAvailabilityInfo")
    @Headers("Cache-Control: no-cache")
    suspend fun hitsLowAvailability(): List<LowAvailabilityResponse>?

    @GET("v2/Offer/OfferStatus")
    @Headers("Cache-Control: no-cache")
    suspend fun getOfferStatus(
        @Query("branch") branch: String,
    ): OfferStatusResponse

    /**
     * promoId is percent-encoded into the path.
     */
    @GET("v2/deals/BonusInfo/{promoId}")
    @Headers("Cache-Control: no-cache")
    suspend fun getBonusInfo(@Path("promoId") promoId: String): DealBonusInfo

    /**
     * Each nullable query parameter is left out of the URL when null, so generateOffer(null, null,
     * null) requests the bare path. The Long is read from the response body.
     */
    @GET("v2/Offer/GenerateOffer")
    @Headers("Cache-Control: no-cache")
    suspend fun generateOffer(
        @Query("branch") branch: String?,
        @Query("salesChannel") salesChannel: Int?,
        @Query("generate") generate: Boolean?,
    ): Long

    /**
     * Annotation order does not matter to Retrofit; the PATCH method and the no-cache header
     * combine the same either way.
     */
    @Headers("Cache-Control: no-cache")
    @PATCH("v2/terms/contractor/{contractorId}/confirmation")
    suspend fun confirmationRegulations(
        @Path("contractorId") contractorId: String,
        @Body confirmRegulations: ConfirmRegulations,
    ): Boolean

    /**
     * Takes the same ConfirmRegulations body as confirmationRegulations but targets the gdpr-terms
     * path.
     */
    @Headers("Cache-Control: no-cache")
    @PATCH("v2/gdpr-terms/contractor/{contractorId}/confirmation")
    suspend fun confirmationRodo(
        @Path("contractorId") contractorId: String,
        @Body confirmRegulations: ConfirmRegulations,
    ): Boolean

    /**
     * bu is its own path segment after contractorId, and both are required by their non-null
     * types.
     */
    @GET("v2/terms/contractor/{contractorId}/{bu}")
    @Headers("Cache-Control: no-cache")
    suspend fun getRegulations(
        @Path("contractorId") contractorId: String,
        @Path("bu") bu: String,
    ): Regulations?

    @GET("v2/gdpr-terms/contractor/{contractorId}/{bu}")
    @Headers("Cache-Control: no-cache")
    suspend fun getRodo(
        @Path("contractorId") contractorId: String,
        @Path("bu") bu: String,
    ): Regulations?

    @PUT("v2/ShoppingList/ShoppingList")
    suspend fun createOrEditShoppingList(
        @Body shoppingList: ShoppingList,
    ): Response<ShoppingList>

    //region coupons
    @GET("v2/Coupon/product/{productId}/{salesChannel}")
    @Headers("Cache-Control: no-cache")
    suspend fun getCouponsForProduct(
        @Path("productId") productId: String,
        @Path("salesChannel") salesChannel: SalesChannelType,
        @Query("branch") branch: String,
    ): List<CouponItem>

    /**
     * All three values are path segments, so none can be omitted; source is written into the URL
     * as decimal text.
     */
    @PATCH("v2/Coupon/{couponId}/activate/{salesChannel}/{source}")
    suspend fun activateCoupon(
        @Path("couponId") couponId: String,
        @Path("salesChannel") salesChannel: SalesChannelType,
        @Path("source") source: Int,
    ): CouponActivateResponse

    //endregion

    @POST("v2/Orders/CheckRewriteOrdersToCartOptions")
    @Headers("Cache-Control: no-cache")
    suspend fun checkRewriteOrdersToCartOptions(
        @Body options: CheckRewriteOrdersToCartOptions,
    ): CheckRewriteOrdersToCartOptionsResponse

    /**
     * The whole request object is serialized as the POST body by the configured converter.
     */
    @POST("v2/orders/rewriteOrdersToCart")
    @Headers("Cache-Control: no-cache")
    suspend fun rewriteOrdersToCart(
        @Body parameters: RewriteOrdersToCartRequestBody,
    ): RewriteOrdersToCartResponse

    // region WithBonus promotions
    @GET("v2/Promotions/ActivatedDlxPromotions")
    @Headers("Cache-Control: no-cache")
    suspend fun getActivatedDlxPromotions(): List<ActivatedDlxPromotion>?

    @PUT("v2/Promotions/ActivateDlxPromotion")
    @Headers("Cache-Control: no-cache")
    suspend fun activatePromotionDlx(
        @Query("promotionId") promotionId: String,
    ): ActivateDlxPromotionResponse

    /**
     * Filters travel inside the posted body object rather than as query parameters.
     */
    @POST("v2/Promotions/PromotionExtendedProducts")
    @Headers("Cache-Control: no-cache")
    suspend fun getPromotionProducts(
        @Body body: PromotionWithBonusDetailsProductsRequest,
    ): PromotionWithBonusProductsResponse

    /**
     * orderIdx and headerId are each dropped from the query when null, so the query carries
     * whichever of them is supplied; clientId is always sent. Example: headerId = 5 and clientId =
     * "c" give ?headerId=5&clientId=c.
     */
    @GET("v2/orders/GetOrderHeaderWithPositions")
    @Headers("Cache-Control: no-cache")
    suspend fun getOrderHeaderWithPositions(
        @Query("orderIdx") orderIdx: String? = null,
        @Query("headerId") headerId: Long? = null,
        @Query("clientId") clientId: String,
    ): OrderHeader

    @POST("v2/Documents/ExportDocumentsAsByte")
    @Streaming
    suspend fun getInvoiceFile(
        @Body data: DocumentDownloadFile,
        @Query("formatId") format: String = "208",
    ): Response<ResponseBody>

    @GET("v2.0/files/file")
    suspend fun getDownloadsFile(
        @Query("fileId") fileId: Int,
    ): Response<ResponseBody>

    /**
     * The Int result is read from the response body.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/Reports/SaveDownloadReport")
    suspend fun saveDownloadReport(
        @Body body: DownloadReportRequest,
    ): Int

    @GET
    suspend fun downloadFileWithDynamicUrl(
        @Url fileUrl: String,
    ): ResponseBody

    /**
     * Uses the v2.0 prefix, while neighbouring deal calls use v2; both resolve against the same
     * base URL.
     */
    @POST("v2.0/Deals/CreateFilter")
    suspend fun getDealsFilters(
        @Body request: DealsFiltersRequest,
    ): DealsFiltersResponse

    /**
     * The detail query is posted as a body object; no-cache keeps each response from being served
     * from a cache.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/deals/GetDealDetails")
    suspend fun getDealDetails(
        @Body request: DealDetailRequest,
    ): DealDetailResponse

    /**
     * promoId is percent-encoded into the path.
     */
    @GET("v2/deals/GetDealDetailHeader/{promoId}")
    @Headers("Cache-Control: no-cache")
    suspend fun getDealDetailsHeader(
        @Path("promoId") promoId: String,
    ): DealDetailHeader

    /**
     * The full deal request is posted as the body.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/deals/saveDealData")
    suspend fun saveDealData(
        @Body request: SaveDealRequest,
    ): SaveDealResponse

    /**
     * Takes SaveBenefitRequest, unlike saveDealBonusData, and sends no no-cache header.
     */
    @POST("v2/deals/saveBonusData")
    suspend fun saveBonusData(
        @Body request: SaveBenefitRequest,
    ): SaveBenefitResponse

    /**
     * Shares the bonus-saving route with saveBonusData but uses its own request and response
     * types.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/deals/SaveBonusData")
    suspend fun saveDealBonusData(
        @Body request: SaveDealBonusRequest,
    ): SaveDealBonusResponse

    /**
     * The result type is shared with cancelDeal and cancelEditDeal.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/deals/sendOrEditDeal")
    suspend fun sendOrEditDeal(
        @Body request: SendDeclarationRequest,
    ): DealChangeResponse

    /**
     * cancelDeal and cancelEditDeal take the same body and result types and differ only in path.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/Deals/CancelDeal")
    suspend fun cancelDeal(
        @Body request: CancelDealParameters,
    ): DealChangeResponse

    @Headers("Cache-Control: no-cache")
    @POST("v2/Deals/CancelEditDeal")
    suspend fun cancelEditDeal(
        @Body request: CancelDealParameters,
    ): DealChangeResponse

    /**
     * promoId is percent-encoded into the path.
     */
    @GET("v2/deals/DealValue/{promoId}")
    @Headers("Cache-Control: no-cache")
    suspend fun getDealValueResponse(
        @Path("promoId") promoId: String,
    ): DealValueResponse

    //endregion

    // region Estimator
    @Headers("Cache-Control: no-cache")
    @POST("v2/Fresh/CreateFilter")
    suspend fun getEstimatorFreshFilters(
        @Body request: EstimatorFreshFiltersRequest,
    ): EstimatorFreshFiltersResponse

    /**
     * formId goes in the path, while EstimatorFreshHeaderRequest travels as the body of a POST
     * that reads the form header.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/fresh/form/{formId}")
    suspend fun getEstimatorFreshDetails(
        @Path("formId") formId: String,
        @Body request: EstimatorFreshHeaderRequest,
    ): EstimatorFreshHeader

    /**
     * The estimates are posted as one body object, and the result is parsed into the response
     * type.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/Fresh/formSetEstimates")
    suspend fun setFormEstimates(
        @Body request: EstimatorFreshSetEstimatesRequest,
    ): EstimatorFreshSetEstimatesResponse

    /**
     * Both ids are separate path segments, filled by name.
     */
    @GET("v2/fresh/FormPosition/{formId}/{positionId}")
    @Headers("Cache-Control: no-cache")
    suspend fun getEstimatorFormPosition(
        @Path("formId") formId: String, @Path("positionId") positionId: String,
    ): EstimatorFreshPosition

    //endregion Estimator

    @GET("v2/Finances/GetPaymentPlatformUrl")
    @Headers("Cache-Control: no-cache")
    suspend fun getPaymentPlatformUrl(): String

    /**
     * All four values are non-null query parameters, so each is always sent; block sets or clears
     * the lock. timeInMinutes is forwarded as given, with no range check here.
     */
    @PUT("v2/orders/SetOrderEditLock")
    suspend fun orderPutLock(
        @Query("orderIdx") orderIdx: String,
        @Query("block") block: Boolean,
        @Query("clientId") clientId: String,
        @Query("timeInMinutes") timeInMinutes: Int,
    ): Boolean

    /**
     * Despite its name, this only posts a logistic-minimum check to CheckOrderLogisticMinimum;
     * cancelOrder is a separate call.
     */
    @POST("v2/orders/CheckOrderLogisticMinimum")
    suspend fun cancelOrderCheckMinimum(
        @Body cancelRequest: CheckLogisticalMinimumOrderRequest,
    ): CheckLogisticalMinimumOrderResponse

    /**
     * clientId travels in the query, while the cancellation details go in the body.
     */
    @POST("v2/orders/CancelOrder")
    suspend fun cancelOrder(
        @Query("clientId") clientId: String,
        @Body cancelRequest: CancelOrderRequest,
    ): CancelOrderResponse

    /**
     * The updated OrderHeader is parsed from the response body.
     */
    @POST("v2/orders/UpdateOrderPositions")
    suspend fun updateOrderPositions(
        @Body body: OrderUpdatePositionRequest,
    ): OrderHeader

    /**
     * orderReject and orderSubmit share OrderApproveRequest and OrderApprovalResponse and differ
     * only in path.
     */
    @PUT("v2/orders/reject")
    suspend fun orderReject(
        @Body orderRejectRequest: OrderApproveRequest,
    ): OrderApprovalResponse

    /**
     * Uses the same body and result types as orderReject, against the submit path.
     */
    @PUT("v2/orders/submit")
    suspend fun orderSubmit(
        @Body orderSubmitRequest: OrderApproveRequest,
    ): OrderApprovalResponse

    /**
     * Wrapped in Response, so an error status is returned instead of thrown.
     */
    @POST("v2/Leaflet/GetLeafletsPages")
    suspend fun getTallerioPages(
        @Body body: GetTallerioPagesRequest,
    ): Response<List<GetTallerioPagesResponse>>

    /**
     * The filter request is posted as the body.
     */
    @POST("v2.0/Leaflet/Filters")
    suspend fun getLeafletFilters(@Body request: LeafletFiltersRequest): LeafletFiltersResponse

    /**
     * Response lets the caller check the status before using the page data.
     */
    @POST("v2/Leaflet/generatePagesHtml")
    suspend fun getLeafletPages(@Body request: LeafletDetailRequest): Response<LeafletDetail>

    /**
     * complaintId is percent-encoded into the path.
     */
    @GET("v2/Complaint/Complaint/{complaintId}")
    @Headers("Cache-Control: no-cache")
    suspend fun getComplaintDetails(
        @Path("complaintId") complaintId: String,
    ): ComplaintDetails

    /**
     * Filter parameters travel as the POST body.
     */
    @POST("v2/Complaint/CreateFilter")
    @Headers("Cache-Control: no-cache")
    suspend fun filterComplaints(
        @Body body: ComplaintsFilterParameters,
    ): ComplaintsFilterResponse

    @GET("v2/Offer/contractor/{contractorId}/product/{productId}")
    @Headers("Cache-Control: no-cache", "RequestTimeouts: 60,120")
    suspend fun getOfferIngredients(
        @Path("productId") productId: String,
        @Path("contractorId") contractorId: String,
    ): OfferIngredients

    /**
     * ON_NO_CONTENT_RETURN is a non-standard header that Retrofit forwards as literal text.
     */
    @POST("v2/offer/ContractorOffer")
    @Headers("Cache-Control: no-cache", "ON_NO_CONTENT_RETURN: []")
    suspend fun getOfferCategoriesByFilters(
        @Body request: OfferContractorRequest,
    ): OfferContractorWithFilters

    /**
     * The Kotlin parameter hallId fills the branch query key; when it is null, branch is left out.
     */
    @GET("v2/Search/GetRecommendationProducts")
    @Headers("Cache-Control: no-cache", "RequestTimeouts: 120,120")
    suspend fun getOfferRecomendations(
        @Query("salesChannel") type: SalesChannelType,
        @Query("branch") hallId: String?,
    ): List<OfferRecomendationProductsResponse>

    /**
     * Each defaulted argument builds its own SearchHintsDefaultRequest, so one call with all
     * defaults constructs four instances. Nullable values are dropped when null. hintsKind is an
     * Int and is always sent.
     */
    @GET("v2/Search/Hints")
    suspend fun getSearchHints(
        @Query("Phrase") phrase: String,
        @Query("SalesChannel") salesChannel: SalesChannelType,
        @Query("RecommendationType") recommendationType: String? =
            SearchHintsDefaultRequest().recommendationType,
        @Query("SuggestionsSize") suggestionsSize: Int? = SearchHintsDefaultRequest().suggestionsSize,
        @Query("RecommendationSize") recommendationSize: Int? =
            SearchHintsDefaultRequest().recommendationSize,
        @Query("Kind") hintsKind: Int = SearchHintsDefaultRequest().hintsKind.enumNumber,
        @Query("Branch") branch: String? = null,
    ): SearchHintsResponse


    /**
     * Takes the channel as SalesChannelType in the path, while markPriceChangeMessageAsSeen takes
     * it as an Int.
     */
    @GET("v2/Dashboard/user/offerSync/{salesChannel}")
    @Headers("Cache-Control: no-cache")
    suspend fun getPriceChangeMessageState(
        @Path("salesChannel") salesChannel: SalesChannelType,
    ): ChangePriceMessage

    /**
     * Response<Unit> discards the body and reports only the status; errors are not thrown, so the
     * caller checks isSuccessful.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/Dashboard/user/changeOfferSync/{salesChannel}")
    suspend fun markPriceChangeMessageAsSeen(
        @Body changePriceMessage: ChangePriceMessage,
        @Path("salesChannel") salesChannel: Int,
    ): Response<Unit>

    //region Complaints

    @GET("v2/Complaint/form/{type}/reason/{reason}")
    @Headers("Cache-Control: no-cache")
    suspend fun getComplaintDetailsFields(
        @Path("type") type: Int,
        @Path("reason") reason: Int,
        @Query("documentId") documentId: String,
        @Query("productId") productId: String,
    ): ComplaintFormFields

    /**
     * fresh is always sent, and centralWarehouse only when non-null. The query key, not the Kotlin
     * name centralWareHouse, is what reaches the URL.
     */
    @GET("v2/Complaint/form/contractor/{contractorId}/type/{type}/reasons")
    @Headers("Cache-Control: no-cache")
    suspend fun getComplaintDetailsReasons(
        @Path("type") type: Int,
        @Path("contractorId") contractorId: String,
        @Query("documentId") documentId: String,
        @Query("productId") productId: String,
        @Query("fresh") fresh: Boolean,
        @Query("centralWarehouse") centralWareHouse: Boolean?,
    ): List<ComplaintReason>

    /**
     * This overload is keyed by type and contractor; documentId and complaintTypeId are dropped
     * from the query when null.
     */
    @GET("v2/Complaint/form/{type}/contractor/{contractorId}/products")
    @Headers("Cache-Control: no-cache")
    suspend fun getComplaintDetailsProducts(
        @Path("type") type: Int,
        @Path("contractorId") contractorId: String,
        @Query("documentId") documentId: String?,
        @Query("complaintTypeId") complaintTypeId: Int?,
    ): List<ComplaintProduct>

    /**
     * The defaults request up to 9999 rows from offset 0 with a total. So
     * getComplaintDetailsProducts("42") calls
     * v2/Complaint/42/products?size=9999&skip=0&total=true, and nonAccepted is added only when
     * given. Kotlin picks between the overloads by parameter types.
     */
    @GET("v2/Complaint/{complaintId}/products")
    @Headers("Cache-Control: no-cache")
    suspend fun getComplaintDetailsProducts(
        @Path("complaintId") complaintId: String,
        @Query("size") size: Int? = 9999,
        @Query("skip") skip: Int? = 0,
        @Query("total") total: Boolean? = true,
        @Query("nonAccepted") nonAccepted: Boolean? = null,
    ): ComplaintDetailsProducts

    /**
     * All three ids are path segments, so documentId is mandatory here, unlike the query parameter
     * in the products overload.
     */
    @GET("v2/Complaint/form/{type}/contractor/{contractorId}/document/{documentId}/present/products")
    @Headers("Cache-Control: no-cache")
    suspend fun getComplaintPresentProducts(
        @Path("type") type: Int,
        @Path("contractorId") contractorId: String,
        @Path("documentId") documentId: String,
    ): List<ComplaintPresentProducts>

    /**
     * Search criteria travel in the body, with type and contractor in the path.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/Complaint/{type}/contractor/{contractorId}/excessProducts")
    suspend fun getComplaintSurplusProducts(
        @Path("type") type: Int,
        @Path("contractorId") contractorId: String,
        @Body body: ComplaintSurplusProductSearchRequest,
    ): ComplaintSurplusProductSearchResponse

    /**
     * No no-cache header is sent, so a configured HTTP cache may reuse a stored response if the
     * server allows it.
     */
    @GET("v2/Complaint/form/{type}/contractor/{contractorId}/types")
    suspend fun getComplaintTypes(
        @Path("type") type: Int,
        @Path("contractorId") contractorId: String,
    ): List<ComplaintTypeItem>

    @HTTP(method = "DELETE", path = "v2/Complaint/images", hasBody = true)
    @Headers(
        "Cache-Control: no-cache",
        "ON_NO_CONTENT_RETURN: true",
        "ON_NOT_FOUND_RETURN: false",
    )
    /**
     * complaintId is omitted from the query when null; the Boolean comes from the body parsed by
     * the converter.
     */
    suspend fun deleteComplaintPhoto(
        @Body imageIds: List<String>,
        @Query("complaintId") complaintId: String? = null,
    ): Boolean

    /**
     * With no declared return type, the success body is ignored; an error status throws
     * HttpException.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/Complaint/form/{type}/contractor/{contractorId}")
    suspend fun sendComplaint(
        @Path("type") type: Int,
        @Path("contractorId") contractorId: String,
        @Body body: SendComplaintRequest,
    )

    /**
     * type is written into the path as decimal text.
     */
    @GET("v2/Complaint/form/{type}/ultraFreshLimit")
    @Headers("Cache-Control: no-cache")
    suspend fun ultraFreshLimit(
        @Path("type") type: Int,
    ): UltraFreshComplaintLimit

    /**
     * reasonSymbol is a path segment and is percent-encoded if it holds reserved characters.
     */
    @GET("v2/Complaint/{complaintId}/attachments/product/{productId}/{reasonSymbol}")
    @Headers("Cache-Control: no-cache")
    suspend fun getComplaintDetailsProductImages(
        @Path("complaintId") complaintId: String,
        @Path("productId") productId: String,
        @Path("reasonSymbol") reasonSymbol: String,
    ): ComplaintImages

    /**
     * customerComplaintId is nullable but sits in the path, and Retrofit throws
     * IllegalArgumentException for a null path value, so callers must supply it. The two query
     * values are omitted when null.
     */
    @GET("v2/Complaint/getAttachmentsPackage/{customerComplaintId}/{productId}")
    @Headers("Cache-Control: no-cache")
    suspend fun getComplaintDetailsEplImagesZip(
        @Path("customerComplaintId") customerComplaintId: Int?,
        @Path("productId") productId: String,
        @Query("complaintType") complaintType: Int?,
        @Query("attachmentType") attachmentType: Int?,
    ): Response<ResponseBody>

    /**
     * PaginationOptions, ComplaintDocumentsFilter and ListSortOptions are objects passed as query
     * values; each becomes one string through the registered string converter, or toString() if
     * none applies. complaintTypeId has no default, so every caller passes it, and a null omits
     * it.
     */
    @GET("v2/Complaint/form/{type}/contractor/{contractorId}/documents")
    @Headers("Cache-Control: no-cache")
    suspend fun getComplaintDetailsDocuments(
        @Path("type") type: Int,
        @Path("contractorId") contractorId: String,
        @Query("ProductId") productId: String? = null,
        @Query("PaginationOptions") paginationOptions: PaginationOptions = PaginationOptions(),
        @Query("Filter") filter: ComplaintDocumentsFilter? = null,
        @Query("SortOptions") sortOptions: ListSortOptions = ListSortOptions(),
        @Query("complaintTypeId") complaintTypeId: Int?,
    ): ComplaintDocumentResponse

    /**
     * The products to validate travel in the body, and the outcome is parsed into the response
     * type.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/Complaint/form/{type}/contractor/{contractorId}/validate")
    suspend fun complaintProductValidate(
        @Path("type") type: Int,
        @Path("contractorId") contractorId: String,
        @Body body: ComplaintProductValidateRequest,
    ): ComplaintProductValidateResponse

    /**
     * All three ids are path segments, filled by name.
     */
    @GET("v2/Complaint/ComplaintPositionDetailHistory/{complaintId}/{productId}/{basePositionId}")
    @Headers("Cache-Control: no-cache")
    suspend fun getComplaintPositionDetailHistory(
        @Path("complaintId") complaintId: String,
        @Path("productId") productId: String,
        @Path("basePositionId") basePositionId: String,
    ): ComplaintPositionDetailHistory


    /**
     * Sends no no-cache header, unlike most complaint calls.
     */
    @GET("v2/complaint/GetSamplePhotos")
    suspend fun getComplaintPhotosPreview(): ComplaintPhotoPreviewResponse

    /**
     * A version string containing a slash is percent-encoded into one segment rather than
     * splitting the path.
     */
    @GET("v2/valid/version/{version}/{os}")
    suspend fun checkValidVersion(
        @Path("version") version: String,
        @Path("os") osSystem: String,
    ): ValidVersionResponse

    /**
     * A generic GET against any URL, with caller-supplied headers; each map entry becomes one
     * request header. The caller must close the returned body.
     */
    @GET
    @Headers("Cache-Control: no-cache")
    suspend fun getRaw(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseBody>

    @Headers("Cache-Control: no-cache")
    @POST
    suspend fun postRaw(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseBody>

    /**
     * no-cache forces a fresh read of the alert settings.
     */
    @GET("v2/User/GetAlertSettings")
    @Headers("Cache-Control: no-cache")
    suspend fun getUserAlertSettings(): UserManyItemsInBasketAlertSettingsResponse

    /**
     * Returns nothing; an error status throws HttpException.
     */
    @Headers("Cache-Control: no-cache")
    @PUT("v2/User/AlertSettings")
    suspend fun setUserAlertSettings(
        @Body parameters: SetManyItemsInBasketAlertSettingsParameters,
    )

    /**
     * no-cache forces a fresh read of the payment settings.
     */
    @GET("v2/user/paymentSettings")
    @Headers("Cache-Control: no-cache")
    suspend fun getUserPaymentSettings(): UserPaymentSettingsResponse

    /**
     * Shares its path with getUserPaymentSettings but uses PUT; an error status throws.
     */
    @Headers("Cache-Control: no-cache")
    @PUT("v2/user/paymentSettings")
    suspend fun setUserPaymentSettings(
        @Body parameters: SetUserPaymentSettingsParameters,
    )


    /**
     * The document request is posted as the body to a v2.0 path.
     */
    @POST("v2.0/documents/getDocumentLas")
    @Headers("Cache-Control: no-cache")
    suspend fun getLasDocument(
        @Body request: FileLasRequest,
    ): FileLasResponse

    /**
     * Here salesChannelType is an Int, not SalesChannelType.
     */
    @GET("v2/Orders/DiscountLock")
    @Headers("Cache-Control: no-cache")
    suspend fun getDiscountLock(
        @Query("payerId") payerId: String,
        @Query("branch") branch: String,
        @Query("salesChannelType") salesChannelType: Int,
    ): DiscountLockResponse

    /**
     * recalculateApprovalOrder handles one order, and recalculateOrders below takes many.
     */
    @POST("v2/Orders/RecalculateApprovalOrder")
    suspend fun recalculateApprovalOrder(
        @Body request: RecalculateApprovalOrderParameters,
    ): RecalculateApprovalOrderResponse

    /**
     * The whole list is serialized as one body, and the response is parsed as a list.
     */
    @POST("v2/Orders/RecalculateApprovalOrders")
    suspend fun recalculateOrders(
        @Body request: List<RecalculateOrdersRequest>,
    ): List<RecalculateOrdersResponse>
}
