/*
 * Describes one complaint form field for Gson: its name, its symbol and a nullable flag telling
 * whether it is required.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintFormField(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Symbol")
    val symbol: String? = null,
    @SerializedName("Required")
    val required: Boolean? = null,
)
