/*
 * Binds the cart operations declared by ApiBasket to sales-representative endpoints through
 * Retrofit annotations on each override. Most calls take an optional ConnectionId header plus
 * salesChannel, branch and salesRepresentativeId query values. Retrofit omits any of these that
 * are null, so one signature serves both channel-wide and branch-scoped requests. Removals that
 * need a body use @HTTP with DELETE. Two paths start with "/", so they resolve against the host
 * root instead of the base URL path.
 */
package pl.lanrator.domain.rest

import pl.lanrator.data.basket.BasketCreditLimits
import pl.lanrator.data.basket.BasketCreditLimitsRequest
import pl.lanrator.data.basket.DeleteExpiredParameters
import pl.lanrator.data.basket.FetchOptions
import pl.lanrator.data.basket.api.CartList
import pl.lanrator.data.basket.api.CartResponse
import pl.lanrator.data.basket.api.CartSuggestion
import pl.lanrator.data.basket.api.SaveBudgetParameters
import pl.lanrator.data.basket.api.SaveBudgetResponse
import pl.lanrator.data.basket.api.addOrUpdate.AddOrUpdateRequest
import pl.lanrator.data.basket.atp.BasketUnavailableCartProducts
import pl.lanrator.data.basket.merge.MergeRequest
import pl.lanrator.data.basket.summary.DeliveryFiltersParameters
import pl.lanrator.data.basket.summary.OrderDeliveryDetailsResponse
import pl.lanrator.data.basket.summary.ReturnProductsCartOption
import pl.lanrator.data.basket.summary.SendOrderParameters
import pl.lanrator.data.basket.summary.SendOrderResponse
import pl.lanrator.data.offer.SalesChannelType
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiSalesRepBasket : ApiBasket {

    @POST("salesRep/v2/Cart/List")
    @Headers(
        "Cache-Control: no-cache",
    )
    override suspend fun listCart(
        @Header("ConnectionId") connectionId: String?,
        @Body request: CartList.Request,
    ): CartList

    /**
     * Sets RequestRetryCount to 1, while mergeCart sets 0, so the two calls carry different retry
     * markers.
     */
    @POST("salesRep/v2/Cart/AddOrUpdate")
    @Headers("RequestRetryCount: 1")
    override suspend fun addOrUpdate(
        @Header("ConnectionId") connectionId: String?,
        @Body request: AddOrUpdateRequest,
    ): CartResponse

    @GET("salesRep/v2/Cart/Products")
    @Headers(
        "Cache-Control: max-age=3",
        "ON_NO_CONTENT_RETURN: []",
    )
    /**
     * max-age=3 lets an HTTP cache reuse the response for an identical URL for up to 3 seconds.
     * Repeating the same search string within that window can therefore be answered from cache.
     */
    override suspend fun listSuggestion(
        @Query("search") search: String,
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("branch") branch: String?,
        @Query("salesRepresentativeId") salesRepresentativeId: String?,
    ): List<CartSuggestion>

    @GET("salesRep/v2/Cart/CartValue")
    @Headers(
        "Cache-Control: no-cache",
        "RequestRetryCount: 1",
    )
    /**
     * recalculate is a non-null Boolean, so it is always sent. returnProductsCartOption is
     * nullable and dropped when null.
     */
    override suspend fun getCart(
        @Header("ConnectionId") connectionId: String?,
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("branch") branch: String?,
        @Query("returnProductsCartOption") returnProductsCartOption: FetchOptions?,
        @Query("recalculate") recalculate: Boolean,
        @Query("salesRepresentativeId") salesRepresentativeId: String?,
    ): CartResponse

    @DELETE("salesRep/v2/Cart/Clear")
    @Headers(
        "Cache-Control: no-cache",
        "RequestRetryCount: 1",
    )
    override suspend fun clearCart(
        @Header("ConnectionId") connectionId: String?,
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("branch") branch: String?,
        @Query("salesRepresentativeId") salesRepresentativeId: String?,
    ): CartResponse

    @HTTP(hasBody = true, method = "DELETE", path = "salesRep/v2/Cart/RemoveAssortments")
    @Headers("Cache-Control: no-cache")
    override suspend fun removeAssortments(
        @Header("ConnectionId") connectionId: String?,
        @Body offerTypes: List<Int>,
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("returnProductsCartOption") returnProductsCartOption: ReturnProductsCartOption,
        @Query("branch") branch: String?,
        @Query("salesRepresentativeId") salesRepresentativeId: String?,
    ): CartResponse

    @HTTP(hasBody = true, method = "DELETE", path = "salesRep/v2/Cart/RemoveProducts")
    @Headers(
        "Cache-Control: no-cache",
        "RequestRetryCount: 1",
    )
    /**
     * isGratis is always sent. productType goes out under the query name "operation" and is
     * dropped when null.
     */
    override suspend fun removeProducts(
        @Header("ConnectionId") connectionId: String?,
        @Body ids: List<String>,
        @Query("isGratis") isGratis: Boolean,
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("branch") branch: String?,
        @Query("returnProductsCartOption") returnProductsCartOption: FetchOptions?,
        @Query("salesRepresentativeId") salesRepresentativeId: String?,
        @Query("operation") productType: String?,
    ): CartResponse

    /**
     * The leading slash makes Retrofit replace the base URL path, so this request goes to the
     * host's mobile API path rather than the salesRep one.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/mobile/api/mobile/v2/Cart/ExpiredPromotions")
    @Headers(
        "Cache-Control: no-cache"
    )
    /**
     * Takes no ConnectionId, channel or representative arguments; everything the call sends is
     * inside DeleteExpiredParameters.
     */
    override suspend fun deleteExpiredHits(@Body deleteExpiredParameters: DeleteExpiredParameters): CartResponse

    @Headers("RequestRetryCount: 0")
    @POST("salesRep/v2/Cart/MergeCart")
    override suspend fun mergeCart(@Header("ConnectionId") connectionId: String?, @Body request: MergeRequest): CartResponse

    @GET("salesRep/v2/Delivery/DeliveryOrderDetails")
    @Headers("Cache-Control: no-cache")
    override suspend fun getDeliveryOrderDetails(
        @Query("ExcludeAssortments") excludeAssortments: List<Int>,
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("branch") branch: String?,
        @Query("RepresentativeId") salesRepresentativeId: String?,
    ): OrderDeliveryDetailsResponse

    @GET("salesRep/v2/Cart/unavailableCartProducts")
    @Headers(
        "Cache-Control: no-cache",
        "ON_NO_CONTENT_RETURN: []",
    )
    /**
     * Uses the same path as deleteUnavailableCartProducts; the GET reads the unavailable items,
     * and the DELETE below removes them.
     */
    override suspend fun unavailableCartProducts(
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("branch") branch: String?,
        @Query("salesRepresentativeId") salesRepresentativeId: String?,
    ): List<BasketUnavailableCartProducts>

    /**
     * Sends no branch and returns Unit, so the caller gets no updated cart back and must fetch it
     * again if needed.
     */
    @DELETE("salesRep/v2/Cart/unavailableCartProducts")
    @Headers("Cache-Control: no-cache")
    override suspend fun deleteUnavailableCartProducts(
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("salesRepresentativeId") salesRepresentativeId: String?,
    )

    /**
     * DeviceId and System are non-null, so both headers are always sent with the order.
     */
    @POST("salesRep/v2/order/SendOrder")
    override suspend fun sendOrder(
        @Header("DeviceId") deviceId: String,
        @Header("System") system: String,
        @Body sendOrderParameters: SendOrderParameters,
    ): SendOrderResponse

    /**
     * The sales channel is sent as the Int "Salemode" header rather than the salesChannel query
     * that the other cart calls use.
     */
    @POST("salesRep/v2/Cart/SaveBudget")
    override suspend fun saveBudget(@Header("ConnectionId") connectionId: String?, @Header("Salemode") salesChannelId: Int, @Body saveBudgetParameters: SaveBudgetParameters): SaveBudgetResponse

    @POST("salesRep/v2/finances/FinancesBlockades")
    override suspend fun getFinancesBlockades(@Body request: BasketCreditLimitsRequest): BasketCreditLimits

    /**
     * Like deleteExpiredHits, the leading slash points this call at the host's mobile API path. It
     * returns a plain list of strings.
     */
    @POST("/mobile/api/mobile/v2/Delivery/Filters")
    override suspend fun filterProducts(@Body deliveryFiltersParameters: DeliveryFiltersParameters): List<String>

}
