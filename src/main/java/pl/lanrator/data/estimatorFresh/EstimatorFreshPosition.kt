/*
 * Holds one position of a fresh-product estimation form as Gson maps it from JSON. Each property
 * binds to a capitalized key through @SerializedName, so Kotlin names can differ from the keys, as
 * package_ does for "Package". Scalar fields are nullable, and the nested estimations start as an
 * empty list.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson calls it before
 * filling fields, so keys missing from the JSON keep these defaults.
 */
data class EstimatorFreshPosition(
    @SerializedName("NumberOfDays") var numberOfDays: Int? = null,
    @SerializedName("ProductId") var productId: String? = null,
    @SerializedName("FormPositionId") var formPositionId: Int? = null,
    @SerializedName("ProductName") var productName: String? = null,
    @SerializedName("ImageUrl") var imageUrl: String? = null,
    @SerializedName("ManufacturerName") var manufacturerName: String? = null,
    @SerializedName("NetPrice") var netPrice: Double? = null,
    @SerializedName("GrossPrice") var grossPrice: Double? = null,
    @SerializedName("UnitOfMeasure") var unitOfMeasure: String? = null,
    @SerializedName("PackingMethod") var packingMethod: Double? = null,
    @SerializedName("EstimationPercentage") var estimationPercentage: Int? = null,
    @SerializedName("NetValue") var netValue: Double? = null,
    @SerializedName("GrossValue") var grossValue: Double? = null,
    @SerializedName("Package") var package_: Double? = null,
    @SerializedName("FormEstimationHeaderId") var formEstimationHeaderId: Int? = null,
    @SerializedName("SubcategorySap") var subcategorySap: String? = null,
    @SerializedName("Estimations") var estimations: List<EstimationsPositions> = emptyList()
)
