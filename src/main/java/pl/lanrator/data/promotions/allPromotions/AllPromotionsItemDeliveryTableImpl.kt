/*
 * Describes the AllPromotionsItemDelivery table for the DatabaseTable base through a table name, a
 * key-to-column mapping and a typed accessor for each of its 22 columns. Each accessor looks up
 * its key through the inherited get, and allProperties collects those same accessors when an
 * instance is built. withPrefix makes a renamed variant by copying with a rewritten mapping.
 */
package pl.lanrator.data.promotions.allPromotions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Only mapping is a constructor parameter, so this data class's equals, hashCode and copy depend
 * on it alone. By default each of the 22 keys maps to a column of the same name.
 */
data class AllPromotionsItemDeliveryTableImpl(
    override val mapping: Map<String, Any?> = mapOf(
        "id" to "id",
        "name" to "name",
        "type" to "type",
        "description" to "description",
        "dateFrom" to "dateFrom",
        "dateTo" to "dateTo",
        "promotionType" to "promotionType",
        "packageTargetType" to "packageTargetType",
        "packageTargetQuantity" to "packageTargetQuantity",
        "packageTargetValue" to "packageTargetValue",
        "unitOfMeasure" to "unitOfMeasure",
        "isFullPack" to "isFullPack",
        "maxPackages" to "maxPackages",
        "maxPackagesUsed" to "maxPackagesUsed",
        "maxQuantity" to "maxQuantity",
        "maxQuantityUse" to "maxQuantityUse",
        "isGratisPlus" to "isGratisPlus",
        "allUnitsUniform" to "allUnitsUniform",
        "isCollectivePackaging" to "isCollectivePackaging",
        "searchText" to "searchText",
        "searchDigits" to "searchDigits",
        "hasAnyProductInStock" to "hasAnyProductInStock"
    )
) : DatabaseTable<AllPromotionsItemDelivery>(AllPromotionsItemDelivery::class.java) {
    /**
     * This is a fixed literal rather than something derived from mapping, so a copy made by
     * withPrefix keeps the same table name.
     */
    override val tableName: String = "AllPromotionsItemDelivery"

    /**
     * This is evaluated on every construction, including each copy, by calling the getters below.
     * A key that is missing or mapped to a non-DatabaseProperty value makes its getter's cast
     * throw, and construction fails. A new column needs an entry in mapping, a getter and a place
     * in this list.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        id, name, type, description, dateFrom, dateTo,
        promotionType, packageTargetType, packageTargetQuantity, packageTargetValue,
        unitOfMeasure, isFullPack, maxPackages, maxPackagesUsed, maxQuantity,
        maxQuantityUse, isGratisPlus, allUnitsUniform, isCollectivePackaging, searchText,
        searchDigits, hasAnyProductInStock
    )

    /**
     * Each getter calls get with its key on every access instead of caching the result. The as
     * cast throws if that result is null or is not a DatabaseProperty.
     */
    val allUnitsUniform: DatabaseProperty get() = get("allUnitsUniform") as DatabaseProperty
    val dateFrom: DatabaseProperty get() = get("dateFrom") as DatabaseProperty
    val dateTo: DatabaseProperty get() = get("dateTo") as DatabaseProperty
    val description: DatabaseProperty get() = get("description") as DatabaseProperty
    val hasAnyProductInStock: DatabaseProperty get() = get("hasAnyProductInStock") as DatabaseProperty
    val id: DatabaseProperty get() = get("id") as DatabaseProperty
    val maxPackages: DatabaseProperty get() = get("maxPackages") as DatabaseProperty
    val maxPackagesUsed: DatabaseProperty get() = get("maxPackagesUsed") as DatabaseProperty
    val maxQuantity: DatabaseProperty get() = get("maxQuantity") as DatabaseProperty
    val maxQuantityUse: DatabaseProperty get() = get("maxQuantityUse") as DatabaseProperty
    val name: DatabaseProperty get() = get("name") as DatabaseProperty
    val packageTargetQuantity: DatabaseProperty get() = get("packageTargetQuantity") as DatabaseProperty
    val packageTargetType: DatabaseProperty get() = get("packageTargetType") as DatabaseProperty
    val packageTargetValue: DatabaseProperty get() = get("packageTargetValue") as DatabaseProperty
    val promotionType: DatabaseProperty get() = get("promotionType") as DatabaseProperty
    val searchDigits: DatabaseProperty get() = get("searchDigits") as DatabaseProperty
    val searchText: DatabaseProperty get() = get("searchText") as DatabaseProperty
    val type: DatabaseProperty get() = get("type") as DatabaseProperty
    val unitOfMeasure: DatabaseProperty get() = get("unitOfMeasure") as DatabaseProperty
    val isCollectivePackaging: DatabaseProperty get() = get("isCollectivePackaging") as DatabaseProperty
    val isFullPack: DatabaseProperty get() = get("isFullPack") as DatabaseProperty
    val isGratisPlus: DatabaseProperty get() = get("isGratisPlus") as DatabaseProperty

    /**
     * Joins prefix and separator first, so withPrefix("p", ".") passes "p." to mapping.withPrefix.
     * The copy rebuilds allProperties from the rewritten mapping, and this instance is left
     * unchanged.
     */
    override fun withPrefix(prefix: String, separator: String): AllPromotionsItemDeliveryTableImpl =
        copy(mapping = mapping.withPrefix(prefix + separator))
}
