/*
 * Represents one ware entry on a shopping list, read from JSON by Gson and described as a database
 * row by ShoppingListProductTableImpl. Identity rests on shoppingListId plus wareId alone, so
 * count, order and createdDate never affect equality or hashing.
 */
package pl.lanrator.data.shoppingLists

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShoppingListProduct(

    var shoppingListId: Int = 0,

    @SerializedName("Id")
    var wareId: String = "",

    @SerializedName("Count")
    var count: Double? = null,

    @SerializedName("Order")
    var order: Int? = null,

    @SerializedName("Created")
    var createdDate: Long? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShoppingListProduct

        if (shoppingListId != other.shoppingListId) return false
        if (wareId != other.wareId) return false

        return true
    }

    override fun hashCode(): Int {
        // With shoppingListId 2 and an empty wareId the result is 31 * 2 + 0 = 62.
        var result = shoppingListId
        result = 31 * result + wareId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShoppingListProduct(shoppingListId=$shoppingListId, wareId=$wareId, count=$count, order=$order, createdDate=$createdDate)"
    }

}
