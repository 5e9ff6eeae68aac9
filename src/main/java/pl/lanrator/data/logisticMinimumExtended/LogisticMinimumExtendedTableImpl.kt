/*
 * Describes how LogisticMinimumExtended maps onto the table LogisticMinimumExtended: a
 * name-to-column mapping, one DatabaseProperty per entry and a list of all of them. The mapping
 * lists the computed values percentOrdered, isComplete, isPartiallyComplete, isUnordered and
 * valueMissing next to the stored fields. withPrefix returns a copy with a rewritten mapping, so
 * the shared default instance stays unprefixed.
 */
package pl.lanrator.data.logisticMinimumExtended

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class LogisticMinimumExtendedTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id" to "id",
        "marketHallCode" to "marketHallCode",
        "tradingPostId" to "tradingPostId",
        "value" to "value",
        "orderedValue" to "orderedValue",
        "assortmentId" to "assortmentId",
        "assortmentName" to "assortmentName",
        "assortmentIconUrl" to "assortmentIconUrl",
        "assortmentSortOrder" to "assortmentSortOrder",
        "percentOrdered" to "percentOrdered",
        "isComplete" to "isComplete",
        "isPartiallyComplete" to "isPartiallyComplete",
        "isUnordered" to "isUnordered",
        "valueMissing" to "valueMissing",
    )
) : DatabaseTable<LogisticMinimumExtended>(LogisticMinimumExtended::class.java) {
    /**
     * Joins prefix and separator first, so withPrefix("lm", ".") passes "lm." to the mapping's own
     * withPrefix.
     */
    override fun withPrefix(prefix: String, separator: String): LogisticMinimumExtendedTableImpl =
        copy(mapping = mapping.withPrefix(prefix.plus(separator)))

    override val tableName: String = "LogisticMinimumExtended"

    /**
     * A getter, so the list is rebuilt from this instance's properties on each access, in the
     * order written here.
     */
    override val allProperties: List<DatabaseProperty> get() = mapProperties(
        id, marketHallCode, tradingPostId, value, orderedValue,
        assortmentId, assortmentName, assortmentIconUrl, assortmentSortOrder,
        percentOrdered, isComplete, isPartiallyComplete, isUnordered, valueMissing
    )

    /**
     * Each property uses the table itself as its delegate through DatabaseTable, and each name
     * declared here is also a key in mapping.
     */
    val assortmentId: DatabaseProperty by this

    val assortmentIconUrl: DatabaseProperty by this

    val assortmentName: DatabaseProperty by this

    val assortmentSortOrder: DatabaseProperty by this

    val id: DatabaseProperty by this

    val marketHallCode: DatabaseProperty by this

    val orderedValue: DatabaseProperty by this

    val percentOrdered: DatabaseProperty by this

    val tradingPostId: DatabaseProperty by this

    val value: DatabaseProperty by this

    val valueMissing: DatabaseProperty by this

    val isComplete: DatabaseProperty by this

    val isPartiallyComplete: DatabaseProperty by this

    /**
     * Last of the fourteen delegated properties; allProperties passes all fourteen to
     * mapProperties.
     */
    val isUnordered: DatabaseProperty by this
}
