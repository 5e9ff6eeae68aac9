/*
 * Module-internal request body with the same three fields as ChangePasswordRequest, serialized
 * under lowercase camel-case keys.
 */
package com.fendedex.fenix.v1.data.model.password.reset

import com.google.gson.annotations.SerializedName

internal class FenixResetPasswordRequest(
    @SerializedName("resetToken") val resetToken: String,
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("clientId") val clientId: String

)
