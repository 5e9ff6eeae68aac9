/*
 * Wraps a list of sync tasks as a single SyncTask in a task group, with a priority list that joins
 * the priorities of every member task.
 */
package pl.lanrator.domain.synchronization.engine.extensions

import pl.lanrator.domain.synchronization.engine.ISyncTask
import pl.lanrator.domain.synchronization.engine.Priority
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.engine.SyncTaskGroup

/**
 * The tasks list must not be empty, because reduce throws on an empty list. Priorities are joined
 * in task order, so [A] and [B, C] give [A, B, C].
 */
class AsyncGroupTask(
    taskGroup: SyncTaskGroup,
    val tasks: List<ISyncTask>,
) : SyncTask(
    priority = tasks.map { it.priority }
        .reduce { prioritySymmetry: List<Priority>, priorityElement: List<Priority> ->
            prioritySymmetry + priorityElement
        },
    taskGroup = taskGroup,
) {
    override val debugName get() = "AsyncGroup[${taskGroup.name}]"
    override suspend fun doWork(state: SyncState): Result<Any> {
        // A group only carries its member tasks and has no work of its own.
        throw IllegalStateException("Cannot be run directly")
    }
}
