/*
 * Holds a complaint form as Gson reads it from capitalised JSON keys; every property is nullable
 * and defaults to null, so a missing key leaves null.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintFormFields(
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("Kind")
    val kind: ComplaintKind? = null,
    @SerializedName("TypeId")
    val typeId: Int? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Symbol")
    val symbol: String? = null,
    @SerializedName("CentralStorage")
    val centralStorage: Boolean? = null,
    @SerializedName("Fields")
    val fields: List<ComplaintFormField>? = null
)
