package pl.lanrator.domain.synchronization.engine

import org.koin.core.scope.Scope
import pl.lanrator.di.FailurePolicy

/**
 * Interface which should be implemented into task classes.
 * For task you can define storyName property which is a name for the task.
 * You can also define failurePolicy which defines how task fail should be handled.
 */
interface ISyncTask: ISharableState {

    /**
     * Calculated values from priority sorting
     *
     * @see Priority
     * @see Priority.Calculated
     */
    var calculatedPriority: Priority.Calculated

    /**
     * Priority for running the task
     */
    val priority: List<Priority>

    /**
     * Story name of the task
     */
    val storyName: String

    /**
     * Short name for debug actions
     */
    val debugName: String

    /**
     * Task group it will be run in
     */
    val taskGroup: SyncTaskGroup

    /**
     * Specifies the task failure policy
     */
    val failurePolicy: FailurePolicy

    /**
     * Condition which indicates whether the task should be executed or skipped
     */
    suspend fun shouldRun(state: SyncState): Boolean = true

    /**
     * Action which should be done before task will be run.
     */
    suspend fun attach(state: SyncState) { }

    /**
     * Action which should be done before task doWork
     */
    suspend fun beforeWork(state: SyncState): SyncState = state

    /**
     * Main work of the task.
     */
    suspend fun doWork(state: SyncState): Result<Any?>

    /**
     * Action which should be done after task doWork
     */
    suspend fun afterWork(state: SyncState, result: Any?): SyncState = state

    /**
     * Action which should be done after task run.
     */
    suspend fun detach(state: SyncState) { }

    /**
     * If task can add new tasks in runtime then it can return what tasks it adds.
     */
    suspend fun includedTasks(state: SyncState, scope: Scope): List<ISyncTask> = emptyList()

}
