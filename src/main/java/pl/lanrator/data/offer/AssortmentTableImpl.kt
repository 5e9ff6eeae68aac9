/*
 * Describes the Assortment table as a map from property keys to column names, and looks up the id,
 * name and icon properties through get.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class AssortmentTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "id" to "id",
        "name" to "name",
        "icon" to "icon"
    )
): DatabaseTable<Assortment>(Assortment::class.java) {
    override val tableName: String = "Assortment"

    /**
     * Built while the object is constructed. The mapping constructor property is already set by
     * then, so the three getters can read it.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        id,
        name,
        this.icon
    )

    /**
     * Returns a copy and leaves this table unchanged. Prefix and separator are joined first, so
     * "a" and "." pass "a." to withPrefix.
     */
    override fun withPrefix(prefix: String, separator: String): AssortmentTableImpl =
        copy(mapping = mapping.withPrefix("$prefix$separator"))

    /**
     * Fails at runtime if get returns anything other than a DatabaseProperty for the key.
     */
    val id: DatabaseProperty
        get() = (get("id") as DatabaseProperty)
    val name: DatabaseProperty
        get() = (get("name") as DatabaseProperty)
    val icon: DatabaseProperty
        get() = (get("icon") as DatabaseProperty)
}
