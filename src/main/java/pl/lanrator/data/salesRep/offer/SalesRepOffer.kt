package pl.lanrator.data.salesRep.offer

import com.google.gson.annotations.SerializedName

/**
 * One offer row; fields absent from the JSON stay null, except productId and assortmentFilters,
 * which default to empty.
 */
data class SalesRepOffer(
    @SerializedName("ProductId") val productId: String = "",
    @SerializedName("Package") val packageQuantity: Double? = null,
    @SerializedName("Discount") val discount: Double? = null,
    @SerializedName("AssortmentId") val assortmentId: Int? = null,
    @SerializedName("AssortmentName") val assortmentName: String? = null,
    @SerializedName("AssortmentFilters") val assortmentFilters: List<String> = emptyList(),
    @SerializedName("SapStatus") val sapStatus: String? = null,
    @SerializedName("CentralWarehouse") val centralWarehouse: Boolean? = null
)
