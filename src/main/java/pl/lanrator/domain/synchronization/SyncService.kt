/*
 * Defines how synchronization runs are started, along with a mock. start takes a coroutine scope,
 * task specs, a mode and a limits flag and returns a Synchronization; the vararg overload forwards
 * with the default mode and limits.
 */
package pl.lanrator.domain.synchronization

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.ui.base.todayUtc
import kotlin.reflect.KClass

interface SyncService {

    val syncVersion: StateFlow<String>

    val shouldSync: StateFlow<ShouldSync>

    fun start(
        scope: CoroutineScope,
        tasks: List<TaskSpec<*>> = emptyList(),
        mode: SyncMode = SyncMode.Refresh,
        ignoreLimits: Boolean = false,
    ): Synchronization

    fun start(
        scope: CoroutineScope,
        vararg task: TaskSpec<*>,
    ): Synchronization = start(scope, task.toList())

    /**
     * The key changes once per UTC day: the same owner id yields the same string until the epoch
     * day rolls over.
     */
    fun generateSyncForContractorInDay(ownerId: String): String = "sync_${todayUtc().toEpochDay()}_$ownerId"

    fun generateSyncForUserInDay(login: String): String = "sync_${todayUtc().toEpochDay()}_$login"

    /**
     * Describes one task to resolve: its class, an optional Koin qualifier, lazily built
     * parameters and free-form arguments.
     */
    data class TaskSpec<T : Any>(
        val clazz: KClass<T>,
        val qualifier: Qualifier? = null,
        val parameters: (() -> ParametersHolder)? = null,
        val arguments: Any? = null,
    )

    class Mock : SyncService {

        override val syncVersion: StateFlow<String> = MutableStateFlow("Mock")

        private val dailySyncTicker: StateFlow<Long> = MutableStateFlow(0L)

        override val shouldSync: StateFlow<ShouldSync> = MutableStateFlow(ShouldSync("", ""))

        override fun start(
            scope: CoroutineScope,
            tasks: List<TaskSpec<*>>,
            mode: SyncMode,
            ignoreLimits: Boolean
        ): Synchronization {
            // Ignores every argument; the result wraps an async default SyncState and a flow
            // starting at a default SyncState.
            return Synchronization(GlobalScope.async { SyncState() }, MutableStateFlow(SyncState()))

        }
    }

    /**
     * isRequired defaults to whether the two versions differ, so "a" and "b" give true, but
     * callers may pass it explicitly.
     */
    data class ShouldSync(
        private val previousVersion: String,
        private val currentVersion: String,
        val isRequired: Boolean = previousVersion != currentVersion,
    )
}
