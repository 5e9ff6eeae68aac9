/*
 * Maps Status's id, label and colour onto three DatabaseProperty columns of whatever table embeds
 * it, and NextPaymentEmbedImpl nests it under its status entry. Getters fetch entries by field
 * name, allProperties gathers them, and withPrefix renames the mapping for another enclosing
 * context.
 */
package pl.lanrator.data.finance

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

public data class StatusEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        
        pairWithDatabaseProperty ("statusId",
        "id",
        ),
        
        pairWithDatabaseProperty ("statusLabel",
        "label",
        ),
        
        pairWithDatabaseProperty ("statusColor",
        "color",
        ),
    ),
): DatabaseTable<Status>(
    Status::class.java) {

    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty

    val label: DatabaseProperty
        get() = get("label") as DatabaseProperty

    val color: DatabaseProperty
        get() = get("color") as DatabaseProperty

    /**
     * Evaluated during construction, so each getter's cast runs as soon as the object is built.
     */
    override val allProperties = mapProperties(id, label, color)

    /**
     * Reading this always throws, because Status is stored inside another table.
     */
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    public override fun withPrefix(prefix: String, separator: String): StatusEmbedImpl {
        // Only mapping is replaced, e.g. prefix "status" with separator "_" passes "status_".
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }
}
