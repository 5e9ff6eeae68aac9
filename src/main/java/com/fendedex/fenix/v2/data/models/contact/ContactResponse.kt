/*
 * Maps one contact entry from JSON through Gson, binding prefixed keys such as contactEmail and
 * contactPhoneNumber to shorter property names.
 */
package com.fendedex.fenix.v2.data.models.contact

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a caller must allow for any of them being null, including the
 * full contactName as well as the separate firstName and lastName.
 */
data class ContactResponse(
    @SerializedName("contactId")
    val id: Int?,

    @SerializedName("contactOrder")
    val order: Int?,

    @SerializedName("contactName")
    val name: String?,

    @SerializedName("firstName")
    val firstName: String?,

    @SerializedName("lastName")
    val lastName: String?,

    @SerializedName("contactEmail")
    val email: String?,

    @SerializedName("contactPhoneNumber")
    val phone: String?,

    @SerializedName("contactAddressLine1")
    val addressLine1: String?,

    @SerializedName("contactAddressLine2")
    val addressLine2: String?,

    @SerializedName("postCode")
    val postCode: String?,

    @SerializedName("city")
    val city: String?
)
