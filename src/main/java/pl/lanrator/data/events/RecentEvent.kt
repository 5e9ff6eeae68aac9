/*
 * Carries one recent event: type, message, local and server timestamps, payload and handlers.
 */
package pl.lanrator.data.events

import java.util.UUID

import pl.lanrator.domain.database.converters.RoomSearchableList

data class RecentEvent(
    val id: String = UUID.randomUUID().toString(),
    val type: String,
    val message: String,
    val timeLocal: Long,
    val timeServer: Long,
    val timeReadable: String,
    val data: String,
    val handlers: RoomSearchableList,
)
