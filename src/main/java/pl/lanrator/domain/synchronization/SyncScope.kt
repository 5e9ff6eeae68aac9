/*
 * Identifies one sync run; scopeId joins owner and UUID, so owner "u1" gives
 * "SyncScope/u1/<uuid>".
 */
package pl.lanrator.domain.synchronization

import java.util.UUID

data class SyncScope(
    private val ownerId: String = "",
    private val uuid: UUID = UUID.randomUUID(),
) {
    val scopeId: String
        get() = "SyncScope/$ownerId/$uuid"

    companion object
}
