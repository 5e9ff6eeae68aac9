/*
 * Maps StockLevelCache into the table "StockLevelCache". login and stockProductId are plain column
 * properties, while stockLevel is stored as a nested StockLevelEmbedImpl object instead of a
 * paired property. The getters read these entries back by key, and withPrefix returns a renamed
 * copy.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class StockLevelCacheTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "login" pairWithDatabaseProperty "login",
        "stockProductId" pairWithDatabaseProperty "stockProductId",
        "stockLevel" to StockLevelEmbedImpl()
    )
) : DatabaseTable<StockLevelCache>(StockLevelCache::class.java) {

    override val tableName: String = "StockLevelCache"

    override val allProperties: List<DatabaseProperty> =
        mapProperties(login, stockProductId, stockLevel)

    override fun withPrefix(prefix: String, separator: String): StockLevelCacheTableImpl =
        copy(mapping = this.withPrefix(this.mapping, prefix + separator))


    // <editor-fold defaultstate="collapsed" desc="Properties">
    val login: DatabaseProperty
        get() = this@StockLevelCacheTableImpl["login"] as DatabaseProperty

    val stockProductId: DatabaseProperty
        get() = this@StockLevelCacheTableImpl["stockProductId"] as DatabaseProperty

    /**
     * Unlike the other getters, this returns the nested embed object rather than a single
     * property; a different type under this key fails the cast.
     */
    val stockLevel: StockLevelEmbedImpl
        get() = this@StockLevelCacheTableImpl["stockLevel"] as StockLevelEmbedImpl
    // </editor-fold>
}
