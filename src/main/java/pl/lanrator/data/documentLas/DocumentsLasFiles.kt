/*
 * Serializable stored document record: id, added timestamp, optional identifier and page count.
 */
package pl.lanrator.data.documentLas

import java.io.Serializable

data class DocumentsLasFiles(
	val id: Int = 0,
	val addedTs: Long,
	val identifier: String? = null,
	val pages: Int? = null
): Serializable
