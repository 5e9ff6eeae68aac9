/*
 * Identifies an owner and contractor pair and renders it as the Koin scope id
 * UserScope/owner/contractor.
 */
package pl.lanrator.domain.user

import java.util.UUID
import pl.lanrator.data.db.UserSession

data class UserScope(
    val ownerId: String = "", val contractorId: String = "",
    private val uuid: UUID = UUID.randomUUID()
) {

    /**
     * Parses a scopeId back; index 0 is the prefix, and fewer than three segments throws.
     */
    constructor(scopeID: String) : this(
        scopeID.split("/")[1],
        scopeID.split("/")[2]
    )

    constructor(userSession: UserSession) : this(
        userSession.ownerId,
        userSession.contractorId ?: "No Contractors"
    )

    val scopeId: String
        get() = "UserScope/$ownerId/$contractorId"

    companion object {
        const val USER_NOT_LOGGED_IN = "user-not-logged-marker"
    }
}
