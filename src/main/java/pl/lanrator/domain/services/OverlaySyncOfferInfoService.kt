/*
 * Relays offer-sync overlay requests from the code that triggers them to the UI that shows them.
 * Requests to show or close the contact sheet go through one replayed shared flow. Each toast or
 * dialog kind has its own channel, exposed as a flow. The two contact-sheet functions return at
 * once, while the toast and dialog functions suspend until a collector takes the effect.
 */
package pl.lanrator.domain.services

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.core.component.KoinComponent

class OverlaySyncOfferInfoService : KoinComponent{

    /**
     * Only these two events travel through events; each effect class below has a single Show
     * object and its own channel.
     */
    sealed class OverlaySyncOfferInfoEvent{
        data object CloseContactBottomSheet : OverlaySyncOfferInfoEvent()
        data object ShowContactBottomSheet : OverlaySyncOfferInfoEvent()
    }
    sealed class SyncOfferAvailableEffect{
        data object Show : SyncOfferAvailableEffect()
    }

    sealed class SyncOfferUpdatedEffect{
        data object Show : SyncOfferUpdatedEffect()
    }

    sealed class SyncOfferInProgressEffect{
        data object Show : SyncOfferInProgressEffect()
    }

    sealed class SyncOfferFirstErrorEffect{
        data object Show : SyncOfferFirstErrorEffect()
    }

    sealed class SyncOfferSecondErrorEffect{
        data object Show : SyncOfferSecondErrorEffect()
    }

    /**
     * Keeps only the latest event: with replay 1 and DROP_OLDEST, tryEmit always succeeds, and a
     * collector that subscribes later still receives the last show or close request.
     */
    private val _events = MutableSharedFlow<OverlaySyncOfferInfoEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<OverlaySyncOfferInfoEvent> = _events.asSharedFlow()

    /**
     * Each of these is a rendezvous channel, so send waits for a receiver, and receiveAsFlow gives
     * each effect to exactly one collector rather than to every one of them.
     */
    private val _offerAvailableEffects = Channel<SyncOfferAvailableEffect>()
    val offerAvailableEffects: Flow<SyncOfferAvailableEffect> = _offerAvailableEffects.receiveAsFlow()

    private val _offerUpdatedEffects = Channel<SyncOfferUpdatedEffect>()
    val offerUpdatedEffects: Flow<SyncOfferUpdatedEffect> = _offerUpdatedEffects.receiveAsFlow()

    private val _offerSyncInProgressEffects = Channel<SyncOfferInProgressEffect>()
    val offerSyncInProgressEffects: Flow<SyncOfferInProgressEffect> = _offerSyncInProgressEffects.receiveAsFlow()

    private val _offerSyncFirstErrorEffects = Channel<SyncOfferFirstErrorEffect>()
    val offerSyncFirstErrorEffects: Flow<SyncOfferFirstErrorEffect> = _offerSyncFirstErrorEffects.receiveAsFlow()

    private val _offerSyncSecondErrorEffects = Channel<SyncOfferSecondErrorEffect>()
    val offerSyncSecondErrorEffects: Flow<SyncOfferSecondErrorEffect> = _offerSyncSecondErrorEffects.receiveAsFlow()

    fun closeContactSheet(){
        _events.tryEmit(OverlaySyncOfferInfoEvent.CloseContactBottomSheet)
    }

    fun showContactSheet(){
        _events.tryEmit(OverlaySyncOfferInfoEvent.ShowContactBottomSheet)
    }

    suspend fun showOfferAvailableToast(){
        _offerAvailableEffects.send(SyncOfferAvailableEffect.Show)
    }

    suspend fun showOfferUpdatedToast(){
        _offerUpdatedEffects.send(SyncOfferUpdatedEffect.Show)
    }
    suspend fun showOfferSyncInProgressDialog(){
        _offerSyncInProgressEffects.send(SyncOfferInProgressEffect.Show)
    }
    suspend fun showOfferSyncFirstErrorDialog(){
        _offerSyncFirstErrorEffects.send(SyncOfferFirstErrorEffect.Show)
    }
    suspend fun showOfferSyncSecondErrorDialog(){
        _offerSyncSecondErrorEffects.send(SyncOfferSecondErrorEffect.Show)
    }


}
