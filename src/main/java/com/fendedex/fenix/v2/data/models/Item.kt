/*
 * Gson-mapped contact record with nullable name, email and phone fields.
 */
package com.fendedex.fenix.v2.data.models

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?
) {
    /**
     * A null part prints as null: firstName Ann with no lastName gives "Ann null".
     */
    val fullname get() = "$firstName $lastName"

}
