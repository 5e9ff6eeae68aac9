/*
 * Complaint kinds as Gson reads them from numeric strings, each carrying the integer sent to the
 * API.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class ComplaintKind(val apiValue: Int) : Serializable {
    @SerializedName("0") UNKNOWN(0),
    @SerializedName("1") NORMAL(1),
    @SerializedName("2") FRESH(2),
    @SerializedName("3") CENTRAL_WAREHOUSE(1),
}
