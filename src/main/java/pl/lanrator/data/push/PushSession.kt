/*
 * Mutable state of one push session. The derived values loginHashed and ownerId have no backing
 * fields, so each read recomputes them from the current login and contractorId.
 */
package pl.lanrator.data.push

import pl.lanrator.domain.md5

data class PushSession(
        val id: Long = 0,
        var login: String = "",
        var jwtToken: String? = null,
        var pushPassword: String? = null,
        var contractorId: String? = null,
        var registerSuccessfully: Boolean = false,
        var androidVersion: String = "",
        var androidVersionApp: String = "",
        var firebaseToken: String? = null
) {
    val loginHashed: String
        get() = md5(login)

    /**
     * A null contractorId is written out as text, so login "ab" with no contractor gives
     * "ab--null".
     */
    val ownerId: String
        get() = "$login--$contractorId"
}
