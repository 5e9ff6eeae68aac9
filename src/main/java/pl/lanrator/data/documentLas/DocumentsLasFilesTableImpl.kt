/*
 * Describes the DocumentsLasFiles table with keys id, addedTs, identifier and pages, along with
 * typed getters and withPrefix, which returns a prefixed copy.
 */
package pl.lanrator.data.documentLas

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DocumentsLasFilesTableImpl(override val mapping: Map<String, Any> = mapOf(
		"id" to "id",
		"addedTs" to "addedTs",
		"identifier" to "identifier",
		"pages" to "pages",
	)
) : DatabaseTable<DocumentsLasFiles>(DocumentsLasFiles::class.java) {
	override val tableName: String = "DocumentsLasFiles"

	/**
	 * copy reruns the body initializers, so tableName stays DocumentsLasFiles and allProperties is
	 * rebuilt from the prefixed mapping.
	 */
	override fun withPrefix(prefix: String, separator: String): DocumentsLasFilesTableImpl {
		return copy(mapping = mapping.withPrefix(prefix + separator))
	}

	val id: DatabaseProperty get() = get("id") as DatabaseProperty
	val addedTs: DatabaseProperty get() = get("addedTs") as DatabaseProperty
	val identifier: DatabaseProperty get() = get("identifier") as DatabaseProperty
	val pages: DatabaseProperty get() = get("pages") as DatabaseProperty
	/**
	 * The order id, addedTs, identifier, pages matches the default mapping.
	 */
	override val allProperties: List<DatabaseProperty> = mapProperties(id, addedTs, identifier, pages)
}
