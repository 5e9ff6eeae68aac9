/*
 * Describes how DealDetailStatus fields map to columns when the status is stored embedded in
 * another table. The mapping sends each property name to a column name, identical by default.
 * withPrefix derives a renamed copy, and the getters read their entries back through get.
 */
package pl.lanrator.data.deals

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DealDetailStatusEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id" to "id",
        "label" to "label",
        "textColor" to "textColor",
        "backgroundColor" to "backgroundColor",
        "borderColor" to "borderColor",
        "message" to "message"
    )
) : DatabaseTable<DealDetailStatus>(DealDetailStatus::class.java) {
    // An embedded entity lives inside another table and has no table of its own
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    /**
     * Built from the getters below, so it reflects the mapping this instance was created with,
     * prefixed or not.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        id,
        label,
        textColor,
        backgroundColor,
        borderColor,
        message
    )

    override fun withPrefix(prefix: String, separator: String): DealDetailStatusEmbedImpl {
        // Prefix and separator are joined first, so "status" and "_" pass "status_"; copy leaves
        // this instance unchanged.
        return copy(withPrefix(mapping, prefix + separator))
    }

    /**
     * Each cast throws ClassCastException if get returns anything other than a DatabaseProperty.
     */
    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty
    val label: DatabaseProperty
        get() = get("label") as DatabaseProperty
    val textColor: DatabaseProperty
        get() = get("textColor") as DatabaseProperty
    val backgroundColor: DatabaseProperty
        get() = get("backgroundColor") as DatabaseProperty
    val borderColor: DatabaseProperty
        get() = get("borderColor") as DatabaseProperty
    val message: DatabaseProperty
        get() = get("message") as DatabaseProperty
}
