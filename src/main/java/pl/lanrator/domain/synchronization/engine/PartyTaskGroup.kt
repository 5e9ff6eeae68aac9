/*
 * Abstract task group whose default name embeds a random id, so each instance differs.
 */
package pl.lanrator.domain.synchronization.engine

import java.util.UUID

abstract class PartyTaskGroup(
    private val id: UUID = UUID.randomUUID(),
    override val name: String = "Assemble_$id",
    override val runMode: RunMode = RunMode.Default
) : SyncTaskGroup
