/*
 * Holds cutoff values from JSON; Gson keys id by its field name and the other fields by their
 * annotated names.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName

data class CutoffHour(
    val id: Int = 0,
    @SerializedName("CutOffDate")
    val cutOffDate: Long? = null,
    @SerializedName("MissingToLogisticMinimum")
    val missingToLogisticMinimum: Double? = null,

    @SerializedName("AssortmentId")
    val assortmentId: Int? = null
)
