/*
 * Holds one shopping list as exchanged through Gson, with each field bound to a capitalized JSON
 * key and the type converted by ShoppingListTypeAdapter; leftIcon has no key annotation, so Gson
 * uses its field name. The hand-written equals, hashCode and toString cover all eight constructor
 * fields.
 */
package pl.lanrator.data.shoppingLists

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import pl.lanrator.domain.rest.jsonSerializers.ShoppingListTypeAdapter

data class ShoppingList(

    @SerializedName("Id")
    var id: Int? = 0,

    @SerializedName("Name")
    var name: String? = null,

    @SerializedName("Type")
    @JsonAdapter(ShoppingListTypeAdapter::class)
    var type: ShoppingListType? = null,

    @SerializedName("DateFrom")
    var dateFrom: Long? = null,

    @SerializedName("DateTo")
    var dateTo: Long? = null,

    @SerializedName("AddRelative")
    var addRelative: Boolean? = null,

    @SerializedName("Products")
    var products: List<ShoppingListProduct>? = null,

    var leftIcon: Int? = null
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingList) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (dateFrom != other.dateFrom) return false
        if (dateTo != other.dateTo) return false
        if (addRelative != other.addRelative) return false
        // List equality compares elements in order with ShoppingListProduct.equals, which looks
        // only at shoppingListId and wareId, so lists differing only in counts still match.
        if (products != other.products) return false
        if (leftIcon != other.leftIcon) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0 through Kotlin's nullable hashCode, so an all-null field adds
        // nothing beyond the multiply by 31.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + dateFrom.hashCode()
        result = 31 * result + dateTo.hashCode()
        result = 31 * result + addRelative.hashCode()
        result = 31 * result + products.hashCode()
        result = 31 * result + leftIcon.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShoppingList(id=$id, name=$name, type=$type, dateFrom=$dateFrom, dateTo=$dateTo, addRelative=$addRelative, products=$products, leftIcon=$leftIcon)"
    }

}
