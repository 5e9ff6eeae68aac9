package pl.lanrator.domain

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.net.NetworkCapabilities
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.lanrator.Session
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.screens.clock.ClockScreenViewModel
import pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreen
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.str
import pl.lanrator.ui.screens.debug.DebugDatabaseViewModel
import pl.lanrator.ui.screens.debug.DebugTabQueriesViewModel

/** Push, analytics, debug tools, server time and connectivity, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServicesJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    private val koin get() = GlobalContext.get()
    private val app get() = RuntimeEnvironment.getApplication()
    private val stored get() = StandInServer.state!!

    @Before
    fun signIn() {
        initFirebase(app)
        Session.signIn()
        Session.sync()
    }

    @Test
    fun pushRegistersTheDeviceWhenTheMainScreenIsOnline() {
        // The device's FCM token, kept in Firebase Messaging's token store (sender "1" of the test app id).
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }.invoke(null, app)
        store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", "1", "fcm-token-1", version)
        koin.get<ApplicationService>().updateWorkflow(Workflow.Main)
        assertTrue("${stored.pushDevices}", Session.waitFor(20.0) { "fcm-token-1" in stored.pushTokens.values })
        val device = stored.pushDevices.values.single { it.str("token") == "fcm-token-1" }
        assertEquals("4000123", device.str("sapid"))
        // Logging out resigns the device.
        runBlocking { koin.get<UserService>().logout() }
        assertTrue("${stored.pushDevices}", Session.waitFor { stored.pushDevices.values.none { it.str("token") == "fcm-token-1" } })
    }

    @Test
    fun interactionsArePostedWhileTheAppIsResumed() {
        Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(Session.waitFor(20.0) { stored.interactions.any { it.str("interactionType") == "LOGOWANIE" } })
        assertEquals("4000123", stored.interactions.first { it.str("interactionType") == "LOGOWANIE" }.str("sapContractor"))
    }

    @Test
    fun debugToolsListTheDaosAndShowATable() {
        val queries = koin.get<DebugTabQueriesViewModel>()
        assertTrue(Session.waitFor { queries.groups.value.isNotEmpty() && "Contractor" in queries.tables.value })
        assertTrue(queries.groups.value.map { it.name }.toString(), queries.groups.value.any { it.name.startsWith("Contractor") })
        val table = koin.get<DebugDatabaseViewModel> { parametersOf(Query(from = "Contractor")) }
        assertTrue(Session.waitFor { table.queriedTable.value.items.any { "Pod Lipą" in it.values } })
    }

    @Test
    fun theClockScreenShowsTheServersTime() {
        // The server's clock an hour ahead; the app syncs its time when it resumes on the main screen.
        stored.clockOffset = 3_600_000
        koin.get<ApplicationService>().updateWorkflow(Workflow.Main)
        Robolectric.buildActivity(Activity::class.java).setup()
        val clock = koin.get<ClockScreenViewModel>()
        val shown = CoroutineScope(Dispatchers.Main).launch { clock.state.collect {} }
        val ahead = { clock.state.value.realTime - System.currentTimeMillis() }
        assertTrue("${ahead()}", Session.waitFor(20.0) { abs(ahead() - 3_600_000) < 5_000 })
        shown.cancel()
    }

    @Test
    fun anUnknownPageOpensPageNotFound() {
        var opened: Any? = null
        koin.get<DeeplinksService>().invoke(Uri.parse("lanrator://onehurt?page=noSuchScreen"), null) { opened = it.action }
        assertEquals("lanrator://onehurt?page=noSuchScreen", (opened as PageNotFoundScreen).message)
    }

    @Test
    fun connectivityFollowsTheNetworkAndAsksTheServerWhenUnsure() {
        val connectivity = koin.get<ConnectivityService>()
        assertTrue(Session.waitFor { connectivity.isOnline.value })
        val callbacks = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
        val network = ShadowNetwork.newInstance(2)
        callbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        assertTrue(Session.waitFor { !connectivity.isOnline.value })

        // Connected but not validated by the system: the app asks the server.
        koin.get<ApplicationService>().updateWorkflow(Workflow.Main)
        val unvalidated = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        callbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, unvalidated) }
        assertTrue(Session.waitFor { connectivity.isOnline.value })
    }
}
