/*
 * Holds a regulations id and its confirm date, serialized by Gson under "Id" and "ConfirmDate".
 */
package pl.lanrator.data.regulations

import com.google.gson.annotations.SerializedName

data class ConfirmRegulations(
    @SerializedName("Id")
    var id: Int,
    @SerializedName("ConfirmDate")
    var confirmDate: Long
)
