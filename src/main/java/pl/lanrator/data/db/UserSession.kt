/*
 * Holds a logged-in user's session, with two values computed on each read from its stored fields.
 */
package pl.lanrator.data.db

import pl.lanrator.domain.md5

data class UserSession(
    val id: Long = 0L,
    var login: String = "",
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var contractorId: String? = null,
    var businessUnit: String? = null,
    var contractorsCount: Int = 0,
    val hallId: String? = null
) {
    /**
     * Null parts render as "null": login "u1", businessUnit null and contractorId "C7" give
     * "u1-null-C7".
     */
    val ownerId get(): String = "$login-$businessUnit-$contractorId"
    val loginHashed get(): String = md5(login)
}
