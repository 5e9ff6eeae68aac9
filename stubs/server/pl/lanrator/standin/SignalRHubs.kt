// Part of the stand-in for the app's backends (stubs/server): the two SignalR hubs, the cart socket
// (CartSocketUrl: UpdateCartMessageAsync, MissedPromotionsCartMessageAsync) and the EPL cart-sync
// socket (EPLCartSocketUrl: ChangeHall, Alert*, OfferUpdateStatus, RefreshPromotions...). Each answers
// the negotiate call, then the WebSocket with the JSON protocol handshake, records ending in 0x1E,
// keep-alive pings and completions for the client's invocations.
package pl.lanrator.standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class SignalRHubs(private val state: StandInState) {

    private class Connection(val backend: Backend, val contractorId: String?, val id: String?, val socket: WebSocket) {
        var ping: ScheduledFuture<*>? = null
    }

    private val connections = CopyOnWriteArrayList<Connection>()
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in hub pings").apply { isDaemon = true } }

    fun handle(call: Call): MockResponse =
        if (call.path.endsWith("negotiate", true)) {
            val id = UUID.randomUUID().toString()
            ok(mapOf(
                "negotiateVersion" to 1,
                "connectionId" to id,
                "connectionToken" to id,
                "availableTransports" to listOf(mapOf("transport" to "WebSockets", "transferFormats" to listOf("Text", "Binary")))
            ))
        } else {
            MockResponse().withWebSocketUpgrade(listener(call.backend, call.query("contractorId") ?: call.header("khid")?.substringBefore(':'), call.query("id")))
        }

    /**
     * Sends an invocation of [target] to the open connections of the hub (of one contractor, if given), except the
     * connection [except] (the ConnectionId the app sends with the call that made the change: the client's own
     * changes are not echoed to it).
     */
    fun send(backend: Backend, contractorId: String?, target: String, vararg arguments: Any?, except: String? = null) {
        val record = gson.toJson(mapOf("type" to 1, "target" to target, "arguments" to arguments.toList())) + RS
        connections.filter { it.backend == backend && (contractorId == null || it.contractorId == null || it.contractorId == contractorId) && (except == null || it.id != except) }
            .forEach { it.socket.send(record) }
    }

    fun closeAll() {
        connections.forEach { it.ping?.cancel(false); it.socket.close(1000, null) }
        connections.clear()
        timer.shutdownNow()
    }

    private fun listener(backend: Backend, contractorId: String?, id: String?) = object : WebSocketListener() {
        private var connection: Connection? = null

        override fun onOpen(webSocket: WebSocket, response: Response) {
            connection = Connection(backend, contractorId, id, webSocket).also { connections += it }
        }

        // The app's SignalR client sends its records as binary frames.
        override fun onMessage(webSocket: WebSocket, bytes: okio.ByteString) = onMessage(webSocket, bytes.utf8())

        override fun onMessage(webSocket: WebSocket, text: String) {
            text.split(RS).filter { it.isNotBlank() }.forEach { record ->
                val message = runCatching { JsonParser.parseString(record).asJsonObject }.getOrNull() ?: JsonObject()
                when {
                    message.has("protocol") -> {
                        webSocket.send("{}$RS")
                        connection?.ping = timer.scheduleAtFixedRate({ webSocket.send("{\"type\":6}$RS") }, 10, 10, TimeUnit.SECONDS)
                    }
                    message.str("type") == "1" && message.has("invocationId") ->
                        webSocket.send(gson.toJson(mapOf("type" to 3, "invocationId" to message.str("invocationId"))) + RS)
                    message.str("type") == "7" -> webSocket.close(1000, null)
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            drop()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = drop()

        private fun drop() {
            connection?.let { it.ping?.cancel(false); connections -= it }
        }
    }

    companion object {
        const val RS = "\u001e"
    }
}
