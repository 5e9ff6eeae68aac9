/*
 * Maps FileDetails onto a database table: a mapping keyed by field name, a table name, and
 * accessors resolving each field to a DatabaseProperty via the base class's get. withPrefix copies
 * it with a rewritten mapping.
 */
package pl.lanrator.data.downloads

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * A constructor parameter so copy can replace it; each key defaults to itself.
 */
data class FileDetailsTableImpl(

        override val mapping: Map<String, Any> = mapOf(
                "id" to "id",
                "displayName" to "displayName",
                "description" to "description",
                "fileName" to "fileName",
                "created" to "created",
                "type" to "type",
                "categoryId" to "categoryId",
                "categoryName" to "categoryName",
                "fileDownloadUrl" to "fileDownloadUrl"
        )

) : DatabaseTable<FileDetails>(FileDetails::class.java) {

    override val tableName = "FileDetails"

    /**
     * Lists every accessor below; adding a column needs an entry in mapping, here, and a getter.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
            id,
            displayName,
            description,
            fileName,
            created,
            type,
            categoryId,
            categoryName,
            fileDownloadUrl
    )

    /**
     * Prefix and separator are joined before the base call, so "f" and "." arrive as "f.".
     */
    override fun withPrefix(prefix: String, separator: String) =
            copy(mapping = withPrefix(mapping, prefix + separator))


    /**
     * A value from get that isn't a DatabaseProperty makes this cast throw.
     */
    val id: DatabaseProperty get() = get("id") as DatabaseProperty
    val displayName: DatabaseProperty get() = get("displayName") as DatabaseProperty
    val description: DatabaseProperty get() = get("description") as DatabaseProperty
    val fileName: DatabaseProperty get() = get("fileName") as DatabaseProperty
    val created: DatabaseProperty get() = get("created") as DatabaseProperty
    val type: DatabaseProperty get() = get("type") as DatabaseProperty
    val categoryId: DatabaseProperty get() = get("categoryId") as DatabaseProperty
    val categoryName: DatabaseProperty get() = get("categoryName") as DatabaseProperty
    val fileDownloadUrl: DatabaseProperty get() = get("fileDownloadUrl") as DatabaseProperty

}
