/*
 * Describes the DocumentPosition table for the DatabaseTable base: a name mapping passed to the
 * constructor, a fixed table name, an ordered list of every column property, and one getter per
 * column. Each getter passes its own name to the inherited get on every access rather than storing
 * a result, so it works against the mapping of whichever instance it is called on. allProperties,
 * by contrast, is computed once while the instance is being built. withPrefix returns a new
 * instance carrying the mapping produced by mapping.withPrefix, and the receiver keeps its own
 * mapping, so prefixed copies can exist alongside the shared default one.
 */
package pl.lanrator.data.documents

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Every entry except autoIncrement uses pairWithDatabaseProperty to pair a key carrying the
 * documentPosition prefix with a short name, and the getters below pass exactly those short names.
 * Adding a column therefore means adding a pair here, a getter and an entry in allProperties. Note
 * that documentPositionId pairs with id, while documentPositionDocumentPositionId pairs with
 * documentPositionId.
 */
data class DocumentPositionTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "documentPositionId" pairWithDatabaseProperty "id",
        "documentPositionDocumentHeaderId" pairWithDatabaseProperty "documentHeaderId",
        "documentPositionDocumentPositionId" pairWithDatabaseProperty "documentPositionId",
        "documentPositionProductId" pairWithDatabaseProperty "productId",
        "documentPositionProductImage" pairWithDatabaseProperty "productImage",
        "documentPositionName" pairWithDatabaseProperty "name",
        "documentPositionPackageQuantity" pairWithDatabaseProperty "packageQuantity",
        "documentPositionQuantity" pairWithDatabaseProperty "quantity",
        "documentPositionIssuedQuantity" pairWithDatabaseProperty "issuedQuantity",
        "documentPositionDiscount" pairWithDatabaseProperty "discount",
        "documentPositionVat" pairWithDatabaseProperty "vat",
        "documentPositionGrossPrice" pairWithDatabaseProperty "grossPrice",
        "documentPositionGrossValue" pairWithDatabaseProperty "grossValue",
        "documentPositionNetPrice" pairWithDatabaseProperty "netPrice",
        "documentPositionNetValue" pairWithDatabaseProperty "netValue"
    )
) : DatabaseTable<DocumentPosition>(DocumentPosition::class.java) {

    /**
     * This value is the same on every instance, prefixed copies included, because withPrefix
     * replaces only mapping.
     */
    override val tableName: String = "DocumentPosition"

    /**
     * It is computed during construction, after mapping has been assigned, by calling each of the
     * 16 getters once, in the mapping's declaration order. Because copy goes through the
     * constructor, a copy made by withPrefix builds its own list from the new mapping.
     */
    override val allProperties: List<DatabaseProperty> =
        mapProperties(
            autoIncrement,
            id,
            documentHeaderId,
            documentPositionId,
            productId,
            productImage,
            name,
            packageQuantity,
            quantity,
            issuedQuantity,
            discount,
            vat,
            grossPrice,
            grossValue,
            netPrice,
            netValue
        )

    /**
     * The prefix and separator are joined before delegating, so prefix "dp" with separator "_"
     * hands "dp_" to mapping.withPrefix. Only mapping changes in the returned copy.
     */
    override fun withPrefix(prefix: String, separator: String): DocumentPositionTableImpl =
        copy(mapping = mapping.withPrefix(prefix + separator))

    /**
     * The getters are listed alphabetically, unlike mapping and allProperties. The string each one
     * passes equals its property name and the right-hand name of one mapping pair.
     */
    val autoIncrement: DatabaseProperty get() = get<DatabaseProperty>("autoIncrement")
    val discount: DatabaseProperty get() = get<DatabaseProperty>("discount")
    val documentHeaderId: DatabaseProperty get() = get<DatabaseProperty>("documentHeaderId")
    val documentPositionId: DatabaseProperty get() = get<DatabaseProperty>("documentPositionId")
    val grossPrice: DatabaseProperty get() = get<DatabaseProperty>("grossPrice")
    val grossValue: DatabaseProperty get() = get<DatabaseProperty>("grossValue")
    val id: DatabaseProperty get() = get<DatabaseProperty>("id")
    val issuedQuantity: DatabaseProperty get() = get<DatabaseProperty>("issuedQuantity")
    val name: DatabaseProperty get() = get<DatabaseProperty>("name")
    val netPrice: DatabaseProperty get() = get<DatabaseProperty>("netPrice")
    val netValue: DatabaseProperty get() = get<DatabaseProperty>("netValue")
    val packageQuantity: DatabaseProperty get() = get<DatabaseProperty>("packageQuantity")
    val productId: DatabaseProperty get() = get<DatabaseProperty>("productId")
    val productImage: DatabaseProperty get() = get<DatabaseProperty>("productImage")
    val quantity: DatabaseProperty get() = get<DatabaseProperty>("quantity")
    val vat: DatabaseProperty get() = get<DatabaseProperty>("vat")
}
