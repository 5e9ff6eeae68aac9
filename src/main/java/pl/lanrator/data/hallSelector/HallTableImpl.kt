/*
 * Describes the Hall table for the database layer. A mapping links each Hall field name to a
 * database property and adds one embedded manager table. Typed getters read entries back from that
 * mapping, and allProperties collects them once per instance. withPrefix returns a new copy with a
 * rewritten mapping, so that copy's getters and allProperties follow the new names.
 */
package pl.lanrator.data.hallSelector

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * The shared HallTable uses this default. "manager" is the one entry that holds an embedded table
 * object rather than a property, which is why the map is typed Map<String, Any>.
 */
data class HallTableImpl(
        override val mapping: Map<String, Any> = mapOf(
                "id" pairWithDatabaseProperty "id",
                "phone" pairWithDatabaseProperty "phone",
                "email" pairWithDatabaseProperty "email",
                "latitude" pairWithDatabaseProperty "latitude",
                "longitude" pairWithDatabaseProperty "longitude",
                "name" pairWithDatabaseProperty "name",
                "formattedName" pairWithDatabaseProperty "formattedName",
                "countryCode" pairWithDatabaseProperty "countryCode",
                "city" pairWithDatabaseProperty "city",
                "postCode" pairWithDatabaseProperty "postCode",
                "street" pairWithDatabaseProperty "street",
                "houseNumber" pairWithDatabaseProperty "houseNumber",
                "formattedStreet" pairWithDatabaseProperty "formattedStreet",
                "schedule" pairWithDatabaseProperty "schedule",
                "manager" to HallManagerEmbedImpl()
        )
) : DatabaseTable<Hall>(Hall::class.java) {

        /**
         * The prefix and separator are joined before the mapping is rewritten, so prefix "h" with
         * separator "." passes "h.". Because copy builds a new instance, the receiver is left
         * unchanged.
         */
        override fun withPrefix(prefix: String, separator: String): HallTableImpl {
                return copy(withPrefix(mapping, prefix + separator))
        }

        override val tableName: String = "Hall"

        /**
         * Each getter looks up its key on every call and casts the result, so an entry that is not
         * a DatabaseProperty fails the cast at runtime.
         */
        val id: DatabaseProperty
                get() = this["id"] as DatabaseProperty

        val phone: DatabaseProperty
                get() = this["phone"] as DatabaseProperty

        val email: DatabaseProperty
                get() = this["email"] as DatabaseProperty

        val latitude: DatabaseProperty
                get() = this["latitude"] as DatabaseProperty

        val longitude: DatabaseProperty
                get() = this["longitude"] as DatabaseProperty

        val name: DatabaseProperty
                get() = this["name"] as DatabaseProperty

        val formattedName: DatabaseProperty
                get() = this["formattedName"] as DatabaseProperty

        val countryCode: DatabaseProperty
                get() = this["countryCode"] as DatabaseProperty

        val city: DatabaseProperty
                get() = this["city"] as DatabaseProperty

        val postCode: DatabaseProperty
                get() = this["postCode"] as DatabaseProperty

        val street: DatabaseProperty
                get() = this["street"] as DatabaseProperty

        val houseNumber: DatabaseProperty
                get() = this["houseNumber"] as DatabaseProperty

        val formattedStreet: DatabaseProperty
                get() = this["formattedStreet"] as DatabaseProperty

        val schedule: DatabaseProperty
                get() = this["schedule"] as DatabaseProperty

        /**
         * Casts to the embed type, matching the object stored under "manager" in the default
         * mapping.
         */
        val manager: HallManagerEmbedImpl
                get() = this["manager"] as HallManagerEmbedImpl

        /**
         * Computed during construction, after mapping is set, so each withPrefix copy recomputes
         * it; it covers all fifteen mapping entries, including the manager embed.
         */
        override val allProperties: List<DatabaseProperty> = mapProperties(
                id,
                phone,
                email,
                latitude,
                longitude,
                name,
                formattedName,
                countryCode,
                city,
                postCode,
                street,
                houseNumber,
                formattedStreet,
                schedule,
                manager
        )
}
