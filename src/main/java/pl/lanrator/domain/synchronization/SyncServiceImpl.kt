/*
 * Computes a sync version string from the current UTC day and the session owner, and publishes it
 * next to the stored version from config. A ticker fires at each UTC midnight, and each session or
 * day change recomputes the version. That version is paired with the config flag's state into a
 * ShouldSync value. All three flows start eagerly in the given scope. start builds a SyncWorker
 * over the tasks and returns what invoking it yields.
 */
package pl.lanrator.domain.synchronization

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope
import pl.lanrator.Cfg
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.nowUtc
import pl.lanrator.ui.base.todayUtc

class SyncServiceImpl(
    private val koinScope: Scope,
    scope: CoroutineScope,
    userService: UserService,
) : SyncService, KoinComponent {

    // Emits the current epoch second at every UTC midnight.
    val dailySyncTicker: StateFlow<Long> = flow {
        // The first target is the next UTC midnight; at 13:45 on day D it is 00:00 on day D+1.
        var reloadOn = nowUtc()
            .plusDays(1)
            .withHour(0)
            .withMinute(0)
            .withSecond(0)
            .withNano(0)

        while (true) {
            val now = nowUtc()
            // The delay is built from whole seconds, so it is a multiple of 1000 ms.
            val millisToDelay = (reloadOn.toEpochSecond() - now.toEpochSecond()) * 1_000L
            delay(millisToDelay)
            // Only the emission matters downstream: syncVersion ignores the emitted value and just
            // recomputes.
            emit(nowUtc().toEpochSecond())

            // The next target advances from the previous midnight rather than from now, so it
            // stays on day boundaries.
            reloadOn = reloadOn.plusDays(1)
        }
    }.stateIn(
        scope,
        started = SharingStarted.Eagerly,
        initialValue = 0L,
    )

    /**
     * A null session yields an empty owner id. The ticker value is discarded, so a new day is
     * picked up through todayUtc() inside generateSyncVersion.
     */
    override val syncVersion: StateFlow<String> = userService.session
        .combine(dailySyncTicker) { session, _ ->
            generateSyncVersion(session?.ownerId.orEmpty())
        }
        .distinctUntilChanged()
        .stateIn(
            scope,
            started = SharingStarted.Eagerly,
            initialValue = generateSyncVersion(userService.ownerId),
        )

    /**
     * Re-emits whenever either the computed version or the stored flag changes.
     */
    override val shouldSync: StateFlow<SyncService.ShouldSync> = syncVersion
        .combine(Cfg.Flags.syncCurrentVersion.state) { syncVersion, previousSyncVersion ->
            SyncService.ShouldSync(
                previousVersion = previousSyncVersion,
                currentVersion = syncVersion,
            )
        }
        .distinctUntilChanged()
        .stateIn(
            scope,
            started = SharingStarted.Eagerly,
            initialValue = SyncService.ShouldSync(
                previousVersion = Cfg.Flags.syncCurrentVersion.value,
                currentVersion = generateSyncVersion(userService.ownerId),
            ),
        )

    override fun start(
        scope: CoroutineScope,
        tasks: List<SyncService.TaskSpec<*>>,
        mode: SyncMode,
        ignoreLimits: Boolean,
    ): Synchronization {

        return SyncWorker(this, tasks, mode, ignoreLimits, scope)()
    }

    private fun generateSyncVersion(ownerId: String): String {
        // The version changes whenever the UTC epoch day or the owner id changes; epoch day 19000
        // with owner "abc" gives "sync_19000_abc_..." followed by the fixed suffix.
        return "sync_${todayUtc().toEpochDay()}_${ownerId}_5_1.0.5_consoleGoogle_release"
    }
}
