/*
 * Keeps one SignalR hub connection for a contractor and sales channel open or closed, driven by an
 * enabled flag, an immutable connection state and a trigger value. Two collectors started in init
 * watch these flows: one debounces them and calls connect or disconnect, the other drops a live
 * connection whose token no longer matches the session. connect and disconnect set
 * connectionIsChanging first, so both collectors ignore the state until the transition ends. Hub
 * callbacks hand server messages to emit functions launched in scope, and every failure or close
 * pushes connectionAllowedAfter forward by a backoff and checks for HTTP 401.
 */
package pl.lanrator.domain.sockets.EPLCart

import android.net.Uri
import com.microsoft.signalr.HttpRequestException
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.TransportEnum
import java.lang.reflect.Type
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Semaphore
import pl.lanrator.BuildConfig
import pl.lanrator.data.alerts.Alert
import pl.lanrator.data.hallSelector.HallSocketResponse
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.syncOffer.OfferOnDemandSocketResponse
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.sockets.SimpleSocketState
import pl.lanrator.domain.sockets.SocketEvents
import pl.lanrator.domain.sockets.SocketHandler
import pl.lanrator.domain.sockets.SocketKey
import pl.lanrator.domain.sockets.SocketMessage
import pl.lanrator.domain.sockets.SocketState
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.now
import pl.lanrator.ui.base.nowServerTime
import retrofit2.HttpException
import timber.log.Timber
import pl.lanrator.domain.rest.interceptors.ServerOverrideInterceptor

/**
 * SocketState is delegated to a SimpleSocketState bound to the same scope as the collectors below.
 */
class EPLCartSocketHandler(
    private val contractorId: String,
    val scope: CoroutineScope,
    private val userService: UserService,
    private val salesChannelType: SalesChannelType,
    internal val analitics: AnaliticsService,
) : SocketHandler, SocketState by SimpleSocketState(scope) {

    /**
     * The channel has no buffer, so send suspends until the eagerly started shareIn takes the
     * value; with no replay, subscribers see only events sent after they subscribe.
     */
    internal val _events = Channel<SocketEvents>()
    override val events = _events.receiveAsFlow().shareIn(scope, SharingStarted.Eagerly)

    /**
     * One replayed slot with DROP_OLDEST means emitting never suspends and a new collector
     * receives the latest message; a slow collector loses older ones.
     */
    internal val _messages = MutableSharedFlow<SocketMessage>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val messages: Flow<SocketMessage> = _messages.asSharedFlow()

    override val enabled = MutableStateFlow(false)

    internal val semaphore = Semaphore(1)
    private val connectionState = MutableStateFlow(ConnectionState())
    /**
     * As a combine input, any new value re-runs the connect and disconnect checks, which otherwise
     * wait for a change in enabled or connectionState.
     */
    internal val sheduledTrigger = MutableStateFlow(0L)
    /**
     * Only real token changes pass through; stateIn starts with the session's current token so
     * createHubConnection can read value before anything collects.
     */
    private val accessToken = userService.session.map { it?.accessToken }.distinctUntilChanged().stateIn(scope, SharingStarted.Lazily, userService.session.value?.accessToken)

    /**
     * The tag includes hashCode so log lines from several handlers for the same contractor can be
     * told apart.
     */
    val log: Timber.Tree
        get() = Timber.tag("EPLCartSocketHandler:${hashCode()}:${contractorId}")

    /**
     * Counts consecutive failures and closes; it goes back to 0 after a successful start and in
     * setEnabled, and feeds scheduleReconnect with a post-increment, so the first failure passes
     * 0.
     */
    var connectErrorCount: Int = 0

    init {
        // collectLatest cancels handling of a message that is still running when a newer one
        // arrives.
        scope.launch {
            messages
                .collectLatest { MessageReceivedHandler(this@EPLCartSocketHandler)(it) }
        }
        scope.launch {
            events
                .collectLatest { EventReceivedHandler(this@EPLCartSocketHandler)(it) }
        }
        scope.launch {
            connectDisconnectAndReconnectWithState()
        }
        scope.launch {
            restartWhenSessionAccessTokenChanges()
        }

        // The hook runs once the scope's Job completes or is cancelled; a scope without a Job gets
        // no hook.
        scope.coroutineContext[Job]?.invokeOnCompletion(::onInvokeOnCompletion)
    }

    private fun onInvokeOnCompletion(throwable: Throwable?) {
        GlobalScope.launch {
            val state = connectionState.value
            // Nothing happens when no hub is held; the scope has completed at this point, so
            // GlobalScope is used to stop the hub.
            val hub = state.hubConnection ?: return@launch

            runCatching {
                log.v("Invoked stop on connection id: ${state.id}")

                hub.stop()?.blockingAwait()
            }.onFailure {
                onConnectionExceptionOccured(it)
            }
        }
    }

    internal suspend fun connect() {
        // Set before the hub is built so neither collector acts on the state while this connect is
        // in progress.
        connectionState.update {
            it.copy(connectionIsChanging = true)
        }

        val hubConnection = createHubConnection()

        // Handlers are registered before start so no message that arrives right after start is
        // missed.
        hubConnection.registerForSocketAllChannelMessages()

        when (salesChannelType) {
            SalesChannelType.HALL -> hubConnection.registerForSocketHallMessages()
            SalesChannelType.DELIVERY -> hubConnection.registerForSocketDeliveryMessages()
            else -> {}
        }

        runCatching {
            hubConnection.start()?.blockingAwait()
            // onClosed is attached only after a successful start; a failed start is handled by
            // onFailure instead.
            hubConnection.onClosed(::onSocketClosed)
            log.v("hubConnection setting connectionId: ${hubConnection.connectionId}")
            // A provider lambda is stored, so readers get the hub's connectionId at the moment
            // they call it.
            this[EPLCartConnectionIdSocketKey(salesChannelType)] = { hubConnection.connectionId }
            _events.send(SocketEvents.Connected)
            log.v("HubConnection has started successfully")
            connectErrorCount = 0

            connectionState.update {
                it.copy(connectionIsChanging = false, connected = true)
            }
        }.onFailure {
            log.v("hubConnection setting connectionId: ${null}")
            this[EPLCartConnectionIdSocketKey(salesChannelType)] = null
            _events.send(SocketEvents.Disconnected("Error while connecting: ${it.message}"))
            log.e("Error while connecting: ${it.message}")
            connectionState.update {
                // Backoff trace: the first failure passes 0 and allows an immediate retry, the
                // second passes 1 and waits 5 s, the eleventh passes 10 and waits 10 s.
                it.reset().scheduleReconnect(connectErrorCount++)
            }
            onConnectionExceptionOccured(it)
        }
    }

    private suspend fun connectDisconnectAndReconnectWithState() {
        // debounce(100) collapses a burst of changes into one check of the latest triple.
        combine(
            enabled,
            connectionState,
            sheduledTrigger,
        ) { enabled: Boolean, state: ConnectionState, trigger: Long ->
            Triple(enabled, state, trigger)
        }.debounce(100)
            .collect { (enabled, currentState, _) ->
                currentState.takeIf { !currentState.connectionIsChanging }?.apply {
                    // The hubConnection checked here is the snapshot's; after disconnect resets
                    // the state, a later emission with hubConnection null is what lets the connect
                    // branch run.
                    if ((!enabled && hubConnection != null) || isDisconnectForced) {
                        runCatching {
                            disconnect("Disconnect requested threw in connectDisconnectWithState")
                        }.onFailure {
                            onConnectionExceptionOccured(it)
                        }
                    }

                    // With connectionAllowedAfter at 0 the connect is immediate; with now()+5000
                    // it waits until an emission arrives after that time has passed.
                    if ((enabled && hubConnection == null && connectionAllowedAfter <= now()) || isReconnectForced) {
                        runCatching {
                            connect()
                        }.onFailure {
                            log.w(it)
                            onConnectionExceptionOccured(it)
                        }
                    }
                }
            }
    }

    private fun createHubConnection(): HubConnection {
        val baseUrl = Uri.parse(BuildConfig.PRESET.eplCartSocket.address)
        val accessToken = accessToken.value
        // The token travels as the access_token query parameter of the preset socket address.
        val uri = baseUrl.buildUpon()
            .appendQueryParameter("access_token", accessToken)
            .build()

        // The hub uses WebSockets only, keeps the negotiate step, sends a khid header of the
        // contractor id plus ":E360" and adds ServerOverrideInterceptor to its HTTP client.
        val hubConnection = HubConnectionBuilder.create(
            uri.toString(),
        ).withTransport(TransportEnum.WEBSOCKETS)
            .withHeader("khid", "$contractorId:E360")
            .shouldSkipNegotiate(false)
            .setHttpClientBuilderCallback { it.addInterceptor(ServerOverrideInterceptor) }
            .build()

        // Recording the token with the hub lets restartWhenSessionAccessTokenChanges compare it
        // with the session's later token.
        connectionState.update {
            it.copy(hubConnection = hubConnection, accessToken = accessToken)
        }

        return hubConnection
    }

    private suspend fun restartWhenSessionAccessTokenChanges() {
        // distinctUntilChanged compares whole triples; ConnectionState equality covers every
        // field, including id and hubConnection.
        combine(
            enabled,
            connectionState,
            accessToken
        ) { enabled: Boolean, state: ConnectionState, accessToken: String? ->
            Triple(enabled, state, accessToken)
        }.distinctUntilChanged()
            .collect { (enabled, currentState, token) ->
                currentState.takeIf { !currentState.connectionIsChanging }?.apply {
                    // A connection made with another token than the current one is dropped while
                    // enabled and idle; connectDisconnectAndReconnectWithState then reconnects with
                    // the current token because hubConnection is null after reset().
                    if (!currentState.isReconnectForced && enabled && !isDisconnectForced && connected && token != currentState.accessToken) {
                        runCatching {
                            disconnect("Session Reconnect Requested")
                        }.onFailure {
                            log.w(it)
                            onConnectionExceptionOccured(it)
                        }
                    }
                }
            }
    }

    private fun onSocketClosed(exception: Exception?) {
        if (exception != null) {
            scope.launch {
                log.w("Socket Exception: $exception")
            }
        } else {
            log.v("Socket closed no exception")
        }
        // A close during disconnect finds connectionIsChanging true, keeps the state and only
        // schedules; disconnect's own reset then clears the hub.
        connectionState.update {
            // Every close, normal or with an exception, increases the backoff count; outside a
            // transition the closed hub is cleared so the connect condition can match again.
            (if (it.connectionIsChanging) it else it.reset()).scheduleReconnect(connectErrorCount++)
        }
        // A regular close carries no exception
        exception?.let { onConnectionExceptionOccured(it) }
    }

    private fun onConnectionExceptionOccured(error: Throwable) {
        log.w(error)

        // Both SignalR and Retrofit HTTP failures are reduced to a status code; any other error
        // gives null and is only logged.
        val errorCode = when (error) {
            is HttpRequestException -> {
                error.statusCode
            }

            is HttpException -> {
                error.code()
            }

            else -> null
        }

        when (errorCode) {
            // Only 401 triggers action; the token refresh runs in its own coroutine so the caller
            // does not wait for it.
            401 -> {
                scope.launch {
                    refreshTokenOnConnectionException()
                }
            }

            else -> {

            }
        }
    }

    /**
     * Returns a copy with the allowed time and also starts a trigger task for that time, even when
     * the time is 0.
     */
    private fun ConnectionState.scheduleReconnect(attempts: Int): ConnectionState {
        val after = when {
            attempts >= 10 -> {
                now() + 10_000
            }

            attempts > 0 -> {
                now() + 5_000
            }

            else -> {
                0L
            }
        }
        sendTriggerAt(after)
        return copy(connectionAllowedAfter = after)
    }

    private fun sendTriggerAt(after: Long) {
        log.v("Trigger EPLCart requested in ${after - now()}ms")

        // Each call launches its own task, so repeated scheduling runs several tasks side by side.
        scope.launch {
            SendTriggerAtTask(after, this@EPLCartSocketHandler).run()
        }
    }


    private fun HubConnection.registerForSocketAllChannelMessages() {
        // The three arguments are read as Strings; the emit runs in a launched coroutine so the
        // hub's callback does not suspend.
        on("ChangeHall", { contractorId: String, currentHallId: String, previousHallId: String ->
            log.i("New Message ChangeHall: contractorId - $contractorId, currentHallId - $currentHallId, previousHallId - $previousHallId")
            val response = HallSocketResponse(contractorId, currentHallId, previousHallId)
            scope.launch {
                emitChangeHallMessage(response)
            }
        }, String::class.java, String::class.java, String::class.java)
        on("AlertSaved", {
            // Server time is taken when the message arrives, before the launched emit runs.
            val now = nowServerTime()
            log.i("New Message: $it")
            scope.launch { emitAlertMessage(now, it) }
        }, Alert::class.java)
        on("AlertsSeen", {
            val now = nowServerTime()
            log.i("New Message: $it")
            // The payload arrives as a raw List; filterIsInstance keeps only String elements and
            // drops the rest.
            scope.launch { emitAlertRefreshMessage(now, it.filterIsInstance<String>()) }
        }, List::class.java)
        on("AlertsRead", {
            val now = nowServerTime()
            log.i("New Message: $it")
            scope.launch { emitAlertRefreshMessage(now, it.filterIsInstance<String>()) }
        }, List::class.java)
        on("OfferUpdateStatus", {
            val now = nowServerTime()
            log.i("New Message OfferOnDemand: $it")
            scope.launch { emitOfferOnDemandMessage(now, it) }
        }, OfferOnDemandSocketResponse::class.java)
    }

    private fun HubConnection.registerForSocketDeliveryMessages() {
        on("SendReducedHitsAvailabilityLevelAlert", { list: List<*> ->
            val now = nowServerTime()
            log.i("New Message DayHit: $list")
            scope.launch { emitMissedPromotionMessage(now, list.filterIsInstance<String>()) }
        }, List::class.java as Type)
        on("RefreshPromotions", {
            val now = nowServerTime()
            log.i("New Message DayHit RefreshPromotions:")
            scope.launch { emitRefreshPromotionsMessage(now) }
        })
    }

    private fun HubConnection.registerForSocketHallMessages() {
    }

    /**
     * Failures from stop are swallowed here; the exception argument only adds its message to the
     * Disconnected event.
     */
    internal suspend fun disconnect(reason: String = "No Reason", exception: Exception? = null) {
        connectionState.update {
            it.copy(connectionIsChanging = true)
        }
        runCatching {
            connectionState.value.hubConnection?.stop()?.blockingAwait()
        }
        this[EPLCartConnectionIdSocketKey(salesChannelType)] = null
        _events.send(SocketEvents.Disconnected("Disconnecting EPLCart: $reason ${exception?.message ?: ""}"))

        // reset clears connectionIsChanging and the hub, so if still enabled the connect check can
        // run again on the next emission.
        connectionState.update {
            it.reset()
        }
    }

    /**
     * Clearing the count and scheduling with 0 sets connectionAllowedAfter to 0, so enabling
     * connects without waiting for an earlier backoff.
     */
    override suspend fun setEnabled(requested: Boolean) {
        connectErrorCount = 0

        connectionState.update {
            it.scheduleReconnect(connectErrorCount)
        }

        enabled.update { requested }
    }

    /**
     * Only baskets whose sales channel matches this handler's are allowed.
     */
    override fun allowed(basketType: BasketType): Boolean = basketType.salesChannelType == salesChannelType

    /**
     * Data class equality makes keys built for the same channel address the same slot.
     */
    data class EPLCartConnectionIdSocketKey(val salesChannelType: SalesChannelType) : SocketKey<(() -> String?)?>

    /**
     * Immutable state replaced through connectionState.update; reset gives a new id, which is the
     * id logged when the scope ends.
     */
    data class ConnectionState(
        val hubConnection: HubConnection? = null,
        val connectionIsChanging: Boolean = false,
        val connected: Boolean = false,
        val accessToken: String? = null,
        val connectionAllowedAfter: Long = 0L,
        val id: UUID = UUID.randomUUID(),
        val isReconnectForced: Boolean = false,
        val isDisconnectForced: Boolean = false,
    ) {
        // Clears the connection but keeps the scheduled reconnect time
        fun reset() = copy(
            hubConnection = null,
            connectionIsChanging = false,
            connected = false,
            accessToken = null,
            id = UUID.randomUUID(),
        )
    }

    /**
     * now defaults to the local time at construction, unlike the other messages, which take server
     * time from the caller.
     */
    data class RefreshPromotionsMessage(
        val now: Long = now(),
        val message: String? = null,

        ) : SocketMessage

    /**
     * Wraps the hall change values read from ChangeHall; it carries no timestamp.
     */
    data class ChangeHallMessage(
        val hallSocketResponse: HallSocketResponse?
    ) : SocketMessage

    data class AlertMessage(
        val now: Long,
        val message: Alert?,
    ) : SocketMessage

    /**
     * Carries the alert ids from AlertsSeen and AlertsRead after non-String elements are dropped.
     */
    data class AlertRefreshMessage(
        val now: Long,
        val message: List<*>?,
    ) : SocketMessage

    /**
     * Carries the String ids from SendReducedHitsAvailabilityLevelAlert with the server time of
     * arrival.
     */
    data class MissedPromotionMessage(
        val now: Long,
        val message: List<String>?,
    ) : SocketMessage

    data class OfferOnDemandMessage(
        val now: Long,
        val message: OfferOnDemandSocketResponse?,
    ) : SocketMessage
}
