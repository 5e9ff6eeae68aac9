package pl.lanrator.domain.time

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlin.math.abs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.servertime.ServerTime
import pl.lanrator.domain.database.dao.ServerTimeDao
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.now
import pl.lanrator.ui.base.nowUtcEpochMilli
import timber.log.Timber

/**
 * Server time service bound to the application lifecycle:
 * scheduled sync is stopped while the app is paused and a sync is done on resume.
 */
class HurtServerTimeService(
    private val dao: ServerTimeDao,
    private val appService: ApplicationService,
    private val connectivityService: ConnectivityService,
    private val timeSource: NetworkTimeSource
) : ServerTimeService {

    val scope = GlobalScope

    override val state: StateFlow<ServerTime> = dao
        .getFlow()
        .map { it ?: ServerTime() }
        .stateIn(
            scope,
            SharingStarted.Eagerly, // Starts sharing immediately and never stops.
            ServerTime()
        )

    private var periodicSyncJob: Job? = null

    /**
     * Binds the service to the application lifecycle.
     *
     * Service will do sync on resume and then every 30min while online.
     */
    init {
        scope.launch {
            combine(
                appService.resumed, appService.workflow
            ) { resumed: Boolean, workflow: Workflow ->
                if (workflow in listOf(Workflow.Main, Workflow.Synchronization))
                    // The combined lambda only causes side effects; collect with an empty body
                    // just keeps the combine running. Outside Main and Synchronization, resume and
                    // pause are ignored.
                    when (resumed) {
                        true -> onResume()
                        else -> onPaused()
                    }

            }.collect { }
        }

        scope.launch {
            // collectLatest cancels the previous handler on every change; going online schedules a
            // sync after the delay and does not sync immediately.
            connectivityService.isOnline().collectLatest {
                when (it) {
                    true -> scheduleSync()
                    else -> cancelScheduledSync()
                }
            }
        }

    }

    /**
     * Current time corrected by the stored offsets, falling back to local time.
     */
    private fun ServerTime.realTime(): Long = when {
        // The uptime-based offset wins because elapsedRealtime keeps counting through sleep and is
        // not moved by wall clock changes; the local offset is used only once the running one has
        // been cleared.
        correctionRunning != null -> timeRunning + correctionRunning
        correctionLocal != null -> timeLocal + correctionLocal
        else -> nowUtcEpochMilli()
    }

    override fun realTime(): Long = state.value.realTime()

    /**
     * Schedule sync procedure to be launched after given number of seconds.
     */
    @Synchronized
    fun scheduleSync(afterSeconds: Long = 30 * 60) {
        // Only one pending sync is kept; rescheduling always replaces the earlier job.
        cancelScheduledSync()
        periodicSyncJob = scope.launch {
            delay(afterSeconds * 1000)
            // Connectivity is checked again when the delay ends. The sync runs as a separate job
            // so that the scheduleSync call inside it cannot cancel the sync itself.
            if (connectivityService.isOnline().value)
                scope.launch { sync() }
        }
    }

    /**
     * Stop running [scheduleSync] procedure.
     */
    @Synchronized
    fun cancelScheduledSync() {
        periodicSyncJob?.cancel()
        periodicSyncJob = null
    }

    override suspend fun sync() {
        // If the sync fails, lastSucccessfullSync is cleared but both corrections are kept, so realTime still
        // uses the last offsets while a retry is scheduled 30 seconds later.
        val next = try {
            timeSource.aquireTime()
        } catch (e: Throwable) {
            dao.update {
                // Saves wall time minus uptime, the boot-time estimate that onResume compares
                // against; for example 1,000,000 minus 400,000 gives 600,000.
                val localOffset = timeLocal - timeRunning
                copy(
                    lastSucccessfullSync = null,
                    lastTimeRunning = timeRunning,
                    lastTimeBoot = localOffset
                )
            }
            /*Try again in 30 seconds*/
            return scheduleSync(30)
        }
        /*Boot time
         * Local time
         *     |
         * |---+------|
         *     |------|---P----|-S---|
         *     Running          |     E
         *------------------------------->
         * P - procedure start
         * S - server time
         * E - procedure end*/
        dao.update {
            // Half the round trip is treated as the server-to-device leg; for example, server time
            // 10,000, uptime 9,000 and 400 ms to acquire give correctionRunning 10,000 minus
            // 9,200, which is 800.
            copy(
                serverTime = next.time,
                serverRequestDuration = next.tookToAquire,
                lastSucccessfullSync = now(),
                lastTimeRunning = timeRunning,
                lastTimeBoot = timeLocal - timeRunning, // Calculate to what boot time corresponds to current system uptime
                correctionLocal = next.time - (
                        timeLocal +
                                next.tookToAquire / 2 /*half of response to reach local system*/
                        ),
                correctionRunning = next.time - ( // Server time offset relative to the measured system uptime.
                        timeRunning +
                                next.tookToAquire / 2
                        )
            )
        }
        // A successful sync restarts the 30-minute timer, even when it started from onResume.
        scheduleSync()
    }

    /**
     * Called when the app is paused: stops scheduled sync and stores the running time.
     */
    suspend fun onPaused() {
        // Saves uptime so that onResume can tell if the running clock went backwards, which would
        // mean a reboot happened.
        cancelScheduledSync()
        dao.update { copy(lastTimeRunning = timeRunning) }
    }

    /**
     * Checks whether the stored clocks are still consistent, invalidates offsets if not,
     * and syncs.
     */
    suspend fun onResume() {
        // Runs against the stored snapshot before sync() overwrites it, so the checks compare the
        // clocks now with the values saved at the last pause or sync.
        dao.get().run {
            when {
                /* In case of underestimated running time saved, reset offsets and resync
                 * Should happen only if saved value is greater than current one.
                 */
                timeRunning < lastTimeRunning -> invalidateRunningTime()

                /* Running time or boot time were messed up.
                 * When boot time remains the same between two points, then running time should
                 * flow on the same time. If it does not, one of them got messed up
                 * and the local clock offset needs to be corrected.
                 */
                abs(timeLocal - timeRunning - lastTimeBoot) > 10 ->
                    invalidateLocalTime()
            }
        }
        // Sync runs on every resume, whether or not an offset was invalidated.
        sync()
    }

    override val timeLocal: Long get() = nowUtcEpochMilli()

    override val timeRunning: Long get() = SystemClock.elapsedRealtime()

    suspend fun invalidateLocalTime() = dao.update { copy(correctionLocal = null) }

    override suspend fun invalidateRunningTime() = dao.update {
        val localOffset = timeLocal - timeRunning
        copy(
            correctionRunning = null,
            lastTimeRunning = timeRunning,
            lastTimeBoot = localOffset
        )
    }

    class OnBootReceived : BroadcastReceiver(), KoinComponent {
        val service: ServerTimeService by inject()

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action in listOf(
                    "android.intent.action.BOOT_COMPLETED",
                    "android.intent.action.QUICKBOOT_POWERON",
                    "android.intent.action.REBOOT"
                )
            )
                GlobalScope.launch {
                    try {
                        // Uptime restarts from zero after a reboot, so the stored running offset
                        // no longer matches and is dropped before resyncing.
                        service.invalidateRunningTime()
                        service.sync()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
        }
    }

    companion object {
        private val Log = Timber.tag("HurtServerTimeService")
    }
}
