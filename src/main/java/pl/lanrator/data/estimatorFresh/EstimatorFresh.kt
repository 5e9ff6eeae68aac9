/*
 * Immutable Gson-mapped estimator header with code, name, validity range and status.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class EstimatorFresh(
    val estimatorId: Int = 0,
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("Name")
    val name:String? = null,
    @SerializedName("ValidFrom")
    val validFrom:Long? = null,
    @SerializedName("ValidTo")
    val validTo:Long? = null,
    @SerializedName("Status")
    val status: StatusTypes? = null,
) {
}
