package pl.lanrator.domain.synchronization.engine

import java.util.UUID

/**
 * LoneWolfSyncTaskGroup - standalone task group
 */
data class LoneWolfSyncTaskGroup(
    private val id: UUID = UUID.randomUUID(),
    override val name: String = "Bad_Wolf_W?S1E13_$id",
    override val runMode: RunMode = RunMode.Default
) : SyncTaskGroup
