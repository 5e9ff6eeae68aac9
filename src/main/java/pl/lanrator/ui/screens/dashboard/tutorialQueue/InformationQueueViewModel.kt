/*
 * Builds a queue of dialogs from a list of entries. init stores the list and checks each entry's
 * fetchState in order, queueing those that ask to open and then sending AllQueueLoaded. The head
 * of the queue is the current dialog: onAccepted confirms and removes it, and onConfirmSingleStep
 * passes data to it while keeping it queued.
 */
package pl.lanrator.ui.screens.dashboard.tutorialQueue

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.core.annotation.Factory
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.click.ClickEvent
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.navigation.HurtNavigator

@Factory
class InformationQueueViewModel(
    private val analitics: AnaliticsService
) : HurtModel {

    /**
     * Each pair holds an entry and the data from its fetchState response, which is later handed
     * back to confirm.
     */
    private val _queue = MutableStateFlow<List<Pair<IInformationQueue, Any?>>>(emptyList())
    val queue: StateFlow<List<Pair<IInformationQueue, Any?>>> = _queue.asStateFlow()

    sealed class QueueEffect {
        data object AllQueueLoaded : QueueEffect()
    }

    /**
     * With no buffer, send suspends until a collector receives, and each effect goes to one
     * collector only.
     */
    private val _queueEffects = Channel<QueueEffect>()
    val queueEffects: Flow<QueueEffect> = _queueEffects.receiveAsFlow()

    private val _data = MutableStateFlow<List<IInformationQueue>>(emptyList())

    // Queues every entry that asks to be shown, then signals that all entries were checked.
    private fun loadDialogs() {
        screenModelScope.launch {
            _data.value.forEach { config ->
                val response = config.fetchState()
                if (response?.openTutorial == true) {
                    // Skipped when the response is null or openTutorial is false.
                    _queue.value = _queue.value.plus(config to response.data)
                }
            }
            _queueEffects.send(QueueEffect.AllQueueLoaded)
        }
    }

    fun init(data: List<IInformationQueue>) {
        _data.value = data
        loadDialogs()
    }

    fun onAccepted() {
        screenModelScope.launch {
            _queue.value.getOrNull(0)?.also {
                it.first.confirm(it.second)
                // Removal comes after confirm returns, so if confirm throws, the entry stays at
                // the head.
                _queue.value = _queue.value.drop(1)
            }
        }
    }

    fun onConfirmSingleStep(data: Any?) {
        screenModelScope.launch {
            _queue.value.getOrNull(0)?.first?.confirmSingleStep(data)
        }
    }

    fun onDismiss(navigator: HurtNavigator) {
        analitics.report {
            ClickEvent(
                destinyPage = navigator.lastItemOrNull,
                currentPage = navigator.lastItemOrNull,
                page = "Popup po zalogowaniu",
                objectId = null,
            )
        }
    }
}
