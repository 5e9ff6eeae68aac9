package pl.lanrator

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.domain.user.LoggedCredentials
import com.google.gson.JsonParser
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.lanrator.domain.synchronization.SyncMode
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.domain.utility.NetworkUtil
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.str

/**
 * A user as the start leaves one, for the tests of the jobs: the stand-in backend (call [startStandIn] in
 * @BeforeClass, before App starts), the login (Fenix's credentials and the app's session), the network, the sync.
 */
object Session {
    fun startStandIn() = System.setProperty("lanrator.server", StandInServer.start())

    /** What the Fenix login screen and LoginActivityViewModel leave: Fenix's credentials and the app's session. */
    fun signIn(login: String = "klient@example.pl", password: String = "Klient123!") {
        initFirebase(RuntimeEnvironment.getApplication())
        val server = System.getProperty("lanrator.server")!!.toHttpUrl()
        val request = Request.Builder()
            .url(server.newBuilder().encodedPath("/connect/token").build())
            .header("X-Original-Host", BuildConfig.PRESET.apiLogin.address.toHttpUrl().host)
            .post(FormBody.Builder().add("grant_type", "password").add("username", login).add("password", password).build())
            .build()
        val tokens = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val access = tokens.str("access_token")!!
        val refresh = tokens.str("refresh_token")!!
        Fenix.credentials.save(LoggedCredentials(login, access, refresh), remember = true)
        runBlocking { GlobalContext.get().get<UserService>().login(login, access, refresh) }
    }

    /** The device's network as the system reports it (Robolectric calls no network callbacks itself). */
    fun online() {
        // NetworkUtil, an object, keeps the ConnectivityService of the JVM's first test (its App's Koin): point it at this one.
        val networkUtil = NetworkUtil::class.java.getDeclaredField("connectivityService\$delegate").apply { isAccessible = true }.get(NetworkUtil)
        networkUtil.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(networkUtil, GlobalContext.get().get<ConnectivityService>())
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = ShadowNetwork.newInstance(1)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // the active network as asked for (getNetworkCapabilities), Robolectric's Wi-Fi, has internet too
        connectivity.getNetworkCapabilities(connectivity.activeNetwork)?.let { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).networkCallbacks.forEach {
            it.onAvailable(network)
            it.onCapabilitiesChanged(network, capabilities)
        }
    }

    /** Starts the sync as SyncActivityViewModel does and runs the main looper until it ends. */
    fun sync(mode: SyncMode = SyncMode.Client): SyncState {
        online()
        val synchronization = GlobalContext.get().get<SyncService>().start(CoroutineScope(SupervisorJob() + Dispatchers.IO), mode = mode, ignoreLimits = false)
        val deadline = System.currentTimeMillis() + 180_000
        while (!synchronization.job.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "sync still running: ${synchronization.state.value.taskRunning?.debugName}" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        return runBlocking { synchronization.await() }
    }

    /** Runs the main looper with its clock (and real time for the app's threads) until [done] or [seconds] pass. */
    fun waitFor(seconds: Double = 10.0, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (!done()) {
            if (System.currentTimeMillis() > deadline) return false
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return true
    }
}
