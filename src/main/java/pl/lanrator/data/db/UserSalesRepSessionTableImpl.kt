/*
 * Describes the UserSalesRepSession table for DatabaseTable: each of the four property names maps
 * to an equal key, allProperties gathers the four typed accessors, and withPrefix yields a copy
 * whose mapping is rewritten with the joined prefix.
 */
package pl.lanrator.data.db

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class UserSalesRepSessionTableImpl(override val mapping: Map<String, Any> = mapOf(
    "login" to "login",
    "businessUnit" to "businessUnit",
    "representativeId" to "representativeId",
    "representativeType" to "representativeType"))
    : DatabaseTable<UserSalesRepSession>(UserSalesRepSession::class.java) {

    override val tableName: String = "UserSalesRepSession"
    /**
     * Read during construction through the getters below; mapping, a constructor parameter, is
     * already set by then.
     */
    override val allProperties = mapProperties(login, businessUnit, representativeId, representativeType)

    override fun withPrefix(prefix: String, separator: String): UserSalesRepSessionTableImpl {
        // Data class copy runs the constructor again, so allProperties is rebuilt from the
        // prefixed mapping.
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }

    val login: DatabaseProperty
        get() = get("login") as DatabaseProperty
    val businessUnit: DatabaseProperty
        get() = get("businessUnit") as DatabaseProperty
    val representativeId: DatabaseProperty
        get() = get("representativeId") as DatabaseProperty
    val representativeType: DatabaseProperty
        get() = get("representativeType") as DatabaseProperty
}
