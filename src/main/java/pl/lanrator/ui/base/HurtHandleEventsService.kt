package pl.lanrator.ui.base

import androidx.annotation.StringRes
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import pl.lanrator.domain.basket.OutOfBoundDirection
import pl.lanrator.ui.components.app.BottomSheetPromotionLadderParams

/**
 * App-wide events posted from anywhere (view models, components, count configs) and handled by
 * the composables that collect [events]; an event posted while nobody collects is dropped.
 */
class HurtHandleEventsService {

    interface Event {
        data class ShowPromotionLadder(val params: BottomSheetPromotionLadderParams) : Event
        data class OnItemBoundsReached(val item: Any?, val direction: OutOfBoundDirection) : Event
        data class ShowSnackBar(@StringRes val message: Int) : Event
    }

    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    suspend fun postEvent(event: Event) {
        _events.emit(event)
    }

    suspend fun showSnackBar(@StringRes message: Int) {
        postEvent(Event.ShowSnackBar(message))
    }
}
