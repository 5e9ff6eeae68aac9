/*
 * Holds the reply's document list, null if Documents is absent.
 */
package pl.lanrator.data.downloads

import com.google.gson.annotations.SerializedName

data class DownloadsResponseData(
        @SerializedName("Documents")
        val documents: List<FileDetails>?
) {
}
