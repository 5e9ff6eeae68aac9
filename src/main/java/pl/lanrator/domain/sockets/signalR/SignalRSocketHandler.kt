/*
 * Keeps a SignalR websocket to the cart hub open for one contractor and sales channel, turning hub
 * messages into SocketMessage values and connection changes into SocketEvents. Two collectors
 * started in init drive it: one combines the enabled flag, the connection state and a scheduled
 * trigger to connect or disconnect, the other drops the connection when the session token differs
 * from the one used to connect. Both act under a one-permit semaphore, so connect and disconnect
 * never overlap. ConnectionState is replaced through update; a failure or close resets it and
 * moves connectionAllowedAfter forward, and sendTriggerAt re-emits sheduledTrigger so the combine
 * looks again once that wait ends.
 */
package pl.lanrator.domain.sockets.signalR

import android.net.Uri
import com.microsoft.signalr.HttpRequestException
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.TransportEnum
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import pl.lanrator.BuildConfig
import pl.lanrator.data.basket.api.DlxMissedPromotionSocket
import pl.lanrator.data.offer.SalesChannelType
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
import pl.lanrator.ui.base.toStringAsSerializedName
import retrofit2.HttpException
import timber.log.Timber
import pl.lanrator.domain.rest.interceptors.ServerOverrideInterceptor

class SignalRSocketHandler(
    private val contractorId: String,
    val scope : CoroutineScope,
    private val userService: UserService,
    private val salesChannelType: SalesChannelType,
    internal val analitics: AnaliticsService
) : SocketHandler, SocketState by SimpleSocketState(scope) {

    /**
     * Key under which connect stores a lambda returning the hub connection id; disconnect and a
     * failed connect store null. As a data class, keys with the same sales channel are equal.
     */
    data class BasketCartConnectionIdSocketKey(
        private val salesChannelType: SalesChannelType
    ):SocketKey<(()->String?)?>

    /**
     * Builds a tagged tree on each access; the hashCode in the tag separates log lines of
     * different handler instances.
     */
    val log : Timber.Tree get() {
        return Timber.tag("SignalR:${hashCode()}:$contractorId")
    }

    /**
     * Shared eagerly below, so the shared flow is always receiving and sends do not wait for an
     * outside subscriber; subscribers that arrive later do not get earlier events.
     */
    internal val _events = Channel<SocketEvents>()

    override val events: Flow<SocketEvents> = _events
        .receiveAsFlow()
        .shareIn(scope, SharingStarted.Eagerly)

    internal val _messages = Channel<SocketMessage>()

    override val messages: Flow<SocketMessage> = _messages
        .receiveAsFlow()
        .shareIn(scope, SharingStarted.Eagerly)

    override val enabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun allowed(basketType: BasketType): Boolean = basketType.salesChannelType == this.salesChannelType

    /**
     * Counts consecutive connect failures and closes; zeroed after a successful start and by
     * setEnabled, and read by scheduleReconnect for the backoff.
     */
    var connectErrorCount:Int = 0
    internal val semaphore = Semaphore(permits = 1)
    private val connectionState = MutableStateFlow(ConnectionState())
    // Re-evaluates the connection state once a scheduled reconnect becomes due
    internal val sheduledTrigger = MutableStateFlow(0L)

    /**
     * Starts with the current session token so value is readable at once, even before the restart
     * collector subscribes.
     */
    private val accessToken: StateFlow<String?> =
        userService.session
            .map { s -> s?.accessToken }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.Lazily, userService.session.value?.accessToken)


    /**
     * id is regenerated on every reset, so the restart collector's distinctUntilChanged fires at
     * most once per connection.
     */
    data class ConnectionState(
        val hubConnection: HubConnection? = null,
        val connectionIsChanging: Boolean = false,
        val connected: Boolean = false,
        val accessToken: String? = null,
        val connectionAllowedAfter: Long = 0,
        val id: UUID = UUID.randomUUID()
    ){
        // connectionAllowedAfter is kept, so a reset alone does not cancel a pending backoff.
        fun reset() : ConnectionState {
            return copy(id = UUID.randomUUID(),accessToken=null, connected=false, connectionIsChanging=false, hubConnection=null)
        }
    }

    /**
     * Examples: errors 0 gives 0 (connect at once), 3 gives now+5000, 12 gives now+10000. Callers
     * pass connectErrorCount++, the value before the increment, so the first failure retries at
     * once.
     */
    private fun scheduleReconnect(state:ConnectionState,errors:Int ):ConnectionState {
        val after = when {
            errors>= 10 -> now() + 10000
            errors<= 0 -> 0L
            else -> now() + 5000
        }
        sendTriggerAt(after)
        return state.copy(connectionAllowedAfter = after)
    }

    /**
     * For a time already past, delay returns at once; writing now() to the StateFlow makes the
     * combine in connectDisconnectAndReconnectWithState run again.
     */
    private fun sendTriggerAt(after:Long) {
        log.v("Trigger requested in ${after-now()}ms")
        scope.launch {
            delay(after - now())
            sheduledTrigger.value = now()
        }
    }

    /**
     * Clears the backoff so toggling takes effect without waiting out an earlier failure.
     */
    override suspend fun setEnabled(requested:Boolean) {
        connectErrorCount = 0
        connectionState.update { scheduleReconnect(it, connectErrorCount) }
        enabled.update { requested }
    }

    /**
     * Takes the HTTP status from either a SignalR or a Retrofit exception; any status but 401 only
     * produces the warning above.
     */
    private fun onConnectionExceptionOccured(ex:Throwable)  {
        log.w(ex)
        val httpStatus = when {
            ex is HttpRequestException -> ex.statusCode
            ex is HttpException -> ex.code()
            else -> null
        }
        when (httpStatus) {
            401 -> {
                scope.launch {
                    Timber.w("Socket connection unauthorized")
                }
            }
        }
    }

    /**
     * Never returns while the scope lives. The 100 ms debounce folds bursts of state updates, such
     * as the several made during connect, into one evaluation.
     */
    private suspend fun connectDisconnectAndReconnectWithState() {
        combine(
            enabled,
            connectionState,
            sheduledTrigger
        ) { isEnabled, state, _ -> isEnabled to state }
            .debounce (100)
            .collect { (isEnabled, state) ->
                semaphore.withPermit {
                    // If the backoff has not passed, nothing happens now; the trigger from
                    // scheduleReconnect re-emits when it has.
                    if (isEnabled && !state.connected && !state.connectionIsChanging && state.connectionAllowedAfter <= now()) {
                        connect()
                    } else if (!isEnabled && state.connected && !state.connectionIsChanging) {
                        disconnect()
                    }
                }
            }
    }

    /**
     * Handlers run on a SignalR thread, so they launch to send into the channel; the timestamp is
     * taken when the message arrives, not when it is sent.
     */
    private fun registerForSocketMessages(hubConnection: HubConnection) {
        hubConnection.on("UpdateCartMessageAsync", { message ->
            val now = nowServerTime()
            log.i("New Message: $message")
            scope.launch { _messages.send(RefreshCartMessage(now, message)) }
        }, List::class.java)
        hubConnection.on("MissedPromotionsCartMessageAsync", { message ->
            val now = nowServerTime()
            log.i("New Message: $message")
            scope.launch { _messages.send(MissedPromotionMessage(now, message)) }
        }, DlxMissedPromotionSocket::class.java)
    }

    /**
     * Marks the state as changing first, so neither collector acts on it while the start is in
     * progress.
     */
    internal suspend fun connect() {
        connectionState.update { it.copy(connectionIsChanging = true) }
        val hubConnection = createHubConnection()
        registerForSocketMessages(hubConnection)
        try {
            // blockingAwait blocks the calling thread until the start completes or throws.
            hubConnection.start()?.blockingAwait()
            hubConnection.onClosed { exception ->
                if (exception==null) {
                    log.v("Socket closed no exception")
                } else {
                    scope.launch { _events.send(SocketEvents.Disconnected("Socket closed: ${exception.message}")) }
                }
                // Each close, with or without an exception, resets the state and schedules the
                // next attempt; enabled stays as it was, so the first collector reconnects.
                connectionState.update { s -> scheduleReconnect(s.reset(),connectErrorCount++) }
                exception?.let { onConnectionExceptionOccured(it) }
            }
            log.v("hubConnection setting connectionId: ${hubConnection.connectionId}")
            set(BasketCartConnectionIdSocketKey(salesChannelType)) { hubConnection.connectionId }
            _events.send(SocketEvents.Connected)
            log.v("HubConnection has started successfully")
            connectErrorCount = 0
            connectionState.update { it.copy(connectionIsChanging = false, connected = true) }
        } catch(ex:Throwable) {
            // A failed start clears the published connection id, resets the state and backs off by
            // the failure count.
            log.v("hubConnection setting connectionId: null")
            set(BasketCartConnectionIdSocketKey(salesChannelType), null)
            _events.send(SocketEvents.Disconnected("Error while connecting: ${ex.message}"))
            log.e("Error while connecting: ${ex.message}")
            connectionState.update {
                val newState = it.reset()
                scheduleReconnect(newState,connectErrorCount++)
            }
            onConnectionExceptionOccured(ex)
        }
    }

    /**
     * Failures while stopping are swallowed, so the id is always cleared and the state always
     * reset. The defaults serve the enabled-off path and scope completion.
     */
    internal suspend fun disconnect(reason : String = "No Reason", exception:Exception? = null) {
        connectionState.update { it.copy(connectionIsChanging = true) }
        runCatching {
            connectionState.value.hubConnection?.stop()?.blockingAwait()
        }
        set(BasketCartConnectionIdSocketKey(salesChannelType), null)
        _events.send(SocketEvents.Disconnected("Disconnecting: $reason ${exception?.message?:""}"))
        connectionState.update { it.reset() }
    }

    private suspend fun restartWhenSessionAccessTokenChanges() {
        combine(
            enabled,
            connectionState,
            accessToken
        ) { enabled, connectionState, accessToken ->
            when {
                // Requires a live, stable connection whose token differs from the current session
                // token and no pending backoff; the result is that connection's id.
                enabled && !connectionState.connectionIsChanging && connectionState.connected && accessToken != connectionState.accessToken && connectionState.connectionAllowedAfter<now() ->
                    connectionState.id
                else -> null
            }
        }
            .distinctUntilChanged()
            .collect { id ->
                if (id != null) {
                    // After this disconnect, enabled is still true, so the first collector
                    // connects again with the new token.
                    semaphore.withPermit { disconnect("Access token changed") }
                }
            }
    }

    init{
        // Both launches only log everything passing through the shared flows.
        scope.launch {
            messages.collectLatest { log.v("Socket message: $it") }
        }
        scope.launch {
            events.collectLatest { log.v("Socket event: $it") }
        }
        scope.launch { connectDisconnectAndReconnectWithState() }
        scope.launch { restartWhenSessionAccessTokenChanges() }
        val job = scope.coroutineContext[Job]
        // By the time this runs, scope is finished, so the final disconnect runs in GlobalScope,
        // wrapped in runCatching.
        job?.invokeOnCompletion {
            _events.close()
            GlobalScope.launch { runCatching { disconnect() } }
        }
    }

    /**
     * Builds the hub URL from the preset address plus contractor, session and sales rep data and
     * the current token, then records that token and connection in the state for the restart check
     * and for disconnect.
     */
    private fun createHubConnection() : HubConnection {

        val userAddress = BuildConfig.PRESET.cartSocket
        val accessToken = this.accessToken.value
        val uriBuilder = Uri.parse(userAddress.address).buildUpon().apply {
            appendQueryParameter("contractorId",contractorId)
            appendQueryParameter("businessUnit",userService.session.value?.businessUnit)
            appendQueryParameter("salesChannel", salesChannelType.toStringAsSerializedName)
            appendQueryParameter("salesRepresentativeId",userService.salesRepSession.value?.representativeId)
            appendQueryParameter("access_token",accessToken)
        }

        val hubConnection = HubConnectionBuilder.create(uriBuilder.build().toString())
            .withTransport(TransportEnum.WEBSOCKETS)
            .shouldSkipNegotiate(false)
            .setHttpClientBuilderCallback { it.addInterceptor(ServerOverrideInterceptor) }
            .build()
        connectionState.update { it.copy(accessToken = accessToken, hubConnection = hubConnection) }
        return hubConnection
    }

    /**
     * now is the server-time timestamp taken when the hub delivered the message.
     */
    data class MissedPromotionMessage(val now:Long, val message:DlxMissedPromotionSocket?)  : SocketMessage

    data class RefreshCartMessage(val now:Long,val message:List<*>?)  : SocketMessage

}
