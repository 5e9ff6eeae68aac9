/*
 * Holds the signed-in user's fields and raw login JSON, from which user info and a flat list of
 * attribute values are parsed on demand.
 */
package com.fendedex.fenix.v2.data.models.user

import com.fendedex.fenix.v2.data.models.login.Attribute
import com.fendedex.fenix.v2.data.models.login.FenixLoginResponse
import com.fendedex.fenix.v2.data.models.login.UserAttribute
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse
import com.fendedex.fenix.v2.data.models.login.Value
import com.google.gson.Gson

data class FenixCurrentUser(
    val name: String?,
    val lastName: String?,
    val login: String,
    @Deprecated("Do not use")
    val password: String,
    val token: String,
    val raw: String,
) {

    /**
     * Re-parses raw with Gson on every read, including each access to info or attributes.
     */
    val response get() = Gson().fromJson(raw, FenixLoginResponse::class.java)

    val info: UserInfoResponse? get() {
        return response.userInfoResponse
    }

    /**
     * A null info, list or entry adds nothing, so the result is empty rather than null.
     */
    val attributes: List<Value> get() {
        return info?.userAttributes
            ?.flatMap { it?.attributes ?: listOf() }
            ?.flatMap { it?.values ?: listOf() } ?: listOf()
    }
}
