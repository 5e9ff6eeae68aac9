/*
 * Holds per-stage attachment counts read through Gson and derives photo flags from them; a missing
 * (null) count is treated as zero.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * Liczniki załączników reklamacji dla poszczególnych etapów.
 */
data class ComplaintProductsAttachments(
    @SerializedName("Complaint")      val complaint: Int? = null,
    @SerializedName("FirstAppeal")    val firstAppeal: Int? = null,
    @SerializedName("SecondAppeal")   val secondAppeal: Int? = null,
    @SerializedName("All")            val all: Boolean? = null
) {
    /** Флаги существования фото на разных этапах. */
    val hasOriginal: Boolean get() = (complaint ?: 0) > 0
    val hasFirst:    Boolean get() = (firstAppeal ?: 0) > 0
    val hasSecond:   Boolean get() = (secondAppeal ?: 0) > 0
    /**
     * Reads only the three stage counts; the All field plays no part in this result.
     */
    val hasAnyPhotos: Boolean get() = hasOriginal || hasFirst || hasSecond
}
