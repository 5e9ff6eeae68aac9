/*
 * Keeps the user's hall in step with socket pushes and user choices, and reports the outcome to
 * the UI as one-shot events. Socket ChangeHallMessage payloads pass through
 * checkChangeHallFromSocket, which switches the hall in the repository and then calls
 * navigateToSync to raise forceChangeHall and send a dialog event. A user's choice goes through
 * verifyChangeRequirement, which asks for confirmation when a self-service basket is not empty and
 * otherwise switches the hall directly. The forced flag is cleared whenever the workflow leaves
 * Main.
 */
package pl.lanrator.domain.services

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.hallSelector.HallSocketResponse
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.hall.IHallRepository
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.user.UserService
import timber.log.Timber

class HallService(
    private val hallRepository: IHallRepository,
    private val basketDao: BasketDao,
) : KoinComponent {
    private val Log = Timber.tag("HallService")
    private val scope = GlobalScope
    private val userService: UserService by inject()
    private val applicationService: ApplicationService by inject()
    private val socketService: SocketService by inject()
    /**
     * With a rendezvous channel, send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<HallEvent>(Channel.RENDEZVOUS)

    val events = _events.receiveAsFlow()
    private val _forceChangeHall = MutableStateFlow(false)
    val forceChangeHall = _forceChangeHall.asStateFlow()

    init {
        Log.w("Welcome to Hall Service!")

        // Both collectors run in GlobalScope, so they keep running independently of any screen
        // lifecycle.
        scope.launch(Dispatchers.IO) {
            socketService.messages.collect { message ->
                if (message is EPLCartSocketHandler.ChangeHallMessage) {
                    Log.w("Check actuall hall from socket!")
                    checkChangeHallFromSocket(message.hallSocketResponse)
                }
            }
        }

        scope.launch(Dispatchers.IO) {
            applicationService.workflow.collect { workflow ->
                if (workflow != Workflow.Main) {
                    // forceChangeHall therefore only stays true while the workflow is Main.
                    _forceChangeHall.value = false
                }
            }
        }
    }

    /**
     * Private api
     */
    private suspend fun changeHall(hallId: String) {
        Log.w("Change Hall from Socket!")

        hallRepository.changeHall(hallId)
        navigateToSync()
    }

    /**
     * The order of the guards matters: if both the current hall id and currentHallId are null, the
     * equality check returns first, and the empty check then lets only a non-null id reach
     * changeHall.
     */
    internal suspend fun checkChangeHallFromSocket(response: HallSocketResponse?) {
        if (response == null) return
        if (response.contractorId != userService.contractorId) return
        if (response.currentHallId == userService.getHall().value?.id) return
        if (response.currentHallId.isNullOrEmpty()) return

        changeHall(response.currentHallId)
    }

    /**
     * Public api
     */

    fun handleUserHallChange(hallId: String, customDeeplink: Uri) {
        scope.launch(Dispatchers.IO) {
            hallRepository.changeHall(hallId)
            // Unlike the socket path, this path leaves forceChangeHall untouched and sends the
            // deeplink along with the sync request.
            hallRepository.putChangeHall(hallId)
            _events.send(HallEvent.NavigateToSync(customDeeplink))
        }
    }

    suspend fun navigateToSync() {
        _forceChangeHall.value = true
        _events.send(HallEvent.OpenDialogAndNavigateToSync)
    }

    fun verifyChangeRequirement(hallId: String, customDeeplink: Uri) {
        scope.launch(Dispatchers.IO) {
            // Only the owner's SelfService basket decides whether confirmation is needed.
            val basket = basketDao.all(userService.ownerId, BasketType.SelfService)

            if (basket.isEmpty())
                // Starts a separate coroutine, so this one ends without waiting for the change.
                handleUserHallChange(hallId, customDeeplink)
            else
                _events.send(HallEvent.OpenDialogUserChangeHall(hallId, customDeeplink))

        }
    }

    sealed class HallEvent {
        data object OpenDialogAndNavigateToSync : HallEvent()
        data class NavigateToSync(val deepLinkUri: Uri) : HallEvent()
        data class OpenDialogUserChangeHall(val hallId: String, val deepLinkUri: Uri) : HallEvent()
    }
}
