/*
 * Maps OfferWithPimCategory onto the "OfferWithPimCategory" table with name and productId entries,
 * using the same pattern as OfferTableImpl: getters read mapping entries by key, and allProperties
 * collects them at construction.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OfferWithPimCategoryTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        pairWithDatabaseProperty("name", "name"),
        pairWithDatabaseProperty("productId", "productId"),
    )
) : DatabaseTable<OfferWithPimCategory>(OfferWithPimCategory::class.java) {

    override val tableName: String = "OfferWithPimCategory"

    val name: DatabaseProperty get() = get("name") as DatabaseProperty
    val productId: DatabaseProperty get() = get("productId") as DatabaseProperty

    override val allProperties: List<DatabaseProperty> = mapProperties(name, productId)

    /**
     * Returns a copy whose mapping gets the joined prefix; tableName stays unchanged.
     */
    public override fun withPrefix(prefix: String, separator: String) = copy(mapping = mapping.withPrefix(prefix + separator))
}
