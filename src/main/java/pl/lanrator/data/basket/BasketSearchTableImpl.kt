/*
 * Maps BasketSearch's four properties to database properties, keyed by their Kotlin names. Getters
 * resolve through the inherited get. withPrefix copies the table with a prefixed mapping, and the
 * copy rebuilds allProperties from it.
 */
package pl.lanrator.data.basket

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class BasketSearchTableImpl(
    override val mapping: Map<String, Any?> = mapOf(
        pairWithDatabaseProperty(BasketSearch::autoIncrement.name, BasketSearch::autoIncrement.name),
        pairWithDatabaseProperty(BasketSearch::token.name, BasketSearch::token.name),
        pairWithDatabaseProperty(BasketSearch::productKey.name, BasketSearch::productKey.name),
        pairWithDatabaseProperty(BasketSearch::position.name, BasketSearch::position.name)
    )
) : DatabaseTable<BasketSearch>(BasketSearch::class.java) {


    override val tableName: String = "BasketSearch"

    /**
     * Evaluated after the mapping exists, so a prefixed copy lists the prefixed properties.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        autoIncrement,
        token,
        productKey,
        position
    )

    override fun withPrefix(prefix: String, separator: String): BasketSearchTableImpl {
        // Joins the prefix and separator, for example "s" and "." give "s.", before applying them.
        return copy(mapping = mapping.withPrefix("$prefix$separator"))
    }

    val autoIncrement: DatabaseProperty
        get() = get(BasketSearch::autoIncrement.name)
    val token: DatabaseProperty
        get() = get(BasketSearch::token.name)
    val productKey: DatabaseProperty
        get() = get(BasketSearch::productKey.name)
    val position: DatabaseProperty
        get() = get(BasketSearch::position.name)
}
