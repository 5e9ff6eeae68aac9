/*
 * Defines the MenuElementVisibility table for the DatabaseTable base. It supplies the table name,
 * the property-to-column mapping and a DatabaseProperty accessor for each of the three fields.
 */
package pl.lanrator.data.sideMenu

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class MenuElementVisibilityTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "elementType" to "elementType",
        "visible" to "visible",
        "channel" to "channel",
    )
) : DatabaseTable<MenuElementVisibility>(MenuElementVisibility::class.java) {
    override val tableName = "MenuElementVisibility"

    /**
     * Lists the same three accessors, in the same order, as the count table's allProperties.
     */
    override val allProperties = mapProperties(
        elementType,
        visible,
        channel
    )

    /**
     * Builds a prefixed copy, for example prefix "v" with separator "_" passes "v_" to the base,
     * and leaves this instance's mapping unchanged.
     */
    override fun withPrefix(prefix: String, separator: String): MenuElementVisibilityTableImpl =
        copy(mapping = super.withPrefix(mapping, prefix + separator))

    val elementType: DatabaseProperty get() = get("elementType") as DatabaseProperty
    val visible: DatabaseProperty get() = get("visible") as DatabaseProperty
    val channel: DatabaseProperty get() = get("channel") as DatabaseProperty
}
