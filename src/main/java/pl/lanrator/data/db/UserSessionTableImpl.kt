/*
 * Describes the UserSession table for DatabaseTable: the mapping ties ten property names to keys,
 * allProperties gathers the ten typed accessors at construction, and withPrefix returns a copy
 * whose mapping is rewritten with prefix and separator joined.
 */
package pl.lanrator.data.db

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * ownerId and loginHashed are getters computed on UserSession, not constructor values, yet they
 * are listed like the stored fields.
 */
data class UserSessionTableImpl(override val mapping: Map<String, Any> = mapOf(
    "id" to "id",
    "login" to "login",
    "accessToken" to "accessToken",
    "refreshToken" to "refreshToken",
    "contractorId" to "contractorId",
    "businessUnit" to "businessUnit",
    "contractorsCount" to "contractorsCount",
    // hallId is kept under the "currentHall" key
    "currentHall" pairWithDatabaseProperty "hallId",
    "ownerId" to "ownerId",
    "loginHashed" to "loginHashed")
) : DatabaseTable<UserSession>(UserSession::class.java) {

    override val tableName: String = "UserSession"
    /**
     * If the cast in any accessor listed here fails, constructing the table throws.
     */
    override val allProperties = mapProperties(id, login, accessToken, refreshToken, contractorId, businessUnit, contractorsCount, hallId, ownerId, loginHashed)

    override fun withPrefix(prefix: String, separator: String): UserSessionTableImpl {
        // Builds a new instance through copy, so allProperties is recomputed against the prefixed
        // mapping; prefix "s" and separator "_" pass "s_".
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }

    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty
    val login: DatabaseProperty
        get() = get("login") as DatabaseProperty
    val accessToken: DatabaseProperty
        get() = get("accessToken") as DatabaseProperty
    val refreshToken: DatabaseProperty
        get() = get("refreshToken") as DatabaseProperty
    val contractorId: DatabaseProperty
        get() = get("contractorId") as DatabaseProperty
    val businessUnit: DatabaseProperty
        get() = get("businessUnit") as DatabaseProperty
    val contractorsCount: DatabaseProperty
        get() = get("contractorsCount") as DatabaseProperty
    val hallId: DatabaseProperty
        get() = get("hallId") as DatabaseProperty
    val ownerId: DatabaseProperty
        get() = get("ownerId") as DatabaseProperty
    val loginHashed: DatabaseProperty
        get() = get("loginHashed") as DatabaseProperty
}
