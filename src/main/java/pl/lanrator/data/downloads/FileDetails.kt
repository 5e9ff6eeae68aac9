/*
 * One downloadable document as Gson reads it from the Documents list, with a check that picks out
 * PDF entries by their type text.
 */
package pl.lanrator.data.downloads

import com.google.gson.annotations.SerializedName

data class FileDetails(

        @SerializedName("Id")
        val id: Int = 0,

        @SerializedName("DisplayName")
        val displayName: String? = null,

        @SerializedName("Description")
        val description: String? = null,

        @SerializedName("FileName")
        val fileName: String? = null,

        @SerializedName("Created")
        val created: Long? = null,

        @SerializedName("Type")
        val type: String? = null,

        @SerializedName("CategoryId")
        val categoryId: Int? = null,

        @SerializedName("CategoryName")
        val categoryName: String? = null,

        @SerializedName("FileDownloadUrl")
        val fileDownloadUrl: String? = null

) {
    /**
     * Ignores case, so "pdf" counts; a null type gives false because Kotlin's nullable equals
     * matches null only to null.
     */
    fun isPdf() = type.equals(TYPE_PDF, ignoreCase = true)

    companion object {
        const val TYPE_PDF = "PDF"
    }
}
