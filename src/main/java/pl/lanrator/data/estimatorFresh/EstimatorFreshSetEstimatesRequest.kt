/*
 * Body for saving estimates. Every scalar field starts null and declarations start empty, so a
 * default-built request carries no form, position or header ids.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class EstimatorFreshSetEstimatesRequest(
    @SerializedName("Save")
    var save: Boolean? = null,
    @SerializedName("FormId")
    var formId: Int? = null,
    @SerializedName("PositionId")
    var positionId: Int? = null,
    @SerializedName("FormEstimateHeaderId")
    var formEstimateHeaderId: Int? = null,
    @SerializedName("Declarations")
    var declarations: List<Declarations> = emptyList()
)
