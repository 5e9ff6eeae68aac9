/*
 * Column mapping for SalesFreshInfo when it is stored embedded inside another table rather than as
 * its own table.
 */
package pl.lanrator.data.salesFresh

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class SalesFreshInfoEmbedImpl(override val mapping: Map<String, Any> = mapOf
("title" to "title",
        "date" to "date",
        "amount" to "amount",
        "description" to "description")) : DatabaseTable<SalesFreshInfo>(SalesFreshInfo::class.java) {

    override val allProperties = mapProperties(title, date, amount, description)

    /**
     * Reading this property always throws, because an embedded entity has no table of its own.
     */
    override val tableName: String get() = throw IllegalStateException("Embedded entity cannot have table name")
    /**
     * The prefix and separator are joined first, so prefix "info" with separator "_" passes
     * "info_" to the mapping.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(mapping.withPrefix(prefix + separator))

    val title: DatabaseProperty get() = get("title")
    val date: DatabaseProperty get() = get("date")
    val amount: DatabaseProperty get() = get("amount")
    val description: DatabaseProperty get() = get("description")

}
