/*
 * Describes the LastSelectedHall table in the same way as the Hall table: a name-to-property
 * mapping, cast getters and an allProperties list built at construction. It has no embedded
 * tables, so each of its five entries is read back as a DatabaseProperty.
 */
package pl.lanrator.data.hallSelector

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class LastSelectedHallTableImpl(
        override val mapping: Map<String, Any> = mapOf(
                "autoGenerateId" pairWithDatabaseProperty "autoGenerateId",
                "contractorId" pairWithDatabaseProperty "contractorId",
                "hallId" pairWithDatabaseProperty "hallId",
                "timeSelected" pairWithDatabaseProperty "timeSelected",
                "actualHall" pairWithDatabaseProperty "actualHall"
        )
) : DatabaseTable<LastSelectedHall>(LastSelectedHall::class.java) {

        /**
         * Joins the prefix and separator, so "last" and "_" give "last_", and returns a new copy
         * whose allProperties is rebuilt from the rewritten mapping.
         */
        override fun withPrefix(prefix: String, separator: String): LastSelectedHallTableImpl {
                return copy(withPrefix(mapping, prefix + separator))
        }

        override val tableName: String = "LastSelectedHall"

        val autoGenerateId: DatabaseProperty
                get() = this["autoGenerateId"] as DatabaseProperty

        val contractorId: DatabaseProperty
                get() = this["contractorId"] as DatabaseProperty

        val hallId: DatabaseProperty
                get() = this["hallId"] as DatabaseProperty

        val timeSelected: DatabaseProperty
                get() = this["timeSelected"] as DatabaseProperty

        val actualHall: DatabaseProperty
                get() = this["actualHall"] as DatabaseProperty

        /**
         * Lists all five mapped properties in the same order as the mapping.
         */
        override val allProperties: List<DatabaseProperty> = mapProperties(
                autoGenerateId,
                contractorId,
                hallId,
                timeSelected,
                actualHall
        )
}
