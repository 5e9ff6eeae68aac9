/*
 * Holds a cart snapshot mapped from JSON keys via Gson annotations, with totals, budget figures,
 * products and promotion name lists. It implements BasketApiResponse by returning itself.
 * toBasketPromotionStateApi copies the promotion lists and two derived flags into a
 * BasketPromotionStateApi. As a side effect it writes global flags in Cfg.Flags.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName
import pl.lanrator.Cfg
import pl.lanrator.data.basket.BasketItemApi
import pl.lanrator.data.basket.BasketPromotionStateApi
import pl.lanrator.data.offer.SalesChannelType

/**
 * Every property has a default, so a missing key leaves null. The exception is cartChangeData,
 * which falls back to an empty CartChangeData.
 */
data class CartResponse(
    @SerializedName("BudgetInCart") val budgetInCart: Double? = null,
    @SerializedName("BudgetUsed") val budgetUsed: Double? = null,
    @SerializedName("BudgetValue") val budgetValue: Double? = null,
    @SerializedName("BusinessUnit") val businessUnit: String? = null,
    @SerializedName("CartProducts") val cartProducts: List<BasketItemApi>? = null,
    @SerializedName("ContractorId") val contractorId: String? = null,
    @SerializedName("GrossValue") val grossValue: Double? = null,
    @SerializedName("Key") val key: String? = null,
    @SerializedName("Login") val login: String? = null,
    @SerializedName("NetValue") val netValue: Double? = null,
    @SerializedName("ProductCount") val productCount: Int? = null,
    @SerializedName("SalesChannel") val salesChannel: SalesChannelType? = null,
    @SerializedName("SelectedGrossValue") val selectedGrossValue: Double? = null,
    @SerializedName("SelectedNetValue") val selectedNetValue: Double? = null,
    @SerializedName("SelectedProductCount") val selectedProductCount: Int? = null,
    @SerializedName("DlxPromotions") val dlxPromotions: List<String>? = null,
    @SerializedName("PackagePromotions") val packagePromotions: List<String>? = null,
    @SerializedName("PassedPromotions") val passedPromotions: List<String>? = null,
    @SerializedName("FulfilledPromotions") val fulfilledPromotions: List<String>? = null,
    @SerializedName("ExpiredPromotions") val expiredPromotions: List<ExpiredPromotion>? = null,
    @SerializedName("CartStatus") val basketStatus: BasketStatus? = null,
    @SerializedName("CartChangeData") val cartChangeData: CartChangeData = CartChangeData(emptyList()),
    @SerializedName("UnavailableCartProducts") val unavailableCartProducts : List<UnavailableCartProduct>? = null,
    @SerializedName("CartBudget") val cartBudget: CartBudget? = null,
    @SerializedName("SalesRepresentativeId") val salesRepresentativeId: String? = null
) : BasketApiResponse {
    // Callers that handle any BasketApiResponse reach the cart through this property; here that is
    // the object itself.
    override val cartResponse: CartResponse get() = this

    fun toBasketPromotionStateApi(ownerId: String, type: String): BasketPromotionStateApi {

        // The `== true` turns a null product list or a null lastUpdate into false. For example,
        // products with lastUpdate values [null, false, true] give true, while a null list gives
        // false.
        val anyLastUpdate = cartProducts?.any { it.lastUpdate == true } == true
        // This flag is overwritten on every call, so it can go back to false.
        Cfg.Flags.showChangePriceMessage = anyLastUpdate

        // This flag is only ever set to true here and never cleared, so it stays on after the
        // first cart with an updated product.
        if (anyLastUpdate)
            Cfg.Flags.anyLastUpdateInBasket = true

        // hasUnavailableProducts is false both when the list is null and when it is empty.
        return BasketPromotionStateApi(
            ownerId = ownerId,
            type = type,
            dlxPromotions = dlxPromotions,
            packagePromotions = packagePromotions,
            passedPromotions = passedPromotions,
            fulfilledPromotions = fulfilledPromotions,
            expiredPromotions = expiredPromotions,
            hasUnavailableProducts = unavailableCartProducts?.isNotEmpty() == true,
            anyLastUpdate = anyLastUpdate
        )
    }
}
