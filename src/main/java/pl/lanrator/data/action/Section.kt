/*
 * Pairs a section's SectionData with its TradingActionElementType and mobile ordering value, each
 * nullable when missing from JSON.
 */
package pl.lanrator.data.action

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("data") val data: SectionData? = null,
    @SerializedName("elementType") val elementType: TradingActionElementType? = null,
    @SerializedName("orderMobile") val orderMobile: Int? = null
)
