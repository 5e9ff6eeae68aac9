/*
 * Holds Gson-mapped criteria for finding complaint documents by id, document number or date range;
 * any criterion may stay null.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintDocumentsFilter(
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("DocumentNumber")
    val documentNumber: String? = null,
    @SerializedName("Date")
    val date: DateRange? = null,
)
