/*
 * Gson model of the password rule list, an optional check count and a session; sessionResponse
 * also accepts the JSON key sessionResult.
 */
package com.fendedex.fenix.v2.data.models

import com.google.gson.annotations.SerializedName

data class PasswordRequirements(
    @SerializedName("previousPasswordCheckCount") var previousPasswordCheckCount: Int? = null,
    @SerializedName("passwordExpressions") val passwordExpressions: List<PasswordRequirementExpression>,
    @SerializedName("sessionResponse", alternate = ["sessionResult"]) val sessionResponse: SessionResponse?
)
