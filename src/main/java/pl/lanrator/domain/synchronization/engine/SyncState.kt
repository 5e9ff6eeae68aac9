/*
 * Holds an immutable snapshot of one synchronization run: its id, mode, contractors, version
 * markers, task queues, per-task metrics and result. Progress compares completed tasks with the
 * sum of completed, running and queued tasks. Queued AsyncGroupTask entries and the running group
 * also add their inner tasks to that sum. The display strings are built from the progress figures
 * and the running task. metrics is the only mutable field, and copy() shares the same map between
 * copies.
 */
package pl.lanrator.domain.synchronization.engine

import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import pl.lanrator.Cfg
import pl.lanrator.domain.synchronization.SyncMode
import pl.lanrator.domain.synchronization.SyncMode.FullSync
import pl.lanrator.domain.synchronization.SyncMode.Refresh
import pl.lanrator.domain.synchronization.engine.extensions.AsyncGroupTask
import pl.lanrator.domain.synchronization.engine.metrics.TaskMetrics

data class SyncState(
    val id: UUID = UUID.randomUUID(),
    private val mode: SyncMode = Refresh,
    private val contractorId: String = "N/A",
    val contratorsToSync: List<String> = emptyList(),
    val versionBefore: String = "",
    val versionAfter: String = "N/A",
    val isFirstSyncForContractorInDay: Boolean = false,
    val isFirstSyncForUserInDay: Boolean = false,
    val ignoreLimits: Boolean = false,
    val tasks: List<ISyncTask> = emptyList(),
    val taskRunning: ISyncTask? = null,
    private val groupRunning: AsyncGroupTask? = null,
    val tasksToRun: List<ISyncTask> = emptyList(),
    private val groups: Map<SyncTaskGroup, List<ISyncTask>> = emptyMap(),
    val metrics: MutableMap<ISyncTask, TaskMetrics> = HashMap(),
    val tasksCompleted: List<ISyncTask> = emptyList(),
    val result: Result<Any>? = null,
) {

    val fullSynchronization get() = mode is FullSync

    /**
     * progressTotal is at least 1, so this never divides by zero; 3 done of 4 total gives 0.75.
     */
    val progress get() = progressCurrent / progressTotal.toFloat()

    /**
     * The cap keeps progress at or below 1.
     */
    val progressCurrent
        get() = min(progressTotal, tasksCompleted.size)

    val progressTaskToRun: Int
        get() {
            // Each queued group counts once itself plus its inner tasks: two plain tasks and a
            // group of three give 3 + 3 = 6.
            val asyncTasksCount = tasksToRun
                .filterIsInstance<AsyncGroupTask>()
                .sumOf { it.tasks.size }
            val groupRunningTasksCount = groupRunning?.tasks?.size ?: 0
            return tasksToRun.size + asyncTasksCount + groupRunningTasksCount
        }

    /**
     * An empty state gives 0 + 0 + 0, floored to 1, so progress reads 0/1.
     */
    val progressTotal
        get() = ((listOfNotNull(taskRunning).size) + progressTaskToRun)
            .let { max(1, tasksCompleted.size + it) }

    /**
     * With the debug flag, the counts are appended, as in "75% (3/4)".
     */
    val userReadableHandle
        get() = if (Cfg.Flags.syncDebug) {
            "${(progress * 100).toInt()}% ($progressCurrent/$progressTotal)"
        } else {
            "${(progress * 100).toInt()}%"
        }

    val userReadableStory
        get() = if (Cfg.Flags.syncDebug) {
            taskRunning?.debugName
        } else {
            taskRunning?.storyName
        }

    val userReadableTaskProgress
        get() = "$progressCurrent / $progressTotal"

    fun metric(
        task: ISyncTask,
        body: TaskMetrics.() -> TaskMetrics,
    ) {
        // A task without metrics starts from a fresh TaskMetrics, and the value body returns
        // replaces the stored entry.
        metrics[task] = body(metrics[task] ?: TaskMetrics())
    }

    fun allCompleted(dependencies: List<Priority.After>): Boolean {
        // Each dependency needs at least one matching completed task, and an empty list gives
        // true.
        return dependencies.all { dependency ->
            tasksCompleted
                .asSequence()
                .filterPriority(dependency)
                .any()
        }
    }

}
