/*
 * Gson response that reports whether the credentials were correct. Its revocation-in-progress flag
 * is nullable, so it can be absent.
 */
package com.fendedex.fenix.v2.data.models.password.change

import com.google.gson.annotations.SerializedName

class UserDeletionAccountResponse(
    @SerializedName("correctCredentials")
    val correctCredentials: Boolean,
    @SerializedName("isAppAccessRevocationInProgress")
    val isAppAccessRevocationInProgress: Boolean?
)
