/*
 * Describes the AllPromotionsItem table to the DatabaseTable base with the same 22 columns, a
 * fixed table name and an ordered property list. Getters look up their keys through the base class
 * get call, and allProperties collects them once per instance. withPrefix makes a new instance
 * through the data class copy with a rewritten mapping. The receiver stays unchanged, so one
 * descriptor can be reused under several prefixes.
 */
package pl.lanrator.data.promotions.allPromotions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * By default every key maps to an identical value. Because this is a constructor property, it is
 * already set when allProperties runs its getters during initialization.
 */
data class AllPromotionsItemTableImpl(
    override val mapping: Map<String, Any> = mapOf(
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
) : DatabaseTable<AllPromotionsItem>(AllPromotionsItem::class.java) {
    /**
     * This name is a literal that withPrefix does not touch, so every copy keeps
     * "AllPromotionsItem".
     */
    override val tableName: String = "AllPromotionsItem"

    /**
     * Computed during construction by calling each getter, in the same order as the mapping. An
     * instance made by withPrefix gets its own list from its own mapping, because copy calls the
     * constructor again.
     */
    override val allProperties: List<DatabaseProperty> =
        mapProperties(
            id,
            name,
            type,
            description,
            dateFrom,
            dateTo,
            promotionType,
            packageTargetType,
            packageTargetQuantity,
            packageTargetValue,
            unitOfMeasure,
            isFullPack,
            maxPackages,
            maxPackagesUsed,
            maxQuantity,
            maxQuantityUse,
            isGratisPlus,
            allUnitsUniform,
            isCollectivePackaging,
            searchText,
            searchDigits,
            hasAnyProductInStock
        )

    /**
     * The prefix and separator are joined first, so "p" and "_" reach the map extension as "p_".
     * The result is a fresh instance, and this one keeps its original mapping.
     */
    override fun withPrefix(prefix: String, separator: String): AllPromotionsItemTableImpl {
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }

    /**
     * These getters store nothing: each read calls get again. If get returns a value that is not a
     * DatabaseProperty, the cast throws ClassCastException.
     */
    val id: DatabaseProperty get() = get("id") as DatabaseProperty
    val name: DatabaseProperty get() = get("name") as DatabaseProperty
    val type: DatabaseProperty get() = get("type") as DatabaseProperty
    val description: DatabaseProperty get() = get("description") as DatabaseProperty
    val dateFrom: DatabaseProperty get() = get("dateFrom") as DatabaseProperty
    val dateTo: DatabaseProperty get() = get("dateTo") as DatabaseProperty
    val promotionType: DatabaseProperty get() = get("promotionType") as DatabaseProperty
    val packageTargetType: DatabaseProperty get() = get("packageTargetType") as DatabaseProperty
    val packageTargetQuantity: DatabaseProperty get() = get("packageTargetQuantity") as DatabaseProperty
    val packageTargetValue: DatabaseProperty get() = get("packageTargetValue") as DatabaseProperty
    val unitOfMeasure: DatabaseProperty get() = get("unitOfMeasure") as DatabaseProperty
    val isFullPack: DatabaseProperty get() = get("isFullPack") as DatabaseProperty
    val maxPackages: DatabaseProperty get() = get("maxPackages") as DatabaseProperty
    val maxPackagesUsed: DatabaseProperty get() = get("maxPackagesUsed") as DatabaseProperty
    val maxQuantity: DatabaseProperty get() = get("maxQuantity") as DatabaseProperty
    val maxQuantityUse: DatabaseProperty get() = get("maxQuantityUse") as DatabaseProperty
    val isGratisPlus: DatabaseProperty get() = get("isGratisPlus") as DatabaseProperty
    val allUnitsUniform: DatabaseProperty get() = get("allUnitsUniform") as DatabaseProperty
    val isCollectivePackaging: DatabaseProperty get() = get("isCollectivePackaging") as DatabaseProperty
    val searchText: DatabaseProperty get() = get("searchText") as DatabaseProperty
    val searchDigits: DatabaseProperty get() = get("searchDigits") as DatabaseProperty
    /**
     * Each getter's key literal must match a mapping key in spelling, so adding or renaming a
     * column means changing the mapping, allProperties and the getters together.
     */
    val hasAnyProductInStock: DatabaseProperty get() = get("hasAnyProductInStock") as DatabaseProperty
}
