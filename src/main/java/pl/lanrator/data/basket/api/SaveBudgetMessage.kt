/*
 * Result messages for saving a client budget. The first five constants map from the server strings
 * given in their annotations.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

enum class SaveBudgetMessage {
    @SerializedName("BudgetChanged")
    BUDGET_CHANGE,
    @SerializedName("BudgetExceeded")
    BUDGET_EXCEEDED,
    @SerializedName("PriceToLow")
    PRICE_TO_LOW,
    @SerializedName("NoBudget")
    NO_BUDGET,
    @SerializedName("ProductNotFound")
    PRODUCT_NOT_FOUND,
    /**
     * These three constants have no SerializedName, so Gson matches them only by their own
     * constant names.
     */
    BUDGET_RESET_PRICE,
    BUDGET_PRICE_LADDER_TOOLTIP,
    BUDGET_KUC_PROMOTION
}
