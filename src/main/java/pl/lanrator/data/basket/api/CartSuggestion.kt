/*
 * Holds one suggested product name, which Gson reads from the ProductName key and which may be
 * null.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

data class CartSuggestion( @SerializedName("ProductName")
                           val name: String?)
