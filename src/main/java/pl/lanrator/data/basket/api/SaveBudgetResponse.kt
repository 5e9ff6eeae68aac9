/*
 * Answer to a budget save: an optional result message and the cart, which is exposed as
 * BasketApiResponse's cartResponse.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

data class SaveBudgetResponse(
        @SerializedName("Message")
        val saveBudgetMessage: SaveBudgetMessage?,

        @SerializedName("Cart")
        override val cartResponse: CartResponse
) : BasketApiResponse
