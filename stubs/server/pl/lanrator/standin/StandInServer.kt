// A stand-in for the app's backends (API, SALES, HALINA, CMS, KMC, MINE, LOGIN, PUSH and the two
// SignalR hubs), for runs on this machine: one OkHttp MockWebServer on loopback that answers from
// standin-data.json and keeps its state in memory. The app reaches it when the JVM property
// lanrator.server holds the URL that start() returns (see ServerOverrideInterceptor): each request
// keeps its path and names the server it was meant for in the X-Original-Host header.
package pl.lanrator.standin

import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

object StandInServer {

    private var server: MockWebServer? = null

    /** The running stand-in's state (users, sessions, baskets, orders...), for tests to look into. */
    @JvmStatic
    var state: StandInState? = null
        private set

    /** Starts the stand-in on a free loopback port with fresh state; returns its base URL. */
    @JvmStatic
    fun start(): String = start(0)

    @JvmStatic
    @Synchronized
    fun start(port: Int): String {
        stop()
        val fresh = StandInState.load()
        val mock = MockWebServer()
        mock.dispatcher = StandInDispatcher(fresh)
        mock.start(InetAddress.getByName("127.0.0.1"), port)
        server = mock
        state = fresh
        return "http://127.0.0.1:${mock.port}"
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        state?.hubs?.closeAll()
        state = null
    }

    /** Manual run: starts on the given port (default 8080) and waits. */
    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toIntOrNull() ?: 8080)
        println("Stand-in backends at $url; start the app with -Dlanrator.server=$url")
        println("Users: " + state!!.users.joinToString { "${it.str("login")} / ${it.str("password")}" })
        Thread.currentThread().join()
    }
}

/** Sends each request to the backend its original host names, then to the route of its path. */
class StandInDispatcher(private val state: StandInState) : Dispatcher() {

    private val routes = StandInRoutes(state)

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val host = request.getHeader("X-Original-Host") ?: url.host
        val (backend, path) = Backend.resolve(host, url.encodedPath)
        val call = Call(request, backend, path, url, state)
        if (backend == Backend.CART_HUB || backend == Backend.EPL_HUB) return state.hubs.handle(call)
        val response = synchronized(state) { routes.handle(call) }
        if (response.status.contains(" 404 ")) System.err.println("stand-in: no answer for ${request.method} $backend /$path")
        return response
    }
}
