/*
 * Describes the DealValue database table: a map of its five columns, each mapped to its own name,
 * typed accessors that look each column up through the base class, and a way to get a prefixed
 * copy.
 */
package pl.lanrator.data.deals

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DealValueTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "piecesAmount" to "piecesAmount",
        "packagesAmount" to "packagesAmount",
        "kilogramsAmount" to "kilogramsAmount",
        "totalNetValue" to "totalNetValue",
        "totalGrossValue" to "totalGrossValue",
    )
) : DatabaseTable<DealValue>(DealValue::class.java) {

    /**
     * Returns a new copy whose mapping comes from the base helper, given prefix and separator
     * joined; for example, prefix "v" with separator "." passes "v.". This instance is left
     * unchanged.
     */
    override fun withPrefix(prefix: String, separator: String): DealValueTableImpl =
        copy(withPrefix(mapping, prefix + separator))

    override val tableName: String = "DealValue"

    /**
     * Each accessor calls get on every read and casts the result, so a value that is not a
     * DatabaseProperty throws ClassCastException.
     */
    val piecesAmount: DatabaseProperty
        get() = get("piecesAmount") as DatabaseProperty

    val packagesAmount: DatabaseProperty
        get() = get("packagesAmount") as DatabaseProperty

    val kilogramsAmount: DatabaseProperty
        get() = get("kilogramsAmount") as DatabaseProperty

    val totalNetValue: DatabaseProperty
        get() = get("totalNetValue") as DatabaseProperty

    val totalGrossValue: DatabaseProperty
        get() = get("totalGrossValue") as DatabaseProperty

    /**
     * Built once at construction by reading the accessors, so it follows the mapping this instance
     * was created with.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        piecesAmount,
        packagesAmount,
        kilogramsAmount,
        totalNetValue,
        totalGrossValue
    )
}
