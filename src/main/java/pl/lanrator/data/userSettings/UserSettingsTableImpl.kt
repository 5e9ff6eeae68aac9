/*
 * Describes the UserSettings table to DatabaseTable: mapping pairs each UserSettings property name
 * with a column name, and the four getters look a name up through get and cast the result to
 * DatabaseProperty. allProperties gathers those four properties once, at construction, through
 * mapProperties. withPrefix hands back a new copy with a prefixed mapping, leaving this instance
 * unchanged.
 */
package pl.lanrator.data.userSettings

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class UserSettingsTableImpl(
    override val mapping: Map<String, Any?> = mapOf(
        "loginHashed" to "loginHashed",
        "showWelcomeScreen" to "showWelcomeScreen",
        "entersSinceInstall" to "entersSinceInstall",
        "lastBasketType" to "lastBasketType"
    )
) : DatabaseTable<UserSettings>(UserSettings::class.java) {
    /**
     * Runs after mapping is set, and again for every copy made by withPrefix, so each copy gets
     * its own list.
     */
    override val allProperties: List<DatabaseProperty> = super.mapProperties(*arrayOf(loginHashed, showWelcomeScreen, entersSinceInstall, lastBasketType))

    override val tableName: String
        get() = "UserSettings"

    /**
     * Prefix and separator are joined first: prefix "u" with separator "." passes "u." to
     * mapping.withPrefix.
     */
    override fun withPrefix(prefix: String, separator: String): UserSettingsTableImpl {
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }

    val entersSinceInstall: DatabaseProperty
        get() = get("entersSinceInstall") as DatabaseProperty
    val lastBasketType: DatabaseProperty
        get() = get("lastBasketType") as DatabaseProperty
    val loginHashed: DatabaseProperty
        get() = get("loginHashed") as DatabaseProperty
    val showWelcomeScreen: DatabaseProperty
        get() = get("showWelcomeScreen") as DatabaseProperty
}
