/*
 * Abstract base for synchronization tasks. It fills in a display name, a priority list, a group
 * and a failure policy, and records timing metrics around each lifecycle hook. The companion
 * builds priority lists in widely spaced bands and can shift or extend them. afterWork computes
 * the duration from the start time that beforeWork stored, so beforeWork must run first for the
 * same task.
 */
package pl.lanrator.domain.synchronization.engine

import android.content.Context

import androidx.annotation.StringRes

import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.context.GlobalContext

import pl.lanrator.di.FailurePolicy
import pl.lanrator.ui.base.now

/**
 * The display name is looked up through the Context held in Koin's global container, so Koin must
 * already be started when a resource id is passed. Without an id, the name is empty.
 */
abstract class SyncTask(
    @StringRes private val storyNameRes: Int? = null,
    override val storyName: String = storyNameRes?.let { GlobalContext.get().get<Context>().getString(it) } ?: "",
    override val priority: List<Priority> = standard(),
    override val taskGroup: SyncTaskGroup = LoneWolfSyncTaskGroup(),
    override val failurePolicy: FailurePolicy = FailurePolicy.Mandatory
) : ISyncTask {
    companion object {
        /**
         * The bands are far apart so that extra can order tasks within one band. For example,
         * standard(5) gives 400_005, which still stays below finalize() at 700_000.
         */
        fun theBeginingOfTime(extra: Int = 0): List<Priority.Direct> = listOf(Priority.Direct(0 + extra))
        fun prepare(extra: Int = 0): List<Priority.Direct> = listOf(Priority.Direct(200_000 + extra))
        fun start(extra: Int = 0): List<Priority.Direct> = listOf(Priority.Direct(300_000 + extra))
        private val STANDARD = standard()
        fun standard(extra: Int = 0): List<Priority.Direct> = listOf(Priority.Direct(400_000 + extra))
        fun finalize(extra: Int = 0): List<Priority.Direct> = listOf(Priority.Direct(700_000 + extra))
        fun last(extra: Int = 0): List<Priority.Direct> = listOf(Priority.Direct(800_000 + extra))
        /**
         * Any extra above 647 pushes the sum past Int.MAX_VALUE, and the value wraps to a negative
         * number.
         */
        fun theEndOfTime(extra: Int = 0): List<Priority.Direct> = listOf(Priority.Direct(2_147_483_000 + extra))

        // Replaces the first direct priority (or an implicit 0) with one shifted by the given amount.
        operator fun List<Priority>.plus(extra: Int): List<Priority> {
            // For example, standard(5) + 10 removes Direct(400_005) and appends Direct(400_015). A
            // list holding only After entries keeps them and gains Direct(10).
            val directPriority = filterIsInstance<Priority.Direct>().firstOrNull() ?: Priority.Direct(0)
            val newPriority = Priority.Direct(directPriority.priority + extra)
            return this - directPriority + newPriority
        }

        // Adds a dependency: the task runs after every task of the given class.
        fun after(clazz: Class<*>, priority: List<Priority>): List<Priority> = priority + Priority.After(clazz)
    }

    override var calculatedPriority: Priority.Calculated = Priority.Calculated(priority)
    override val sharedState: MutableStateFlow<Map<String, Any>> = MutableStateFlow<Map<String, Any>>(emptyMap())

    override val debugName: String
        get() = "${this::class.java.simpleName}[$storyName]"

    override suspend fun attach(state: SyncState) {
        super.attach(state)
        // The timestamp is taken only after the parent's attach has finished. detach stamps after
        // its parent in the same way.
        state.metric(this) { copy(attachedAt = now()) }
    }

    override suspend fun beforeWork(state: SyncState): SyncState {
        // The time is stamped before delegating, so the measured duration also covers the parent's
        // beforeWork.
        state.metric(this) { copy(handleAt = now()) }
        return super.beforeWork(state)
    }

    override suspend fun afterWork(state: SyncState, result: Any?): SyncState {
        // The duration is measured before the parent's afterWork runs, so that call is not counted
        // in it.
        state.metric(this) {
            copy(
                duration = now() - handleAt
            )
        }
        return super.afterWork(state, result)
    }

    override suspend fun detach(state: SyncState) {
        super.detach(state)
        state.metric(this) { copy(detachedAt = now()) }
    }
}
