/*
 * Describes the DocumentsLasFilesResponse table with keys addedTs, identifier, pages and files,
 * along with typed getters over the mapping and withPrefix, which copies the table with a prefixed
 * mapping.
 */
package pl.lanrator.data.documentLas

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DocumentsLasFilesResponseTableImpl(override val mapping: Map<String, Any> = mapOf(
		"addedTs" to "addedTs",
		"identifier" to "identifier",
		"pages" to "pages",
		"files" to "files",
	)
) : DatabaseTable<DocumentsLasFilesResponse>(DocumentsLasFilesResponse::class.java) {
	override val tableName: String = "DocumentsLasFilesResponse"

	/**
	 * Prefix and separator are joined first, so withPrefix("doc", ".") passes "doc." to the
	 * mapping.
	 */
	override fun withPrefix(prefix: String, separator: String): DocumentsLasFilesResponseTableImpl {
		return copy(mapping = mapping.withPrefix(prefix + separator))
	}

	/**
	 * The cast runs on every access, and a result that is not a DatabaseProperty throws
	 * ClassCastException.
	 */
	val addedTs: DatabaseProperty get() = get("addedTs") as DatabaseProperty
	val identifier: DatabaseProperty get() = get("identifier") as DatabaseProperty
	val pages: DatabaseProperty get() = get("pages") as DatabaseProperty
	val files: DatabaseProperty get() = get("files") as DatabaseProperty
	override val allProperties: List<DatabaseProperty> = mapProperties(addedTs, identifier, pages, files)
}
