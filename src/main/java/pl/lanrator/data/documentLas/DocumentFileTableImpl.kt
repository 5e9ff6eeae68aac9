/*
 * Describes the DocumentFile table as a mapping of property keys, with typed DatabaseProperty
 * getters read from it, and withPrefix returning a copy whose mapping is prefixed.
 */
package pl.lanrator.data.documentLas

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DocumentFileTableImpl(override val mapping: Map<String, Any> = mapOf(
		"autoIncrement" to "autoIncrement",
		"fileLasUrl" pairWithDatabaseProperty "fileUrl",
		"documentLasId" to "documentLasId",
	)
) : DatabaseTable<DocumentFile>(DocumentFile::class.java) {
	override val tableName: String = "DocumentFile"

	override fun withPrefix(prefix: String, separator: String): DocumentFileTableImpl {
		return copy(mapping = mapping.withPrefix(prefix + separator))
	}

	val autoIncrement: DatabaseProperty get() = get("autoIncrement") as DatabaseProperty
	val documentLasId: DatabaseProperty get() = get("documentLasId") as DatabaseProperty
	val fileUrl: DatabaseProperty get() = get("fileUrl") as DatabaseProperty
	/**
	 * Built once for each instance from the getters, so every prefixed copy gets its own list, in
	 * the order autoIncrement, fileUrl, documentLasId.
	 */
	override val allProperties: List<DatabaseProperty> = mapProperties(autoIncrement, fileUrl, documentLasId)
}
