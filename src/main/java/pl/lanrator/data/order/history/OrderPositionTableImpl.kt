/*
 * Describes how OrderPosition rows map onto database properties, pairing each logical name with a
 * property or, for price details and promotions, with a nested embed object. The mapping map is
 * the single source: each getter asks this[...] for a key that appears in the mapping, and
 * allProperties is assembled from those getters whenever an instance is built. withPrefix passes
 * the mapping and a joined prefix to the inherited helper and wraps the result in a copy, so the
 * copy's getters and allProperties read the rewritten entries. Adding a field means keeping three
 * places in step: the mapping, a getter and the allProperties list.
 */
package pl.lanrator.data.order.history

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Default mapping used by the shared OrderPositionTable instance. Most entries pass the same name
 * twice to pairWithDatabaseProperty. The two average-price entries are the exceptions, because
 * their first argument starts with a capital letter. priceDetail and promotions store embed
 * objects directly rather than a pair built by the helper. Because mapping is typed Map<String,
 * Any>, nothing here checks that the value under a key matches the type its getter declares.
 */
data class OrderPositionTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        pairWithDatabaseProperty("orderPositionId", "orderPositionId"),
        pairWithDatabaseProperty("orderHeaderId", "orderHeaderId"),
        pairWithDatabaseProperty("idx", "idx"),
        pairWithDatabaseProperty("commodityId", "commodityId"),
        pairWithDatabaseProperty("replacementCommodityId", "replacementCommodityId"),
        pairWithDatabaseProperty("amount", "amount"),
        pairWithDatabaseProperty("budgetPromotionId", "budgetPromotionId"),
        pairWithDatabaseProperty("budgetPromotionPrice", "budgetPromotionPrice"),
        pairWithDatabaseProperty("netPrice", "netPrice"),
        pairWithDatabaseProperty("netValue", "netValue"),
        pairWithDatabaseProperty("grossPrice", "grossPrice"),
        pairWithDatabaseProperty("grossValue", "grossValue"),
        pairWithDatabaseProperty("realAmount", "realAmount"),
        pairWithDatabaseProperty("rejectedReason", "rejectedReason"),
        pairWithDatabaseProperty("rejectReasonSymbol", "rejectReasonSymbol"),
        pairWithDatabaseProperty("deliveryNumber", "deliveryNumber"),
        pairWithDatabaseProperty("invoiceNumber", "invoiceNumber"),
        pairWithDatabaseProperty("budgetPrice", "budgetPrice"),
        pairWithDatabaseProperty("itemName", "itemName"),
        pairWithDatabaseProperty("bonifikata", "bonifikata"),
        pairWithDatabaseProperty("vat", "vat"),
        pairWithDatabaseProperty("AveragePrice", "averagePrice"),
        pairWithDatabaseProperty("AveragePriceGross", "averagePriceGross"),
        pairWithDatabaseProperty("exactIssueDate", "exactIssueDate"),
        pairWithDatabaseProperty("itemType", "itemType"),
        pairWithDatabaseProperty("transports", "transports"),
        pairWithDatabaseProperty("assortmentId", "assortmentId"),
        pairWithDatabaseProperty("modificationDate", "modificationDate"),
        pairWithDatabaseProperty("pimUrl", "pimUrl"),
        pairWithDatabaseProperty("productUnit", "productUnit"),
        "priceDetail" to PriceDetailEmbedImpl(),
        "promotions" to OrderPromotionsEmbedImpl().withPrefix("promotions", ""),
        pairWithDatabaseProperty("editionType", "editionType"),
        pairWithDatabaseProperty("hasBudgetDiscount", "hasBudgetDiscount"),
        pairWithDatabaseProperty("isShortages", "isShortages"),
        pairWithDatabaseProperty("shortageAmount", "shortageAmount"),
        pairWithDatabaseProperty("isShortagesZero", "isShortagesZero"),
        pairWithDatabaseProperty("hasLacks", "hasLacks"),
        pairWithDatabaseProperty("isBonus", "isBonus"),
        pairWithDatabaseProperty("isClientBudget", "isClientBudget"),
        pairWithDatabaseProperty("isSubstituteStatus", "isSubstituteStatus"),
        pairWithDatabaseProperty("wasSubstituteStatus", "wasSubstituteStatus"),
        pairWithDatabaseProperty("productUnitMapped", "productUnitMapped"),
        pairWithDatabaseProperty("isEditableForPackageType", "isEditableForPackageType"),
        pairWithDatabaseProperty("isNotDelivered", "isNotDelivered"),
        pairWithDatabaseProperty("productId", "productId"),
        pairWithDatabaseProperty("count", "count"),
        pairWithDatabaseProperty("bonus", "bonus"),
        pairWithDatabaseProperty("shortages", "shortages"),
        pairWithDatabaseProperty("samplingGratis", "samplingGratis")
    )
) : DatabaseTable<OrderPosition>(
    OrderPosition::class.java
) {

    // Joins prefix and separator before handing them to the inherited helper, so prefix "h" and
    // separator "." give "h." for every entry. copy reruns the primary constructor, so the
    // initializers for tableName and allProperties run again on the copy. As a result, the copy's
    // allProperties is rebuilt from the rewritten mapping rather than carried over from this
    // instance.
    override fun withPrefix(prefix: String, separator: String): OrderPositionTableImpl {
        return copy(mapping = withPrefix(mapping, prefix + separator))
    }

    // A literal, so withPrefix leaves it unchanged: a prefixed copy still reports OrderPosition as
    // its table name.
    override val tableName: String = "OrderPosition"

    // Built once per instance by reading each getter, in the same order as the mapping entries,
    // with the two embeds passed alongside the plain properties. The getters read mapping, which
    // is a constructor property and is therefore already set when this body initializer runs.
    override val allProperties: List<DatabaseProperty> = mapProperties(
        orderPositionId,
        orderHeaderId,
        idx,
        commodityId,
        replacementCommodityId,
        amount,
        budgetPromotionId,
        budgetPromotionPrice,
        netPrice,
        netValue,
        grossPrice,
        grossValue,
        realAmount,
        rejectedReason,
        rejectReasonSymbol,
        deliveryNumber,
        invoiceNumber,
        budgetPrice,
        itemName,
        bonifikata,
        vat,
        averagePrice,
        averagePriceGross,
        exactIssueDate,
        itemType,
        transports,
        assortmentId,
        modificationDate,
        pimUrl,
        productUnit,
        priceDetail,
        promotions,
        editionType,
        hasBudgetDiscount,
        isShortages,
        shortageAmount,
        isShortagesZero,
        hasLacks,
        isBonus,
        isClientBudget,
        isSubstituteStatus,
        wasSubstituteStatus,
        productUnitMapped,
        isEditableForPackageType,
        isNotDelivered,
        productId,
        count,
        bonus,
        shortages,
        samplingGratis
    )

    // Each getter is computed on every access rather than stored, and it looks up its own key, so
    // its value always comes from this instance's mapping. The key string has to match a mapping
    // key exactly, including case.
    val orderPositionId: DatabaseProperty  get() = this["orderPositionId"]

    val orderHeaderId: DatabaseProperty  get() = this["orderHeaderId"]

    val idx: DatabaseProperty  get() = this["idx"]

    val commodityId: DatabaseProperty  get() = this["commodityId"]

    val replacementCommodityId: DatabaseProperty  get() = this["replacementCommodityId"]

    val amount: DatabaseProperty  get() = this["amount"]

    val budgetPromotionId: DatabaseProperty  get() = this["budgetPromotionId"]

    val budgetPromotionPrice: DatabaseProperty  get() = this["budgetPromotionPrice"]

    val netPrice: DatabaseProperty  get() = this["netPrice"]

    val netValue: DatabaseProperty  get() = this["netValue"]

    val grossPrice: DatabaseProperty  get() = this["grossPrice"]

    val grossValue: DatabaseProperty  get() = this["grossValue"]

    val realAmount: DatabaseProperty  get() = this["realAmount"]

    val rejectedReason: DatabaseProperty  get() = this["rejectedReason"]

    val rejectReasonSymbol: DatabaseProperty  get() = this["rejectReasonSymbol"]

    val deliveryNumber: DatabaseProperty  get() = this["deliveryNumber"]

    val invoiceNumber: DatabaseProperty  get() = this["invoiceNumber"]

    val budgetPrice: DatabaseProperty  get() = this["budgetPrice"]

    val itemName: DatabaseProperty  get() = this["itemName"]

    val bonifikata: DatabaseProperty  get() = this["bonifikata"]

    val vat: DatabaseProperty  get() = this["vat"]

    // Reads the key "averagePrice", which is the second argument of its mapping entry, while the
    // first argument is "AveragePrice". averagePriceGross below follows the same pattern, so a
    // change to either argument has to be checked against this key.
    val averagePrice: DatabaseProperty  get() = this["averagePrice"]

    val averagePriceGross: DatabaseProperty  get() = this["averagePriceGross"]

    val exactIssueDate: DatabaseProperty  get() = this["exactIssueDate"]

    val itemType: DatabaseProperty  get() = this["itemType"]

    val transports: DatabaseProperty  get() = this["transports"]

    val assortmentId: DatabaseProperty  get() = this["assortmentId"]

    val modificationDate: DatabaseProperty  get() = this["modificationDate"]

    val pimUrl: DatabaseProperty  get() = this["pimUrl"]

    val productUnit: DatabaseProperty  get() = this["productUnit"]

    // Declared as PriceDetailEmbedImpl rather than DatabaseProperty because the mapping stores an
    // embed object under this key, and that embed is stored without a prefix of its own.
    val priceDetail: PriceDetailEmbedImpl  get() = this["priceDetail"]

    // When the default mapping was built, the stored embed was given the prefix "promotions" with
    // an empty separator, unlike priceDetail, which received no prefix.
    val promotions: OrderPromotionsEmbedImpl  get() = this["promotions"]

    val editionType: DatabaseProperty  get() = this["editionType"]

    val hasBudgetDiscount: DatabaseProperty  get() = this["hasBudgetDiscount"]

    val isShortages: DatabaseProperty  get() = this["isShortages"]

    val shortageAmount: DatabaseProperty  get() = this["shortageAmount"]

    val isShortagesZero: DatabaseProperty  get() = this["isShortagesZero"]

    val hasLacks: DatabaseProperty  get() = this["hasLacks"]

    val isBonus: DatabaseProperty  get() = this["isBonus"]

    val isClientBudget: DatabaseProperty  get() = this["isClientBudget"]

    val isSubstituteStatus: DatabaseProperty  get() = this["isSubstituteStatus"]

    val wasSubstituteStatus: DatabaseProperty  get() = this["wasSubstituteStatus"]

    val productUnitMapped: DatabaseProperty  get() = this["productUnitMapped"]

    val isEditableForPackageType: DatabaseProperty  get() = this["isEditableForPackageType"]

    val isNotDelivered: DatabaseProperty  get() = this["isNotDelivered"]

    val productId: DatabaseProperty  get() = this["productId"]

    val count: DatabaseProperty  get() = this["count"]

    val bonus: DatabaseProperty  get() = this["bonus"]

    val shortages: DatabaseProperty  get() = this["shortages"]

    val samplingGratis: DatabaseProperty  get() = this["samplingGratis"]
}
