/*
 * Describes the DealBonusInfo table for the DatabaseTable base class. It holds a map from property
 * keys to column names, the table name, and one DatabaseProperty accessor per column. Each
 * accessor looks up its key through the inherited get and casts the result. allProperties collects
 * all 28 accessors into one list when an instance is built. withPrefix returns a copy that differs
 * only in its mapping.
 */
package pl.lanrator.data.deals

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * The default mapping pairs each key with an identical column name, except "package". That entry
 * uses pairWithDatabaseProperty with "package_" instead of a plain to. The map has 28 entries, the
 * same count as the accessors in allProperties.
 */
data class DealBonusInfoTableImpl(override val mapping: Map<String, Any> = mapOf<String, Any>(
    "productId" to "productId",
    "package" pairWithDatabaseProperty "package_",
    "promotionId" to "promotionId",
    "pimUrl" to "pimUrl",
    "vat" to "vat",
    "unitOfMeasure" to "unitOfMeasure",
    "packageQuantity" to "packageQuantity",
    "productName" to "productName",
    "price" to "price",
    "productWeight" to "productWeight",
    "productPrice" to "productPrice",
    "benefitWeight" to "benefitWeight",
    "benefitPrice" to "benefitPrice",
    "sentProductWeight" to "sentProductWeight",
    "sentProductPrice" to "sentProductPrice",
    "sentBenefitWeight" to "sentBenefitWeight",
    "sentBenefitPrice" to "sentBenefitPrice",
    "minProductWeightKg" to "minProductWeightKg",
    "minProductPrice" to "minProductPrice",
    "approvedQuantity" to "approvedQuantity",
    "maxBenefitWeight" to "maxBenefitWeight",
    "maxQuantity" to "maxQuantity",
    "quantityLimit" to "quantityLimit",
    "isSent" to "isSent",
    "editMode" to "editMode",
    "isEditing" to "isEditing",
    "isWithdrawn" to "isWithdrawn",
    "isFulfilled" to "isFulfilled")) : DatabaseTable<DealBonusInfo>(DealBonusInfo::class.java) {

    override val tableName = "DealBonusInfo"

    /**
     * This list is evaluated once, when the instance is built, so every accessor runs here and any
     * failed cast stops construction. The list order given here is what mapProperties receives. A
     * new column needs a mapping entry, an accessor and a place in this list.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        this.productId, package_, promotionId, pimUrl,
            vat, unitOfMeasure, packageQuantity, productName, price,
            productWeight, productPrice, benefitWeight, benefitPrice, sentProductWeight, sentProductPrice,
            sentBenefitWeight, sentBenefitPrice, minProductWeightKg, minProductPrice, approvedQuantity,
            maxBenefitWeight, maxQuantity, quantityLimit, isSent,
            editMode, isEditing, isWithdrawn, isFulfilled)

    /**
     * Prefix and separator are joined before the call: "deal" and "_" become "deal_". The
     * data-class copy leaves this instance unchanged and keeps every other constructor value,
     * which here is only the mapping.
     */
    override fun withPrefix(prefix: String, separator: String): DealBonusInfoTableImpl = copy(mapping = mapping.withPrefix(prefix + separator))

    /**
     * Each accessor below is recomputed on every read through the inherited get with its key. The
     * cast throws ClassCastException if that lookup returns anything other than a
     * DatabaseProperty.
     */
    val approvedQuantity: DatabaseProperty
        get() = get("approvedQuantity") as DatabaseProperty

    val benefitPrice: DatabaseProperty
        get() = get("benefitPrice") as DatabaseProperty

    val benefitWeight: DatabaseProperty
        get() = get("benefitWeight") as DatabaseProperty

    val editMode: DatabaseProperty
        get() = get("editMode") as DatabaseProperty

    val maxBenefitWeight: DatabaseProperty
        get() = get("maxBenefitWeight") as DatabaseProperty

    val maxQuantity: DatabaseProperty
        get() = get("maxQuantity") as DatabaseProperty

    val minProductPrice: DatabaseProperty
        get() = get("minProductPrice") as DatabaseProperty

    val minProductWeightKg: DatabaseProperty
        get() = get("minProductWeightKg") as DatabaseProperty

    val packageQuantity: DatabaseProperty
        get() = get("packageQuantity") as DatabaseProperty

    /**
     * Unlike the other accessors, this one reads a key that differs from its mapping key. The
     * mapping key is "package", which is paired with "package_" through pairWithDatabaseProperty.
     */
    val package_: DatabaseProperty
        get() = get("package_") as DatabaseProperty

    val pimUrl: DatabaseProperty
        get() = get("pimUrl") as DatabaseProperty

    val price: DatabaseProperty
        get() = get("price") as DatabaseProperty

    val productId: DatabaseProperty
        get() = get("productId") as DatabaseProperty

    val productName: DatabaseProperty
        get() = get("productName") as DatabaseProperty

    val productPrice: DatabaseProperty
        get() = get("productPrice") as DatabaseProperty

    val productWeight: DatabaseProperty
        get() = get("productWeight") as DatabaseProperty

    val promotionId: DatabaseProperty
        get() = get("promotionId") as DatabaseProperty

    val quantityLimit: DatabaseProperty
        get() = get("quantityLimit") as DatabaseProperty

    val sentBenefitPrice: DatabaseProperty
        get() = get("sentBenefitPrice") as DatabaseProperty

    val sentBenefitWeight: DatabaseProperty
        get() = get("sentBenefitWeight") as DatabaseProperty

    val sentProductPrice: DatabaseProperty
        get() = get("sentProductPrice") as DatabaseProperty

    val sentProductWeight: DatabaseProperty
        get() = get("sentProductWeight") as DatabaseProperty

    val unitOfMeasure: DatabaseProperty
        get() = get("unitOfMeasure") as DatabaseProperty

    val vat: DatabaseProperty
        get() = get("vat") as DatabaseProperty

    /**
     * The four flag accessors are grouped here, but allProperties lists them in a different order.
     * isSent comes before editMode there, and isWithdrawn comes before isFulfilled.
     */
    val isEditing: DatabaseProperty
        get() = get("isEditing") as DatabaseProperty

    val isFulfilled: DatabaseProperty
        get() = get("isFulfilled") as DatabaseProperty

    val isSent: DatabaseProperty
        get() = get("isSent") as DatabaseProperty

    val isWithdrawn: DatabaseProperty
        get() = get("isWithdrawn") as DatabaseProperty
}
