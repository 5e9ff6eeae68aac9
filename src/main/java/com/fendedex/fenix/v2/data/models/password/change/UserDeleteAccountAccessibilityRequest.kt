/*
 * Gson request body of login and password. It is a plain class, so it has no generated equals or
 * copy.
 */
package com.fendedex.fenix.v2.data.models.password.change

import com.google.gson.annotations.SerializedName

class UserDeleteAccountAccessibilityRequest(
    @SerializedName("Login")
    val login: String,
    @SerializedName("Password")
    val password: String
)
