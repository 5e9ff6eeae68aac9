/*
 * Switches a list of socket handlers on or off from app state and exposes their merged messages
 * and keyed state. Five flows fold into one on/off flag plus a basket type, which is pushed to
 * each handler, filtered by whether it allows that type. Keyed reads and writes go to a delegate
 * built over the same handlers.
 */
package pl.lanrator.domain.sockets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge

import org.koin.core.component.KoinComponent

import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.services.HallService
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.utility.ConnectivityService

internal class SocketServiceImpl(
    private val scope: CoroutineScope,
    val handlers: List<SocketHandler>,
    val applicationService: ApplicationService,
    val connectivityService: ConnectivityService,
    val baskets: Baskets,
    val hallService: HallService
) : SocketService, SocketState, KoinComponent {

    private val delegate = MargedSocketState(scope, handlers)

    init {
        // Disable all handlers once the owning scope completes.
        scope.coroutineContext[Job]?.invokeOnCompletion {
            // The scope's job has finished, and a coroutine launched in a completed scope would
            // not start, so this runs in GlobalScope.
            GlobalScope.launch {
                setEnabled(false)
            }
        }
        scope.launch {
            // The flag is on only when resumed, on the Main workflow, online and with no forced
            // hall change; repeated pairs are skipped, and collectLatest drops an unfinished pass
            // once a newer pair arrives.
            combine(
                applicationService.resumed,
                applicationService.workflow,
                connectivityService.isOnline,
                baskets.type,
                hallService.forceChangeHall
            ) { resumed, workflow, online, basketType, forceChanged ->
                (resumed && workflow is Workflow.Main && online && forceChanged.not()) to basketType
            }
                .distinctUntilChanged()
                .collectLatest { (enable, basketType) ->
                    handlers.forEach { handler ->
                        val allowed = handler.allowed(basketType)
                        // Both branches leave the handler at enable && allowed and skip the call
                        // if it already matches; e.g. with enable true, a basket type that is not
                        // allowed and the handler on, the first test fails and the second sets it
                        // to false.
                        if (handler.enabled.value != enable && allowed)
                            handler.setEnabled(enable)
                        else if (handler.enabled.value != (enable && allowed)) {
                            handler.setEnabled(enable && allowed)
                        }
                    }
                }
        }
    }

    override val messages: Flow<SocketMessage> by lazy { merge(*handlers.map { it.messages }.toTypedArray()) }
    override fun <T> get(key: SocketKey<T>): StateFlow<T?> = delegate[key]

    override fun <T> set(key: SocketKey<T>, value: T) {
        delegate[key] = value
    }
    override val state: StateFlow<Map<SocketKey<*>, Any?>>
        get() = delegate.state

    /**
     * Ignores allowed and the combined conditions; those are applied again only when the combined
     * pair next changes.
     */
    override suspend fun setEnabled(requested: Boolean) {
        handlers.forEach { handler ->
            handler.setEnabled(requested)
        }
    }
}
