/*
 * Describes the BasketItemApi table for the annotations-based database layer. The mapping field
 * ties each logical property name to a column name, and by default each name maps to itself. Each
 * typed accessor looks its name up through the inherited get and casts the result. allProperties
 * gathers all thirty-two accessors into the table's property set. withPrefix returns a copy whose
 * mapping carries a prefix, so the same columns can be addressed under that prefix.
 */
package pl.lanrator.data.basket

import pl.lanrator.annotations.TypedDatabaseProperty as DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Keys must stay in step with the strings the accessors pass to get; values are typed Any, so an
 * entry is not limited to a plain column name string.
 */
data class BasketItemApiTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "ownerId" to "ownerId",
        "type" to "type",
        "apiKey" to "apiKey",
        "apiBasketKey" to "apiBasketKey",
        "cartProductParts" to "cartProductParts",
        "checked" to "checked",
        "collectivePackagesQuantityStr" to "collectivePackagesQuantityStr",
        "createdDate" to "createdDate",
        "grossPrice" to "grossPrice",
        "grossValue" to "grossValue",
        "unitOfMeasure" to "unitOfMeasure",
        "hasPricePromotion" to "hasPricePromotion",
        "hasPackagePromotion" to "hasPackagePromotion",
        "hasHitsPromotion" to "hasHitsPromotion",
        "hasBudgetDiscount" to "hasBudgetDiscount",
        "hitState" to "hitState",
        "isGratis" to "isGratis",
        "lastUpdate" to "lastUpdate",
        "modifiedDate" to "modifiedDate",
        "netPrice" to "netPrice",
        "netValue" to "netValue",
        "netPriceMinimum" to "netPriceMinimum",
        "netPackagePriceMinimum" to "netPackagePriceMinimum",
        "productId" to "productId",
        "baseQuantity" to "baseQuantity",
        "totalQuantity" to "totalQuantity",
        "userModifiedDate" to "userModifiedDate",
        "vat" to "vat",
        "isSalesRepSamplingBonus" to "isSalesRepSamplingBonus",
        "compositeKey" to "compositeKey",
        "toPrice" to "toPrice",
        "basketKey" to "basketKey"
    )
) : DatabaseTable<BasketItemApi>(BasketItemApi::class.java) {
    // tableName is a plain constant, so a withPrefix copy keeps the same table name and only its
    // mapping changes.
    override val tableName = "BasketItemApi"
    // The accessors are read here during construction, even though they are declared below,
    // because they are getters without backing fields that only read mapping, which the
    // constructor sets before the body runs. Adding a column means adding it to the mapping, to
    // this list and as an accessor.
    override val allProperties = mapProperties(
        ownerId,
        type,
        apiKey,
        apiBasketKey,
        cartProductParts,
        checked,
        collectivePackagesQuantityStr,
        createdDate,
        grossPrice,
        grossValue,
        unitOfMeasure,
        hasPricePromotion,
        hasPackagePromotion,
        hasHitsPromotion,
        hasBudgetDiscount,
        hitState,
        isGratis,
        lastUpdate,
        modifiedDate,
        netPrice,
        netValue,
        netPriceMinimum,
        netPackagePriceMinimum,
        productId,
        baseQuantity,
        totalQuantity,
        userModifiedDate,
        vat,
        isSalesRepSamplingBonus,
        compositeKey,
        toPrice,
        basketKey
    )
    // Concatenates prefix and separator before calling the inherited helper, so prefix "item" with
    // separator "_" passes "item_"; copy builds a new instance, and that instance computes its
    // allProperties again from the prefixed mapping.
    override fun withPrefix(prefix: String, separator: String): BasketItemApiTableImpl =
        copy(mapping = withPrefix(mapping, "$prefix$separator"))
    // Each cast checks only that get returned a DatabaseProperty, since the type argument is
    // erased; a wrong entry fails with ClassCastException, and because allProperties reads every
    // accessor, that happens as soon as an instance is constructed.
    val ownerId: DatabaseProperty<String>
        get() = get("ownerId") as DatabaseProperty<String>
    val type: DatabaseProperty<String>
        get() = get("type") as DatabaseProperty<String>
    val apiKey: DatabaseProperty<String>
        get() = get("apiKey") as DatabaseProperty<String>
    val apiBasketKey: DatabaseProperty<String>
        get() = get("apiBasketKey") as DatabaseProperty<String>
    // cartProductParts is typed Any, so this property gives callers no element type and what they
    // read must be cast.
    val cartProductParts: DatabaseProperty<Any>
        get() = get("cartProductParts") as DatabaseProperty<Any>
    val checked: DatabaseProperty<Boolean>
        get() = get("checked") as DatabaseProperty<Boolean>
    val collectivePackagesQuantityStr: DatabaseProperty<String>
        get() = get("collectivePackagesQuantityStr") as DatabaseProperty<String>
    val createdDate: DatabaseProperty<String>
        get() = get("createdDate") as DatabaseProperty<String>
    val grossPrice: DatabaseProperty<Double>
        get() = get("grossPrice") as DatabaseProperty<Double>
    val grossValue: DatabaseProperty<Double>
        get() = get("grossValue") as DatabaseProperty<Double>
    val unitOfMeasure: DatabaseProperty<String>
        get() = get("unitOfMeasure") as DatabaseProperty<String>
    val hasPricePromotion: DatabaseProperty<Boolean>
        get() = get("hasPricePromotion") as DatabaseProperty<Boolean>
    val hasPackagePromotion: DatabaseProperty<Boolean>
        get() = get("hasPackagePromotion") as DatabaseProperty<Boolean>
    val hasHitsPromotion: DatabaseProperty<Boolean>
        get() = get("hasHitsPromotion") as DatabaseProperty<Boolean>
    val hasBudgetDiscount: DatabaseProperty<Boolean>
        get() = get("hasBudgetDiscount") as DatabaseProperty<Boolean>
    val hitState: DatabaseProperty<String>
        get() = get("hitState") as DatabaseProperty<String>
    val isGratis: DatabaseProperty<Boolean>
        get() = get("isGratis") as DatabaseProperty<Boolean>
    val lastUpdate: DatabaseProperty<String>
        get() = get("lastUpdate") as DatabaseProperty<String>
    val modifiedDate: DatabaseProperty<String>
        get() = get("modifiedDate") as DatabaseProperty<String>
    val netPrice: DatabaseProperty<Double>
        get() = get("netPrice") as DatabaseProperty<Double>
    val netValue: DatabaseProperty<Double>
        get() = get("netValue") as DatabaseProperty<Double>
    val netPriceMinimum: DatabaseProperty<Double>
        get() = get("netPriceMinimum") as DatabaseProperty<Double>
    val netPackagePriceMinimum: DatabaseProperty<Double>
        get() = get("netPackagePriceMinimum") as DatabaseProperty<Double>
    val productId: DatabaseProperty<String>
        get() = get("productId") as DatabaseProperty<String>
    val baseQuantity: DatabaseProperty<Int>
        get() = get("baseQuantity") as DatabaseProperty<Int>
    val totalQuantity: DatabaseProperty<Int>
        get() = get("totalQuantity") as DatabaseProperty<Int>
    // userModifiedDate is a Long while createdDate, lastUpdate and modifiedDate are Strings, so
    // these date columns cannot be compared directly.
    val userModifiedDate: DatabaseProperty<Long>
        get() = get("userModifiedDate") as DatabaseProperty<Long>
    val vat: DatabaseProperty<Double>
        get() = get("vat") as DatabaseProperty<Double>
    val isSalesRepSamplingBonus: DatabaseProperty<Boolean>
        get() = get("isSalesRepSamplingBonus") as DatabaseProperty<Boolean>
    // compositeKey is a Boolean flag here, unlike the String keys apiKey, apiBasketKey and
    // basketKey.
    val compositeKey: DatabaseProperty<Boolean>
        get() = get("compositeKey") as DatabaseProperty<Boolean>
    // toPrice is typed Any, like cartProductParts.
    val toPrice: DatabaseProperty<Any>
        get() = get("toPrice") as DatabaseProperty<Any>
    val basketKey: DatabaseProperty<String>
        get() = get("basketKey") as DatabaseProperty<String>
}
