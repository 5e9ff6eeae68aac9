/*
 * Binds a department's JSON keys to properties through Gson, nesting a list of ContactResponse
 * entries that may itself be null.
 */
package com.fendedex.fenix.v2.data.models.contact

import com.google.gson.annotations.SerializedName

data class DepartmentResponse(
    @SerializedName("departmentId")
    val id: Int?,

    @SerializedName("departmentName")
    val name: String?,

    @SerializedName("departmentOrder")
    val order: Int?,

    @SerializedName("contacts")
    val contacts: List<ContactResponse>?
)
