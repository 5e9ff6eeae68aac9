/*
 * Binds every ApiBasket call to a Retrofit HTTP request, so Retrofit generates the implementation
 * and it can be held as an ApiBasket. Each parameter is routed by annotation into a header, a
 * query parameter or the request body. Retrofit leaves out a query parameter or header whose value
 * is null, so the nullable identifiers only narrow a request when they are set. Besides standard
 * Cache-Control, several methods attach RequestRetryCount or ON_NO_CONTENT_RETURN. These are not
 * standard HTTP headers and are sent as fixed values on every call.
 */
package pl.lanrator.domain.rest

import pl.lanrator.data.basket.BasketCreditLimits
import pl.lanrator.data.basket.BasketCreditLimitsRequest
import pl.lanrator.data.basket.CheckCartResponse
import pl.lanrator.data.basket.DeleteExpiredParameters
import pl.lanrator.data.basket.FetchOptions
import pl.lanrator.data.basket.SendHallOrderParameters
import pl.lanrator.data.basket.SendHallOrderResponse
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

interface ApiBasketClient : ApiBasket {

    /**
     * no-cache makes any HTTP cache check with the server before reusing a stored cart.
     */
    @GET("v2/Cart/CartValue")
    @Headers("Cache-Control: no-cache", "RequestRetryCount: 1")
    override suspend fun getCart(
        @Header("ConnectionId") connectionId: String?,
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("branch") branch: String?,
        @Query("returnProductsCartOption") returnProductsCartOption: FetchOptions?,
        @Query("recalculate") recalculate: Boolean,
        @Query("salesRepresentativeId") salesRepresentativeId: String?,
    ): CartResponse

    @POST("v2/Cart/AddOrUpdate")
    @Headers("RequestRetryCount: 1")
    override suspend fun addOrUpdate(
        @Header("ConnectionId") connectionId: String?,
        @Body request: AddOrUpdateRequest
    ): CartResponse

    @HTTP(method = "DELETE", path = "v2/Cart/RemoveProducts", hasBody = true)
    @Headers("Cache-Control: no-cache", "RequestRetryCount: 1")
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
     * This uses the same body-carrying DELETE form, with the assortment codes as the body; unlike
     * removeProducts it sends no retry-count header.
     */
    @HTTP(method = "DELETE", path = "v2/Cart/RemoveAssortments", hasBody = true)
    @Headers("Cache-Control: no-cache")
    override suspend fun removeAssortments(
        @Header("ConnectionId") connectionId: String?,
        @Body offerTypes: List<Int>,
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("returnProductsCartOption") returnProductsCartOption: ReturnProductsCartOption,
        @Query("branch") branch: String?,
        @Query("salesRepresentativeId") salesRepresentativeId: String?,
    ): CartResponse

    /**
     * The sales channel goes out under the query name salesChannelType here, not salesChannel as
     * in the cart calls.
     */
    @GET("v2/Orders/CheckCart")
    @Headers("Cache-Control: no-cache")
    override suspend fun checkCart(
        @Query("payerId") payerId: String,
        @Query("branch") branch: String,
        @Query("salesChannelType") salesChannel: SalesChannelType,
    ): CheckCartResponse

    @DELETE("v2/Cart/Clear")
    @Headers("Cache-Control: no-cache", "RequestRetryCount: 1")
    override suspend fun clearCart(
        @Header("ConnectionId") connectionId: String?,
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("branch") branch: String?,
        @Query("salesRepresentativeId") salesRepresentativeId: String?,
    ): CartResponse

    @POST("v2/Delivery/Filters")
    override suspend fun filterProducts(@Body deliveryFiltersParameters: DeliveryFiltersParameters): List<String>

    @GET("v2/Delivery/DeliveryOrderDetails")
    @Headers("Cache-Control: no-cache")
    override suspend fun getDeliveryOrderDetails(
        @Query("ExcludeAssortments") excludeAssortments: List<Int>,
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("branch") branch: String?,
        @Query("RepresentativeId") salesRepresentativeId: String?,
    ): OrderDeliveryDetailsResponse

    /**
     * Another body-carrying DELETE, with the criteria carried in the DeleteExpiredParameters body.
     */
    @HTTP(method = "DELETE", path = "v2/Cart/ExpiredPromotions", hasBody = true)
    @Headers("Cache-Control: no-cache")
    override suspend fun deleteExpiredHits(@Body deleteExpiredParameters: DeleteExpiredParameters): CartResponse

    /**
     * Sent as POST because the request object travels as a body, which Retrofit rejects on GET.
     */
    @POST("v2/Cart/List")
    @Headers("Cache-Control: no-cache")
    override suspend fun listCart(
        @Header("ConnectionId") connectionId: String?,
        @Body request: CartList.Request
    ): CartList

    /**
     * max-age=3 lets a cached answer up to three seconds old serve repeated searches.
     * ON_NO_CONTENT_RETURN carries [] as its fixed value, the same shape as an empty suggestion
     * list.
     */
    @GET("v2/Cart/Products")
    @Headers("Cache-Control: max-age=3", "ON_NO_CONTENT_RETURN: []")
    override suspend fun listSuggestion(
        @Query("search") search: String,
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("branch") branch: String?,
        @Query("salesRepresentativeId") salesRepresentativeId: String?,
    ): List<CartSuggestion>

    /**
     * RequestRetryCount is 0 here, while getCart, addOrUpdate, removeProducts and clearCart send
     * 1.
     */
    @POST("v2/Cart/MergeCart")
    @Headers("RequestRetryCount: 0")
    override suspend fun mergeCart(
        @Header("ConnectionId") connectionId: String?,
        @Body request: MergeRequest
    ): CartResponse

    /**
     * Shares its path with unavailableCartProducts below, so the HTTP method alone decides whether
     * the list is read or deleted. The Unit return discards any response body.
     */
    @DELETE("v2/Cart/unavailableCartProducts")
    @Headers("Cache-Control: no-cache")
    override suspend fun deleteUnavailableCartProducts(
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("salesRepresentativeId") salesRepresentativeId: String?,
    )

    @GET("v2/Cart/unavailableCartProducts")
    @Headers("Cache-Control: no-cache", "ON_NO_CONTENT_RETURN: []")
    override suspend fun unavailableCartProducts(
        @Query("salesChannel") salesChannel: SalesChannelType?,
        @Query("branch") branch: String?,
        @Query("salesRepresentativeId") salesRepresentativeId: String?,
    ): List<BasketUnavailableCartProducts>

    /**
     * This call and the ones below set neither Cache-Control nor a retry-count header.
     */
    @POST("v2/finances/FinancesBlockades")
    override suspend fun getFinancesBlockades(
        @Body request: BasketCreditLimitsRequest
    ): BasketCreditLimits

    /**
     * DeviceId and System are non-null String headers, so both are sent on every order.
     */
    @POST("v2/orders/SendOrder")
    override suspend fun sendOrder(
        @Header("DeviceId") deviceId: String,
        @Header("System") system: String,
        @Body sendOrderParameters: SendOrderParameters,
    ): SendOrderResponse

    @POST("v2/Orders/SendHallOrder")
    override suspend fun sendHallOrder(
        @Header("DeviceId") deviceId: String,
        @Header("System") system: String,
        @Body sendHallOrderParameters: SendHallOrderParameters,
    ): SendHallOrderResponse


    /**
     * The Int salesChannelId is sent as the Salemode header, written as its decimal text.
     */
    @POST("v2/Cart/SaveBudget")
    override suspend fun saveBudget(
        @Header("ConnectionId") connectionId: String?,
        @Header("Salemode") salesChannelId: Int,
        @Body saveBudgetParameters: SaveBudgetParameters,
    ): SaveBudgetResponse
}
