/*
 * Request body holding only a file URL, serialized by Gson as "Url".
 */
package pl.lanrator.data.documentLas

import com.google.gson.annotations.SerializedName

data class FileLasRequest(
    @SerializedName("Url")
    val fileUrl: String,
)
