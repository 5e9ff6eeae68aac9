/*
 * Maps SalesFreshResponse onto the SalesFreshResponse table: the id, categories, bonus and
 * descriptions fields become database properties, while info and progressBar are embedded mappings
 * whose own properties are kept within this table. The typed getters read entries back out of
 * mapping, and allProperties gathers all six in declaration order.
 */
package pl.lanrator.data.salesFresh

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class SalesFreshResponseTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        // autoIncrement is stored in the "id" column
        pairWithDatabaseProperty(SalesFreshResponse::autoIncrement, "id"),
        obj(SalesFreshResponse::info) to SalesFreshInfoEmbedImpl(),
        obj(SalesFreshResponse::progressBar) to SalesFreshProgressBarEmbedImpl(),
        pairWithDatabaseProperty(SalesFreshResponse::categories),
        pairWithDatabaseProperty(SalesFreshResponse::bonus),
        pairWithDatabaseProperty(SalesFreshResponse::descriptions)
    )
) : DatabaseTable<SalesFreshResponse>(SalesFreshResponse::class.java) {

    val autoIncrement: DatabaseProperty get() = this.get(this::autoIncrement)
    val info: SalesFreshInfoEmbedImpl get() = this.get(this::info)
    val progressBar: SalesFreshProgressBarEmbedImpl get() = this.get(this::progressBar)
    val categories: DatabaseProperty get() = this.get(this::categories)
    val bonus: DatabaseProperty get() = this.get(this::bonus)
    val descriptions: DatabaseProperty get() = this.get(this::descriptions)

    override val tableName: String = "SalesFreshResponse"

    override fun withPrefix(prefix: String, separator: String) = copy(
        mapping = mapping.withPrefix(prefix + separator)
    )

    override val allProperties: List<DatabaseProperty> =
        mapProperties(autoIncrement, info, progressBar, categories, bonus, descriptions)
}
