/*
 * Holds one product row of a fresh estimation form for Gson, each property bound to its JSON key
 * by SerializedName, with per-day figures nested as EstimatorFreshProductEstimations entries.
 * Since every parameter has a default, Kotlin also emits a no-argument constructor, so keys absent
 * from the JSON keep their defaults.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

/**
 * Some names differ from their keys: Index fills wareId, and Package fills package_ because
 * package is a Kotlin keyword. Estimations defaults to an empty list, not null.
 */
data class EstimatorFreshProduct(
        @SerializedName("DaysNr")
        var daysNr: Int? = null,
        @SerializedName("Index")
        var wareId: String? = null,
        @SerializedName("FormPosId")
        var formPosId: Int? = null,
        @SerializedName("ProductName")
        var productName: String? = null,
        @SerializedName("NetPrice")
        var netPrice: Double? = null,
        @SerializedName("GrossPrice")
        var grossPrice: Double? = null,
        @SerializedName("MeasureUnit")
        var measureUnit: String? = null,
        @SerializedName("PackagingMethod")
        var packagingMethod: Double? = null,
        @SerializedName("EstimationPercent")
        var estimationPercent: Int? = null,
        @SerializedName("NetValue")
        var netValue: Double? = null,
        @SerializedName("GrossValue")
        var grossValue: Double? = null,
        @SerializedName("Package")
        var package_: Double? = null,
        @SerializedName("FormEstymationHeaderId")
        var formEstymationHeaderId: Int? = null,
        @SerializedName("ImageUrl")
        var imageUrl: String? = null,
        @SerializedName("Estimations")
        var estimations: List<EstimatorFreshProductEstimations> = emptyList(),
        @SerializedName("eanCode")
        var eanCode: String? = null,
        @SerializedName("ManufacturerName")
        var manufacturerName: String? = null
)
