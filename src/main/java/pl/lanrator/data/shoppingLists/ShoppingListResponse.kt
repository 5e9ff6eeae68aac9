/*
 * Holds a shopping list as Gson reads it from the API, decoding its type through
 * ShoppingListTypeAdapter.
 */
package pl.lanrator.data.shoppingLists

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import pl.lanrator.domain.rest.jsonSerializers.ShoppingListTypeAdapter

/**
 * Every parameter has a default, so a no-argument constructor exists, and keys missing from the
 * JSON keep id 0 and null elsewhere.
 */
data class ShoppingListResponse(
    @SerializedName("Id") var id: Int? = 0,
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Type")
    @JsonAdapter(ShoppingListTypeAdapter::class)
    var type: ShoppingListType? = null,
    @SerializedName("DateFrom") var dateFrom: Long? = null,
    @SerializedName("DateTo") var dateTo: Long? = null,
    @SerializedName("Products") var products: List<ShoppingListProduct>? = null,
    @SerializedName("SearchCategories") var searchCategories: List<SearchCategories>? = null)
