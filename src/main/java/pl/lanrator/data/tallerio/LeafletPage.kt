/*
 * Describes one leaflet page read from JSON, with Gson mapping capitalised keys to fields; every
 * field defaults to null, so missing keys stay null.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName

data class LeafletPage(
    @SerializedName("PageId")
    val pageId: Int? = null,

    @SerializedName("PageNumber")
    val pageNumber: Int? = null,

    @SerializedName("Height")
    val height: Int? = null,

    @SerializedName("Width")
    val width: Int? = null,

    @SerializedName("BgFile")
    val bgFile: String? = null,

    @SerializedName("LastModification")
    val lastModification: String? = null,

    @SerializedName("File")
    val file: String? = null,
)
