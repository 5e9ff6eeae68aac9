/*
 * Models one level of a nested JSON directory read by Gson, in which a business unit holds
 * departments and each department holds contacts.
 */
package com.fendedex.fenix.v2.data.models.contact

import com.google.gson.annotations.SerializedName

data class BusinessUnitResponse(
    @SerializedName("businessUnitId")
    val id: Int?,

    @SerializedName("businessUnitName")
    val name: String?,

    @SerializedName("imageSrc")
    val image: String?,

    @SerializedName("businessUnitOrder")
    val order: Int?,

    @SerializedName("departments")
    val departments: List<DepartmentResponse>?
)
