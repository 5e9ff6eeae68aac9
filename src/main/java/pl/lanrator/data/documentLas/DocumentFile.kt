/*
 * One document file: URL from JSON key Url, optional documentLasId, and an EMPTY instance.
 */
package pl.lanrator.data.documentLas

import com.google.gson.annotations.SerializedName

data class DocumentFile(
	val autoIncrement: Int = 0,
	
	@SerializedName("Url")
	val fileUrl: String,
	
	val documentLasId: Int? = null
) {
	companion object {
		val EMPTY = DocumentFile(fileUrl = "")
	}
}
