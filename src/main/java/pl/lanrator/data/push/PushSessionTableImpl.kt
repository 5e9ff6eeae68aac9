/*
 * Describes the PushSession table for the DatabaseTable layer. The mapping ties each PushSession
 * property name to a column name, including the derived ownerId and loginHashed values. Typed
 * getters look those names up through the base get. allProperties gathers all eleven once at
 * construction, and withPrefix derives renamed copies without changing the shared instance.
 */
package pl.lanrator.data.push

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * The entries are identity pairs by default, and withPrefix replaces the map in a copy. A getter's
 * key must exist here for it to resolve.
 */
data class PushSessionTableImpl(override val mapping: Map<String, Any> = mapOf(
        "id" to "id",
        "login" to "login",
        "jwtToken" to "jwtToken",
        "pushPassword" to "pushPassword",
        "contractorId" to "contractorId",
        "registerSuccessfully" to "registerSuccessfully",
        "androidVersion" to "androidVersion",
        "androidVersionApp" to "androidVersionApp",
        "firebaseToken" to "firebaseToken",
        "ownerId" to "ownerId",
        "loginHashed" to "loginHashed"
)) : DatabaseTable<PushSession>(PushSession::class.java) {

    override val tableName: String = "PushSession"

    /**
     * This works even though it sits above the getters, because they have no backing fields and
     * compute on access after the constructor has set mapping. Adding a column means adding both a
     * mapping entry and a getter here.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(id, login, jwtToken, pushPassword, contractorId, registerSuccessfully, androidVersion, androidVersionApp, firebaseToken, ownerId, loginHashed)

    /**
     * The prefix and separator are concatenated, for example "s" and "." become "s.", before being
     * applied to every mapping entry of the copy.
     */
    override fun withPrefix(prefix: String, separator: String): PushSessionTableImpl {
        return copy(withPrefix(mapping, prefix + separator))
    }

    /**
     * Each getter casts the base lookup to DatabaseProperty, and its string key matches the
     * mapping entry of the same name.
     */
    val id: DatabaseProperty
        get() = get("id") as DatabaseProperty
    val login: DatabaseProperty
        get() = get("login") as DatabaseProperty
    val jwtToken: DatabaseProperty
        get() = get("jwtToken") as DatabaseProperty
    val pushPassword: DatabaseProperty
        get() = get("pushPassword") as DatabaseProperty
    val contractorId: DatabaseProperty
        get() = get("contractorId") as DatabaseProperty
    val registerSuccessfully: DatabaseProperty
        get() = get("registerSuccessfully") as DatabaseProperty
    val androidVersion: DatabaseProperty
        get() = get("androidVersion") as DatabaseProperty
    val androidVersionApp: DatabaseProperty
        get() = get("androidVersionApp") as DatabaseProperty
    val firebaseToken: DatabaseProperty
        get() = get("firebaseToken") as DatabaseProperty
    val ownerId: DatabaseProperty
        get() = get("ownerId") as DatabaseProperty
    val loginHashed: DatabaseProperty
        get() = get("loginHashed") as DatabaseProperty
}
