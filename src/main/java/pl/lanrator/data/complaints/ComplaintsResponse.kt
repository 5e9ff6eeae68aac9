/*
 * Gson wrapper whose JSON "Items" array fills the complaints list.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintsResponse(
    @SerializedName("Items")
    val complaints: List<Complaints>
)
