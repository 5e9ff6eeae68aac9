/*
 * Wraps the documents reply, whose payload Gson reads from the JSON key Data.
 */
package pl.lanrator.data.documents

import com.google.gson.annotations.SerializedName

data class DocumentsResponse(
    @SerializedName("Data") val data: DocumentData
)
