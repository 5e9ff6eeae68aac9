/*
 * Maps NewsElement fields to database column names, using a default mapping in which each key maps
 * to itself. Each property getter looks its key up through the inherited get. withPrefix returns a
 * new copy built from the base class's rewrite of this mapping, so prefixed variants stay separate
 * instances and the shared default is left as it is.
 */
package pl.lanrator.data.news

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class NewsElementTableImpl(override val mapping: Map<String, Any> =
                                        mapOf(
                                                "id" to "id",
                                                "content" to "content",
                                                "fullContentMobile" to "fullContentMobile",
                                                "image" to "image",
                                                "newsDate" to "newsDate",
                                                "title" to "title",
                                                "position" to "position"

                                        )) : DatabaseTable<NewsElement>(NewsElement::class.java) {

    override val tableName: String = "NewsElement"
    /**
     * Built once at construction from the seven getters. Each getter casts with as, so any key
     * whose lookup does not yield a DatabaseProperty throws here.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(id, content, fullContentMobile, image, newsDate, title, position)

    /**
     * Prefix and separator are joined before the call, so prefix "n" with separator "." passes
     * "n." to the base class.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(mapping = super.withPrefix(mapping, prefix + separator))

    val id: DatabaseProperty
    get() = get("id") as DatabaseProperty

    val content: DatabaseProperty
    get() = get("content") as DatabaseProperty

    val fullContentMobile: DatabaseProperty
        get() = get("fullContentMobile") as DatabaseProperty

    val image: DatabaseProperty
    get() = get("image") as DatabaseProperty

    val newsDate: DatabaseProperty
    get() = get("newsDate") as DatabaseProperty

    val title: DatabaseProperty
    get() = get("title") as DatabaseProperty

    val position: DatabaseProperty
        get() = get("position") as DatabaseProperty
}
