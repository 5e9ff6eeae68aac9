/*
 * Holds one contact that Gson parses from capitalized JSON keys; id defaults to zero and the other
 * fields to null.
 */
package pl.lanrator.data.phContact

import com.google.gson.annotations.SerializedName

data class PhContactResponse(
    val id: Int = 0,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Phone")
    val phone: String? = null,
    @SerializedName("Email")
    val email: String? = null,
)
