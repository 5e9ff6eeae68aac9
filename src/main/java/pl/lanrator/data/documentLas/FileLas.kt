/*
 * Gson model of a file, read from the "Url" and "filename" keys.
 */
package pl.lanrator.data.documentLas

import com.google.gson.annotations.SerializedName

data class FileLas(
    @SerializedName("Url")
    val fileUrl: String,
    @SerializedName("filename")
    val name: String,
)
