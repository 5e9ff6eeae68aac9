/*
 * Gson request body with a single password, serialized under the JSON key Password.
 */
package com.fendedex.fenix.v2.data.models.password.change

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("Password")
    val password: String,
)
