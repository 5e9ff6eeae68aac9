/*
 * Runs a synchronization in the view model's scope and mirrors its progress into a state flow.
 * startSync picks sales-rep or client mode, clears the REST cache and then collects sync states.
 * When a state carries a result, it reports an analytics event and may set a success flag for
 * sales reps. shouldSync reads the sync service's current requirement.
 */
package pl.lanrator.ui.activities.sync

import android.annotation.SuppressLint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.annotation.KoinViewModel
import org.koin.core.component.KoinComponent

import pl.lanrator.Cfg
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.application.SynchronizationEndedEvent
import pl.lanrator.domain.rest.cache.RestCache
import pl.lanrator.domain.synchronization.SyncMode
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.user.UserService

@KoinViewModel
@SuppressLint("koinviewmodel.annotation.replacement")
class SyncActivityViewModel(
    private val syncService: SyncService,
    private val analiticsService: AnaliticsService,
    private val restCache: RestCache,
    private val userService: UserService,
) : ViewModel(), KoinComponent {

    /**
     * Holds a default SyncState until the first emission arrives.
     */
    val state = MutableStateFlow(SyncState())
    fun startSync(ignoreLimits: Boolean) {
        // The mode is read once at start, so a later role change does not switch it.
        val isSalesRep = userService.isSalesRepresentative().value
        val listFlow = syncService.start(
            scope = viewModelScope,
            mode = if (isSalesRep) SyncMode.SalesRep else SyncMode.Client,
            ignoreLimits = ignoreLimits,
        )
        // Only the second component of the pair returned by start is used.
        val (_, flow) = listFlow

        // Every cached REST response is dropped on each sync start.
        restCache.evictAll()

        viewModelScope.launch {
            // collectLatest cancels the block for a state if a newer state arrives while it is
            // suspended.
            flow.collectLatest {
                // A state without a result is only forwarded to state below. One with a result is
                // also reported.
                if (it.result != null) {
                    analiticsService.report {
                        // The result is rebuilt as a Result of Boolean: success maps to true, and
                        // failure keeps the same exception.
                        SynchronizationEndedEvent(
                            fullSynchronization = it.fullSynchronization,
                            result = it.result!!.let { if (it.isSuccess) Result.success(true) else Result.failure<Boolean>(it.exceptionOrNull()!!) },
                            tasksCompleted = it.tasksCompleted.size,
                            versionBefore = it.versionBefore,
                            versionAfter = it.versionAfter
                        )
                    }

                    // The role is read again here. For example, a success while syncErrorsHad is
                    // true leaves the success flag untouched.
                    if (it.result!!.isSuccess && userService.isSalesRepresentative().value) {
                        if (!Cfg.Flags.syncErrorsHad) {
                            Cfg.Flags.syncSalesRepresetativeShowSuccess.value = true
                        }
                    }
                }
                // Set on every emitted state, whether or not the sync has finished.
                Cfg.Flags.offerDiscountLockAllowRequest = true
                // Assigned last, so collectors see the new state only after the flags above are
                // updated.
                state.value = it
            }
        }
    }

    /**
     * Being a getter, each read returns the service's current value rather than a snapshot.
     */
    val shouldSync get() = syncService.shouldSync.value


}
