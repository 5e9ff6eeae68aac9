/*
 * Carries a product's optional descriptive attributes, from EAN lists to alcohol rules, and can
 * report whether none of them is set.
 */
package pl.lanrator.data.offer

import com.google.gson.Gson
import pl.lanrator.domain.database.converters.RoomSearchableList
import java.io.Serializable

class Characteristics (val EAN: RoomSearchableList? = null,
                       val packageEAN: RoomSearchableList? = null,
                       val manufacturerName: String? = null,
                       val manufacturerBrand: String? = null,
                       val category: String? = null,
                       val subCategory: String? = null,
                       val pimCategories: PimCategories? = null,
                       val shortExpirationDate: String? = null,
                       val expirationDate: String? = null,
                       val capacityOfContainer: String? = null,
                       val packageType: String? = null,
                       val discount: String? = null,
                       val alcoholLowerAgeLimit: String? = null,
                       val alcoholRules: String? = null) : Serializable {
    /**
     * Serializes this object with a default Gson, which leaves out null fields, then parses the
     * result back into a Map. The map is empty only when every property is null. A property
     * holding an empty string or an empty list still makes the result false.
     */
    fun isEmpty() : Boolean{
        val jsonCharacteristics = Gson().toJson(this)
        return Gson().fromJson(jsonCharacteristics, Map::class.java).isEmpty()
    }
}
