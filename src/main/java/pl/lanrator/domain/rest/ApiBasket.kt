/*
 * Declares the cart, delivery, order and budget calls as plain suspend functions with no transport
 * details, so callers depend only on these signatures. ApiBasketClient extends it and binds each
 * method to an HTTP request. Most cart calls take an optional connectionId plus sales channel,
 * branch and sales representative identifiers that narrow which cart is addressed. Most return a
 * full CartResponse, so one round trip gives the caller the whole updated cart.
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

interface ApiBasket {

    /**
     * recalculate is the one required flag here, so every cart read must choose it explicitly.
     */
    suspend fun getCart(
        connectionId: String?,
        salesChannel: SalesChannelType?,
        branch: String?,
        returnProductsCartOption: FetchOptions?,
        recalculate: Boolean,
        salesRepresentativeId: String?,
    ): CartResponse

    suspend fun addOrUpdate(
        connectionId: String?,
        request: AddOrUpdateRequest
    ): CartResponse

    /**
     * Default values live only on this declaration, because Kotlin forbids restating them on an
     * override. The client therefore inherits isGratis = false and productType = null, and
     * omitting productType leaves that value unset.
     */
    suspend fun removeProducts(
        connectionId: String?,
        ids: List<String>,
        isGratis: Boolean = false,
        salesChannel: SalesChannelType?,
        branch: String?,
        returnProductsCartOption: FetchOptions?,
        salesRepresentativeId: String?,
        productType: String? = null,
    ): CartResponse

    /**
     * branch defaults to an empty string rather than null, so a value is still passed when the
     * caller omits it. returnProductsCartOption is required and uses a different type from the
     * FetchOptions taken by getCart and removeProducts.
     */
    suspend fun removeAssortments(
        connectionId: String?,
        offerTypes: List<Int>,
        salesChannel: SalesChannelType?,
        returnProductsCartOption: ReturnProductsCartOption,
        branch: String? = "",
        salesRepresentativeId: String?,
    ): CartResponse

    /**
     * The only cart call whose identifiers are all required; it is addressed by payer rather than
     * by connection.
     */
    suspend fun checkCart(
        payerId: String,
        branch: String,
        salesChannel: SalesChannelType,
    ): CheckCartResponse

    suspend fun clearCart(
        connectionId: String?,
        salesChannel: SalesChannelType?,
        branch: String?,
        salesRepresentativeId: String?,
    ): CartResponse

    suspend fun filterProducts(deliveryFiltersParameters: DeliveryFiltersParameters): List<String>

    /**
     * branch again defaults to an empty string, and unlike the cart reads no connectionId is
     * taken.
     */
    suspend fun getDeliveryOrderDetails(
        excludeAssortments: List<Int>,
        salesChannel: SalesChannelType?,
        branch: String? = "",
        salesRepresentativeId: String?,
    ): OrderDeliveryDetailsResponse

    suspend fun deleteExpiredHits(deleteExpiredParameters: DeleteExpiredParameters): CartResponse

    suspend fun listCart(
        connectionId: String?,
        request: CartList.Request
    ): CartList

    suspend fun listSuggestion(
        search: String,
        salesChannel: SalesChannelType?,
        branch: String?,
        salesRepresentativeId: String?,
    ): List<CartSuggestion>

    suspend fun mergeCart(
        connectionId: String?,
        request: MergeRequest
    ): CartResponse

    /**
     * Returns nothing, so the caller must read the cart or unavailableCartProducts again to see
     * the effect.
     */
    suspend fun deleteUnavailableCartProducts(
        salesChannel: SalesChannelType?,
        salesRepresentativeId: String?,
    )

    suspend fun unavailableCartProducts(
        salesChannel: SalesChannelType?,
        branch: String?,
        salesRepresentativeId: String?,
    ): List<BasketUnavailableCartProducts>

    suspend fun getFinancesBlockades(
        request: BasketCreditLimitsRequest
    ): BasketCreditLimits


    /**
     * Order submission identifies the sending device and system explicitly instead of a
     * connection; sendHallOrder takes the same two identifiers.
     */
    suspend fun sendOrder(
        deviceId: String,
        system: String,
        sendOrderParameters: SendOrderParameters,
    ): SendOrderResponse

    suspend fun sendHallOrder(
        deviceId: String,
        system: String,
        sendHallOrderParameters: SendHallOrderParameters,
    ): SendHallOrderResponse


    /**
     * salesChannelId is a plain Int here, while every other call takes a SalesChannelType.
     */
    suspend fun saveBudget(
        connectionId: String?,
        salesChannelId: Int,
        saveBudgetParameters: SaveBudgetParameters
    ): SaveBudgetResponse

}
