/*
 * Requests offer generation from the backend and publishes its progress in a state flow.
 * generateOffer picks which sales channel or channels to request from the active status and, for
 * the matching basket, sets the state to in progress, arms a three-minute timeout job and may show
 * an in-progress dialog. A socket message collected in init goes to onOfferGenerated, which
 * cancels that job, zeroes the timeout counter kept in Cfg.Flags and either shows an availability
 * toast or runs the offer, promotion and deal sync tasks. Each timeout moves the state to
 * FIRST_ERROR, then SECOND_ERROR; once the counter reaches two, generateOffer stops requesting.
 */
package pl.lanrator.domain.services

import java.time.Duration

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.time.delay

import org.koin.core.component.KoinComponent

import pl.lanrator.Cfg
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.syncOffer.OfferOnDemandSocketResponse
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.DealsSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferSyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionsSyncTask
import pl.lanrator.ui.components.offer.sync.OfferStatusViewModel
import pl.lanrator.ui.screens.offer.OfferSyncState
import pl.lanrator.ui.screens.offer.OfferSyncSteps

// The job of this class is...
// - request offer generation on the backend side
// - trigger `OfferSyncTask` when the backend reports over the socket that offer generation is completed
class OfferOnDemandService(
    socketService: SocketService,
    private val apiHurt: ApiHurt,
    private val overlayService: OverlaySyncOfferInfoService,
    private val syncService: SyncService,
    private val baskets: Baskets
) : KoinComponent {
    /**
     * Coroutines launched here belong to no lifecycle, so the socket collection and the timeout
     * jobs are never cancelled along with this service.
     */
    private val scope = GlobalScope

    /**
     * At most one pending timeout at a time: updateDialogs replaces it, while onOfferGenerated and
     * resetServiceState cancel and clear it.
     */
    private var offerGenerationTimeoutJob: Job? = null

    /**
     * Every transition goes through update with copy, so fields of OfferSyncState other than
     * states are kept.
     */
    private val _syncState = MutableStateFlow(OfferSyncState())
    val syncState: StateFlow<OfferSyncState> = _syncState.asStateFlow()

    init {
        // collect suspends for as long as the message flow emits; only OfferOnDemandMessage is
        // handled and every other message is ignored.
        scope.launch {
            socketService.messages
                .collect { result ->
                    when (result) {
                        is EPLCartSocketHandler.OfferOnDemandMessage -> {
                            onOfferGenerated(
                                message = result.message
                            )
                        }
                        else -> {}
                    }
                }
        }
    }

    fun generateOffer(status: OfferStatusViewModel.OfferActiveStatus, hallId: String?, currentBasket: BasketType) {
        // Read once before any request is launched, so both Inactive requests send the same value
        // even though a success sets the flag to true.
        val useBranch = Cfg.Flags.generateOfferAfterFirstGeneration
        // After two timeouts no new generation is requested and the sync is marked as failed.
        // When no channel is active the offer is generated twice: first for the delivery channel
        // without a hall id, then for the hall channel with the given hall id.
        if (Cfg.Flags.amountOfOfferTimeouts < 2) {
            when (status) {
                OfferStatusViewModel.OfferActiveStatus.HallActive -> {
                    // The in-progress state and timeout are set up only for the Base basket; for
                    // any other basket the request is still sent, but with no state change and no
                    // timeout.
                    if (currentBasket == BasketType.Base) {
                        updateDialogs()
                        setTimeout()
                    }

                    scope.launch {
                        runCatching {
                            apiHurt.generateOffer(null, SalesChannelType.DELIVERY.saleChannel, useBranch)
                        }.onFailure {
                            // A failure is only printed; the flag stays as it was, and an armed
                            // timeout still fires after three minutes.
                            it.printStackTrace()
                        }.onSuccess {
                            // mark that the first generation has succeeded
                            Cfg.Flags.generateOfferAfterFirstGeneration = true
                        }
                    }
                }

                OfferStatusViewModel.OfferActiveStatus.DeliveryActive -> {
                    // Mirrors the branch above: the hall channel is requested with hallId, and
                    // progress is tracked only for the SelfService basket.
                    if (currentBasket == BasketType.SelfService) {
                        updateDialogs()
                        setTimeout()
                    }

                    scope.launch {
                        runCatching {
                            apiHurt.generateOffer(hallId, SalesChannelType.HALL.saleChannel, useBranch)
                        }.onFailure {
                            it.printStackTrace()
                        }.onSuccess {
                            // mark that the first generation has succeeded
                            Cfg.Flags.generateOfferAfterFirstGeneration = true
                        }
                    }
                }
                OfferStatusViewModel.OfferActiveStatus.Inactive -> {
                    updateDialogs()
                    setTimeout()

                    scope.launch {
                        // Both calls share one runCatching, so if the delivery request throws, the
                        // hall request is skipped and the flag is left unchanged.
                        runCatching {
                            apiHurt.generateOffer(null, SalesChannelType.DELIVERY.saleChannel, useBranch)
                            apiHurt.generateOffer(hallId, SalesChannelType.HALL.saleChannel, useBranch)
                        }.onFailure {
                            it.printStackTrace()
                        }.onSuccess {
                            // mark that the first generation has succeeded
                            Cfg.Flags.generateOfferAfterFirstGeneration = true
                        }
                    }
                }
                else -> {}
            }
        } else {
            // Reached when amountOfOfferTimeouts is two or more: no request is sent and no timeout
            // is armed.
            _syncState.update {
                it.copy(states = OfferSyncSteps.SECOND_ERROR)
            }
        }
    }

    fun onOfferGenerated(message: OfferOnDemandSocketResponse?) {
        // Cancelled first, so a timeout due later cannot push the state back to an error after
        // success.
        offerGenerationTimeoutJob?.cancel()
        offerGenerationTimeoutJob = null
        // Zeroing the counter lets generateOffer request again; after two timeouts the counter
        // sits at 2 and blocks requests until a message arrives here.
        Cfg.Flags.amountOfOfferTimeouts = 0

        // If tracking had already ended in SECOND_ERROR, the user is only told the offer is
        // available and no sync tasks run.
        if (_syncState.value.states == OfferSyncSteps.SECOND_ERROR) {
            _syncState.update {
                it.copy(states = OfferSyncSteps.COMPLETED)
            }

            scope.launch {
                overlayService.showOfferAvailableToast()
            }
        } else {
            _syncState.update {
                it.copy(states = OfferSyncSteps.COMPLETED)
            }

            scope.launch {
                runCatching {
                    // await waits for all three tasks; any failure is printed and no toast is
                    // shown.
                    syncService.start(
                        scope = scope,
                        SyncService.TaskSpec(OfferSyncTask::class, null, null),
                        SyncService.TaskSpec(PromotionsSyncTask::class, null, null),
                        SyncService.TaskSpec(DealsSyncTask::class, null, null),
                    ).await()
                }.onSuccess {
                    // we want to notify user that pricelist was updated only if he is using the
                    // same sales channel as the one for which offer was updated
                    if (baskets.type.value == BasketType.SelfService && message?.branch != null || baskets.type.value == BasketType.Base && message?.contractorId != null) {
                        overlayService.showOfferUpdatedToast()
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }

    fun onTimeout() {
        // A counter of 0 gives FIRST_ERROR and 1 gives SECOND_ERROR; higher values change no state
        // but are still incremented.
        when (Cfg.Flags.amountOfOfferTimeouts) {
            0 -> {
                _syncState.update {
                    it.copy(states = OfferSyncSteps.FIRST_ERROR)
                }

                scope.launch {
                    overlayService.showOfferSyncFirstErrorDialog()
                }
            }

            1 -> {
                _syncState.update {
                    it.copy(states = OfferSyncSteps.SECOND_ERROR)
                }

                scope.launch {
                    overlayService.showOfferSyncSecondErrorDialog()
                }
            }
        }

        // Incremented after the when, so the first timeout sees 0; two timeouts move the counter
        // from 0 to 1 to 2.
        Cfg.Flags.amountOfOfferTimeouts++
    }

    /**
     * The timeout counter is not reset here, so a counter of 2 still makes generateOffer report
     * SECOND_ERROR.
     */
    fun resetServiceState() {
        offerGenerationTimeoutJob?.cancel()
        offerGenerationTimeoutJob = null

        _syncState.update {
            it.copy(states = OfferSyncSteps.COMPLETED)
        }
    }

    /**
     * Starts no job itself; the timeout is armed in updateDialogs, which generateOffer calls just
     * before this.
     */
    fun setTimeout() {
        // we want to show 'sync in progress dialog' only when there is not previous timeout
        if (Cfg.Flags.amountOfOfferTimeouts == 0) {
            scope.launch {
                overlayService.showOfferSyncInProgressDialog()
            }
        }
    }

    fun updateDialogs() {
        _syncState.update {
            it.copy(states = OfferSyncSteps.IN_PROGRESS)
        }

        offerGenerationTimeoutJob?.cancel()
        // Replacing the job restarts the three-minute window on every call instead of stacking
        // timeouts.
        offerGenerationTimeoutJob = scope.launch {
            delay(Duration.ofMinutes(3))
            onTimeout()
        }
    }
}
