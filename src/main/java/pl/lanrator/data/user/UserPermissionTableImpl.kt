/*
 * Maps UserPermission onto the "UserPermission" table through a three-entry name-to-column
 * mapping. Its getters resolve each name through get, and allProperties is collected from them at
 * construction.
 */
package pl.lanrator.data.user

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class UserPermissionTableImpl(
    // Property name to column name
    override val mapping: Map<String, Any> = mapOf(
        "name" to "name",
        "value" to "value",
        "description" to "description",
    )
) : DatabaseTable<UserPermission>(UserPermission::class.java) {
    override val tableName: String = "UserPermission"
    override val allProperties: List<DatabaseProperty> = mapProperties(
        name,
        value,
        description,
    )

    /**
     * Joins the two arguments, so "p" and "_" give "p_". Returns a copy whose allProperties is
     * rebuilt from the new mapping.
     */
    override fun withPrefix(prefix: String, separator: String): UserPermissionTableImpl {
        return copy(mapping = mapping.withPrefix("$prefix$separator"))
    }

    val name: DatabaseProperty get() = get("name") as DatabaseProperty
    val value: DatabaseProperty get() = get("value") as DatabaseProperty
    val description: DatabaseProperty get() = get("description") as DatabaseProperty
}
