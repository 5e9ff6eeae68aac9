/*
 * Describes the SavedOrderPosition table for the DatabaseTable base: a mapping from property key
 * to column name, the table name, allProperties and one typed DatabaseProperty accessor per key.
 * Accessors and allProperties both go through the inherited get by key. withPrefix returns a new
 * copy built from a rebuilt mapping and leaves this instance unchanged.
 */
package pl.lanrator.data.order.saved

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

@Suppress("unused")
data class SavedOrderPositionTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "savedId" to "savedId",
        "ownerId" to "ownerId",
        "wareId" to "wareId",
        "type" to "type",
        "count" to "count",
        "name" to "name",
        "assortmentName" to "assortmentName",
        "image" to "image",
        "priceNet" to "priceNet",
        "priceGross" to "priceGross",
        "hasPriceRank" to "hasPriceRank",
        "isGratisSampling" to "isGratisSampling",
        "productId" to "productId",
        "bonus" to "bonus",
        "shortages" to "shortages",
        "samplingGratis" to "samplingGratis",
    )
) : DatabaseTable<SavedOrderPosition>(SavedOrderPosition::class.java) {
    /**
     * Joins prefix and separator before calling the helper, so prefix "o" with separator "."
     * passes "o.". The data class copy keeps tableName and builds allProperties again for the new
     * instance.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(withPrefix(mapping, prefix + separator))
    override val tableName = "SavedOrderPosition"
    /**
     * Built once per instance by calling each getter below in the listed order. The getters are
     * custom get() accessors with no backing field, so they can be read here even though they are
     * declared later.
     */
    override val allProperties = mapProperties(
        savedId, ownerId, wareId, type, count, name, assortmentName, image, priceNet, priceGross, hasPriceRank,
        isGratisSampling, productId, bonus, shortages, samplingGratis,
    )

    /**
     * A result from get that is not a DatabaseProperty throws ClassCastException. Each access
     * repeats the lookup.
     */
    val savedId: DatabaseProperty get() = get("savedId") as DatabaseProperty
    val ownerId: DatabaseProperty get() = get("ownerId") as DatabaseProperty
    val wareId: DatabaseProperty get() = get("wareId") as DatabaseProperty
    val type: DatabaseProperty get() = get("type") as DatabaseProperty
    val count: DatabaseProperty get() = get("count") as DatabaseProperty
    val name: DatabaseProperty get() = get("name") as DatabaseProperty
    val assortmentName: DatabaseProperty get() = get("assortmentName") as DatabaseProperty
    val image: DatabaseProperty get() = get("image") as DatabaseProperty
    val priceNet: DatabaseProperty get() = get("priceNet") as DatabaseProperty
    val priceGross: DatabaseProperty get() = get("priceGross") as DatabaseProperty
    val hasPriceRank: DatabaseProperty get() = get("hasPriceRank") as DatabaseProperty
    val isGratisSampling: DatabaseProperty get() = get("isGratisSampling") as DatabaseProperty
    val productId: DatabaseProperty get() = get("productId") as DatabaseProperty
    val bonus: DatabaseProperty get() = get("bonus") as DatabaseProperty
    val shortages: DatabaseProperty get() = get("shortages") as DatabaseProperty
    val samplingGratis: DatabaseProperty get() = get("samplingGratis") as DatabaseProperty
}
