package pl.lanrator.data.deals

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Describes the five DealStatus fields when a status is embedded in another entity rather than
 * stored in its own table. The mapping sends each property name to its stored name. Each typed
 * getter fetches its property through the inherited get by that name, and allProperties gathers
 * all five once, when the object is built.
 */
data class DealStatusEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id" to "id",
        "label" to "label",
        "textColor" to "textColor",
        "backgroundColor" to "backgroundColor",
        "borderColor" to "borderColor"
    )
): DatabaseTable<DealStatus>(DealStatus::class.java) {

    val id: DatabaseProperty get() = get("id") as DatabaseProperty
    val label: DatabaseProperty get() = get("label") as DatabaseProperty
    val textColor: DatabaseProperty get() = get("textColor") as DatabaseProperty
    val backgroundColor: DatabaseProperty get() = get("backgroundColor") as DatabaseProperty
    val borderColor: DatabaseProperty get() = get("borderColor") as DatabaseProperty

    /**
     * An embedded entity has no table of its own, so any code that asks this object for a table
     * name gets an exception.
     */
    override val tableName: String get() {
        throw IllegalStateException("Embedded entity cannot have table name")
    }

    override val allProperties: List<DatabaseProperty> = mapProperties(
        id, label, textColor, backgroundColor, borderColor
    )

    /**
     * Returns a copy whose mapping is whatever the inherited withPrefix builds from the current
     * mapping and the prefix joined to the separator.
     */
    override fun withPrefix(prefix: String, separator: String) =
        copy(super.withPrefix(mapping, prefix + separator))
}
