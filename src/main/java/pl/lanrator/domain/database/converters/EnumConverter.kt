/*
 * Room type converters that store enum values as strings. ProductType is written as its id and
 * read back by matching that id across its entries, so null or an unmatched string gives null.
 * ShoppingListType is handed to its own serialize and deserialize.
 */
package pl.lanrator.domain.database.converters

import androidx.room.TypeConverter
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.domain.basket.data.ProductType

class EnumConverter {
    @TypeConverter
    fun fromProductTypeToString(type: ProductType?): String?{
        return type?.id
    }

    @TypeConverter
    fun fromShoppingListTypeToString(type: ShoppingListType?): String?{
        return ShoppingListType.serialize(type)
    }

    @TypeConverter
    fun fromStringToProductType(type: String?): ProductType?{
        return ProductType.entries.firstOrNull { it.id == type }
    }

    @TypeConverter
    fun fromStringToShoppingListType(type: String?): ShoppingListType? {
        return ShoppingListType.deserialize(type)
    }

}
