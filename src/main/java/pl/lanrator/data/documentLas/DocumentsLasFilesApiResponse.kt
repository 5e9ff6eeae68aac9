/*
 * Gson wrapper for the response; if Data is absent, data stays null.
 */
package pl.lanrator.data.documentLas

import com.google.gson.annotations.SerializedName

data class DocumentsLasFilesApiResponse(
	@SerializedName("Data")
	val data: List<DocumentsLasFilesResponse>? = null
)
