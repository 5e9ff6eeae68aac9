/*
 * Gson model of a downloaded file; getContent decodes its Base64 text into raw bytes and throws
 * IllegalArgumentException on malformed input.
 */
package pl.lanrator.data.documentLas

import android.util.Base64
import com.google.gson.annotations.SerializedName

data class FileLasResponse(
    @SerializedName("ContentBase64")
    val contentBase64: String,
    @SerializedName("Filename")
    val filename: String
) {
    fun getContent(): ByteArray {
        return Base64.decode(contentBase64, Base64.CRLF)
    }
}
