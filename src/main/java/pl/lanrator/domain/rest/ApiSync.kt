/*
 * Declares a Retrofit interface whose suspend methods each map to one backend endpoint for syncing
 * delivery, coupon, menu, user, complaint, finance, document and deal data. Retrofit builds the
 * implementation from the annotations. Each call sends one request and returns the converted body,
 * or a Response wrapper where that is the declared type. Most methods send Cache-Control:
 * no-cache. A few also send the non-standard headers ON_NO_CONTENT_RETURN or RequestTimeouts. The
 * interface holds no state, so its calls can be made in any order.
 */
package pl.lanrator.domain.rest

import pl.lanrator.data.complaints.ComplaintBoxResponse
import pl.lanrator.data.complaints.ComplaintDashboardContractorParameters
import pl.lanrator.data.complaints.ComplaintsListParameters
import pl.lanrator.data.complaints.ComplaintsResponse
import pl.lanrator.data.concession.Invoice
import pl.lanrator.data.concession.UserConcessions
import pl.lanrator.data.contact.Contact
import pl.lanrator.data.contractor.ContractorResponse
import pl.lanrator.data.coupon.CouponActivateResponse
import pl.lanrator.data.coupon.CouponDashboardResponse
import pl.lanrator.data.coupon.CouponListFilterParameters
import pl.lanrator.data.coupon.CouponListResponse
import pl.lanrator.data.deals.Deal
import pl.lanrator.data.deals.DealsListRequest
import pl.lanrator.data.delivery.DeliveryDayRequest
import pl.lanrator.data.delivery.DeliveryDaySchedule
import pl.lanrator.data.delivery.DeliveryEtaResponse
import pl.lanrator.data.delivery.DeliveryStatistics
import pl.lanrator.data.documentLas.DocumentsLasFilesApiResponse
import pl.lanrator.data.documents.DocumentsRequest
import pl.lanrator.data.documents.DocumentsResponse
import pl.lanrator.data.downloads.DownloadsResponse
import pl.lanrator.data.estimatorFresh.EstimatorFreshRequest
import pl.lanrator.data.estimatorFresh.EstimatorFreshResponse
import pl.lanrator.data.finance.CreditLimits
import pl.lanrator.data.lastOrder.LastOrder
import pl.lanrator.data.tallerio.Leaflet
import pl.lanrator.data.logisticMinimumExtended.LogisticMinimumExtended
import pl.lanrator.data.offer.Assortment
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.order.api.OrderHistoryRequest
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.phContact.PhContactResponse
import pl.lanrator.data.rest.BaseApiWrapper
import pl.lanrator.data.salesFresh.SalesFreshResponse
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.data.user.GetUserLoginInfoParameters
import pl.lanrator.data.user.UserPermission
import pl.lanrator.domain.synchronization.report.RankTypeUserResponse
import pl.lanrator.domain.synchronization.report.UserLoginInfoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Methods that declare a plain return type throw Retrofit's HttpException on a non-2xx status.
 * Methods returning Response<T> instead hand back the status and error body for the caller to
 * inspect.
 */
interface ApiSync {

    /**
     * Sends ON_NO_CONTENT_RETURN with the empty-list literal, which matches this method's List
     * return type.
     */
    @Headers("Cache-Control: no-cache", "ON_NO_CONTENT_RETURN: []")
    @GET("v2/Delivery/Deliveries")
    suspend fun getEtaDeliveries(): List<DeliveryEtaResponse>

    /**
     * The result comes inside BaseApiWrapper, so callers unwrap it to reach the list of extended
     * minimums.
     */
    @GET("v2/Delivery/LogisticMinimumExtended")
    @Headers("Cache-Control: no-cache")
    suspend fun getLogisticMinimumsExtended(): BaseApiWrapper<List<LogisticMinimumExtended>>

    @GET("v2/delivery/LogisticalMinimum")
    @Headers("Cache-Control: no-cache")
    suspend fun getLogisticalMinimums(): BaseApiWrapper<List<LogisticalMinimum>>

    @Headers("Cache-Control: no-cache")
    @GET("v2/Delivery/Assortments")
    suspend fun getAssortments(): BaseApiWrapper<List<Assortment>>

    @PATCH("v2/Coupon/{couponId}/activate/{salesChannel}/{source}")
    suspend fun activateCoupon(
        @Path("couponId") couponId: String,
        @Path("salesChannel") salesChannel: SalesChannelType,
        @Path("source") source: Int = 2,
        @Query("activationDate") activationDate: Long? = null,
    ): CouponActivateResponse

    /**
     * Unlike most calls here it sends no Cache-Control header, so an HTTP cache in the stack may
     * answer it.
     */
    @GET("v2/user/GetContacts/{contractorId}")
    suspend fun getContacts(@Path("contractorId") contractorId: String): List<Contact>

    @Headers("Cache-Control: no-cache")
    @GET("v2/Fresh/FreshSalesCategory")
    suspend fun getSalesFresh(): SalesFreshResponse

    /**
     * Despite the get prefix this is a POST. The request object is serialized as the body.
     */
    @POST("v2/fresh/forms")
    suspend fun getEstimatorFresh(@Body request: EstimatorFreshRequest): EstimatorFreshResponse

    /**
     * This call and getMenuData take the same channel and branch query pair and return an untyped
     * map, so callers must cast each value themselves.
     */
    @GET("v2/Menu/Access")
    @Headers("Cache-Control: no-cache")
    suspend fun getMenuAccess(
        @Query("channel") channel: SalesChannelType,
        @Query("branch") branch: String,
    ): Map<String, Any>

    @GET("v2/Menu/Data")
    @Headers("Cache-Control: no-cache")
    suspend fun getMenuData(
        @Query("channel") channel: SalesChannelType,
        @Query("branch") branch: String,
    ): Map<String, Any>

    @GET("v2/user/GetUserPermissions")
    @Headers("Cache-Control: no-cache")
    suspend fun getUserPermissions(): List<UserPermission>

    /**
     * When department is null, Retrofit leaves that query parameter out entirely rather than
     * sending an empty value.
     */
    @GET("v2/user/GetPhContact")
    @Headers("Cache-Control: no-cache")
    suspend fun getPhContact(
        @Query("contractorId") contractorId: String,
        @Query("department") department: String?,
    ): PhContactResponse

    /**
     * The Kotlin parameter is named channel but is sent under the salesChannel query key.
     */
    @GET("v2/ShoppingList/ShoppingLists")
    @Headers("Cache-Control: no-cache")
    suspend fun getShoppingLists(
        @Query("salesChannel") channel: SalesChannelType,
        @Query("branch") branch: String,
    ): List<ShoppingList>

    /**
     * Uses the v2.0 prefix rather than v2. The path is relative, so it resolves against the
     * Retrofit base URL.
     */
    @GET("v2.0/files")
    @Headers("Cache-Control: no-cache")
    suspend fun getDownloads(): DownloadsResponse

    /**
     * The leading slash makes this path absolute. Retrofit resolves it against the host of the
     * base URL and discards any path the base URL carries, unlike the relative paths in this
     * interface.
     */
    @GET("/mobile/api/v2/User/GetRankTypeUserData")
    @Headers("Cache-Control: no-cache")
    suspend fun getRankTypeUserData(): RankTypeUserResponse

    /**
     * branch has a default, so callers may pass only the sales channel.
     */
    @GET("v2/dashboard/coupons/{salesChannel}")
    @Headers("Cache-Control: no-cache")
    suspend fun getCouponListDashboard(
        @Path("salesChannel") salesChannelType: SalesChannelType,
        @Query("branch") branch: String = ""
    ): CouponDashboardResponse

    /**
     * POST whose filter object is the body. Both branch and the body have defaults, and a null
     * branch is dropped from the query string.
     */
    @Headers("Cache-Control: no-cache")
    @POST("v2/Coupon/list/{salesChannel}")
    suspend fun getCouponList(
        @Path("salesChannel") salesChannelType: SalesChannelType,
        @Query("branch") branch: String? = null,
        @Body request: CouponListFilterParameters = CouponListFilterParameters()
    ): CouponListResponse

    /**
     * A null hallId drops hallId from the query. The Response wrapper lets the caller check the
     * status code instead of catching an exception.
     */
    @GET("v2/Leaflet/GetLeaflets")
    @Headers("Cache-Control: no-cache")
    suspend fun getTallerio(
        @Query("contractorId") contractorId: String,
        @Query("hallId") hallId: Int?,
        @Query("bu") bu: String
    ): Response<List<Leaflet>>

    @GET("v2/user/GetContractors")
    @Headers("Cache-Control: no-cache")
    suspend fun getContractors(): ContractorResponse

    /**
     * Adds RequestTimeouts: 120,120 to no-cache. businessUnit and contractorId both become path
     * segments.
     */
    @GET("v2/Orders/LastOrders/{businessUnit}/{contractorId}")
    @Headers("Cache-Control: no-cache", "RequestTimeouts: 120,120")
    suspend fun getLastOrder(
        @Path("businessUnit") businessUnit: Int?,
        @Path("contractorId") contractorId: String,
    ): List<LastOrder>

    /**
     * The body comes before contractorId in the signature. Retrofit matches arguments by
     * annotation, so their order does not change the request.
     */
    @POST("v2/dashboard/complaint/contractor/{contractorId}")
    @Headers("Cache-Control: no-cache")
    suspend fun getComplaintDashboardContractorParameters(@Body body: ComplaintDashboardContractorParameters, @Path("contractorId") contractorId: String): ComplaintBoxResponse

    @POST("v2/Complaint/List")
    @Headers("Cache-Control: no-cache")
    suspend fun getComplaintsListParameters(@Body body: ComplaintsListParameters): ComplaintsResponse

    /**
     * Returns Response, so a non-2xx status is reported rather than thrown.
     */
    @GET("v2/Finances/CreditLimits")
    @Headers("Cache-Control: no-cache")
    suspend fun getCreditLimits(): Response<CreditLimits>

    /**
     * Sends no Cache-Control header and returns Response, so a failed status does not throw.
     */
    @GET("v2.0/Dashboard/Concession")
    suspend fun getConcession(): Response<UserConcessions>

    @GET("v2.0/Finances/Invoices")
    @Headers("Cache-Control: no-cache")
    suspend fun getInvoices(): Response<List<Invoice>>

    /**
     * The mutable list of login-info parameters is the POST body, and salesChannel goes in the
     * query.
     */
    @POST("v2/User/CheckLogin/ECT")
    @Headers("Cache-Control: no-cache")
    suspend fun getUserReport(@Body parameters: MutableList<GetUserLoginInfoParameters>?, @Query("salesChannel") salesChannel: SalesChannelType): List<UserLoginInfoResponse>

    @POST("v2/delivery/FullAssortmentsSchedule")
    @Headers("Cache-Control: no-cache")
    suspend fun getDeliveryDaySchedule(@Body request: DeliveryDayRequest): BaseApiWrapper<List<DeliveryDaySchedule>>

    /**
     * months is sent as the numberOfMonths query value, written as its decimal string.
     */
    @GET("v2.0/delivery/statistics")
    suspend fun getDeliveryStatistics(
        @Query("numberOfMonths") months: Int
    ): BaseApiWrapper<DeliveryStatistics>

    /**
     * Order history filters travel in the POST body, and no Cache-Control header is sent.
     */
    @POST("v2/orders/GetOrderHeadersWithPositions")
    suspend fun getOrderHeadersWithPositions(@Body body: OrderHistoryRequest): List<OrderHeader>

    /**
     * bu and contractorId go in the query string, while the filter body defaults to a fresh
     * DocumentsRequest.
     */
    @POST("v2.0/documents/documentList")
    @Headers("Cache-Control: no-cache")
    suspend fun getDocuments(
        @Query("bu") bu: String,
        @Query("contractorId") contractorId: String,
        @Body body: DocumentsRequest = DocumentsRequest(),
    ): Response<DocumentsResponse>

    /**
     * The Kotlin parameter payerId fills the platnikId path segment.
     */
    @GET("v2.0/documents/getDocumentsLas/{bu}/{contractorId}/{platnikId}")
    @Headers("Cache-Control: no-cache")
    suspend fun getDocumentsLas(
        @Path("bu") bu: String,
        @Path("contractorId") contractorId: String,
        @Path("platnikId") payerId: String,
    ) : Response<DocumentsLasFilesApiResponse>


    /**
     * Deal filters travel in the POST body, and no Cache-Control header is sent.
     */
    @POST("v2/deals/DealList")
    suspend fun getDealsList(@Body request: DealsListRequest): List<Deal>
}
