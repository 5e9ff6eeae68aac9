/*
 * Request body for saving a client budget value on a product, optionally tied to a promotion and a
 * final-price discount.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

import pl.lanrator.ui.base.ClientBudgetTooltipWorkFlow

/**
 * workFlow and isPricePackage have no SerializedName, so Gson uses their Kotlin names.
 * salesRepresentativeId defaults to null and isPricePackage to false.
 */
data class SaveBudgetParameters(
        @SerializedName("ProductId")
        val productId: String,

        @SerializedName("PromotionId")
        val promotionId: String?,

        @SerializedName("AppliedClientBudgetValue")
        val appliedClientBudgetValue: Double,

        @SerializedName("FinalPriceDiscountId")
        val finalPriceDiscountId: String?,

        @SerializedName("SalesRepresentativeId")
        val salesRepresentativeId: String? = null,

        val workFlow: ClientBudgetTooltipWorkFlow,

        val isPricePackage: Boolean = false
)
