/*
 * Describes how the five HallManager fields map to database properties when the manager is
 * embedded in another entity's table. The constructor mapping feeds the inherited get lookup, the
 * typed getters cast its results, and allProperties collects them. withPrefix returns a copy whose
 * mapping carries an owner prefix. Asking for tableName throws, because the entity has no table of
 * its own.
 */
package pl.lanrator.data.hallSelector

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class HallManagerEmbedImpl(
    override val mapping: Map<String, Any?> = mapOf(
        "managerFirstName" pairWithDatabaseProperty "firstName",
        "managerLastName" pairWithDatabaseProperty "lastName",
        "managerPhone" pairWithDatabaseProperty "phone",
        "managerMobilePhone" pairWithDatabaseProperty "mobilePhone",
        "managerEmail" pairWithDatabaseProperty "email"
    )
) : DatabaseTable<HallManager>(HallManager::class.java) {

    /**
     * The cast throws if get returns null or a value of another type.
     */
    val firstName: DatabaseProperty
        get() = get("firstName") as DatabaseProperty
    val lastName: DatabaseProperty
        get() = get("lastName") as DatabaseProperty
    val phone: DatabaseProperty
        get() = get("phone") as DatabaseProperty
    val mobilePhone: DatabaseProperty
        get() = get("mobilePhone") as DatabaseProperty
    val email: DatabaseProperty
        get() = get("email") as DatabaseProperty

    /**
     * This is built when the instance is constructed, so a copy made by withPrefix rebuilds it
     * from the prefixed mapping.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        firstName, lastName, phone, mobilePhone, email
    )

    // An embedded entity is stored inside its owner's table
    override val tableName: String
        get() = error("Embedded entity cannot have table name")

    override fun withPrefix(prefix: String, separator: String): HallManagerEmbedImpl {
        // Prefix and separator are joined, so "hall" and "_" give "hall_".
        return copy(mapping = mapping.withPrefix("$prefix$separator"))
    }
}
