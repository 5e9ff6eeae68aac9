/*
 * Describes the NewsCategory table to DatabaseTable: mapping pairs each NewsCategory field name
 * with its column name, and allProperties lists the three column properties.
 */
package pl.lanrator.data.news

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class NewsCategoryTableImpl(override val mapping: Map<String, Any> = mapOf(
    "autoIncrement" to "autoIncrement",
    "category" to "category",
    "newsId" to "newsId",
)):
    DatabaseTable<NewsCategory>(NewsCategory::class.java) {
    override val tableName: String = "NewsCategory"

    override val allProperties: List<DatabaseProperty> = mapProperties(
        autoIncrement,
        category,
        newsId,
        )
    /**
     * Copies this table with mapping passed through the inherited withPrefix, using prefix and
     * separator joined, e.g. "n" and "." give "n.".
     */
    override fun withPrefix(prefix: String, separator: String): NewsCategoryTableImpl = copy(withPrefix(mapping, "${prefix}${separator}"))

    val autoIncrement: DatabaseProperty get() = get("autoIncrement") as DatabaseProperty
    val category: DatabaseProperty get() = get("category") as DatabaseProperty
    val newsId: DatabaseProperty get() = get("newsId") as DatabaseProperty
}
