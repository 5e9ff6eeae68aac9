package pl.lanrator.domain.synchronization

import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.data.models.user.FenixCurrentUser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.lanrator.App
import pl.lanrator.BuildConfig
import pl.lanrator.Cfg
import pl.lanrator.Session
import pl.lanrator.domain.database.DbService
import pl.lanrator.domain.rest.interceptors.ServerOverrideInterceptor
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.synchronization.tasks.DeliveryEtaSyncTask
import pl.lanrator.domain.synchronization.tasks.NoContractorsException
import pl.lanrator.domain.user.UserService
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.num
import pl.lanrator.standin.objects
import pl.lanrator.standin.str
import pl.lanrator.ui.activities.sync.SyncActivityViewModel

/** A full sync as SyncActivity starts it, for a user signed in as the login leaves it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FullSyncTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() { Session.startStandIn() }

        @JvmStatic
        @AfterClass
        fun stopServer() = StandInServer.stop()
    }

    private val koin get() = GlobalContext.get()
    private val data get() = StandInServer.state!!

    @Test
    fun clientSyncStoresTheContractorsData() {
        Session.signIn("klient@example.pl", "Klient123!")
        val syncService = koin.get<SyncService>()

        val state = Session.sync(SyncMode.Client)

        assertTrue("${state.result}", state.result!!.isSuccess)
        assertEquals(emptySet<String>(), Cfg.Flags.syncErrors)
        assertEquals("4000123", koin.get<UserService>().contractorId)
        assertStored("4000123")
        // The day's version and markers are stored (the flags' writes land after their setters return), so
        // SyncActivity does not sync again today.
        assertTrue(Session.waitFor { Cfg.Flags.syncForContractorInDay == syncService.generateSyncForContractorInDay(koin.get<UserService>().ownerId) })
        assertEquals(syncService.syncVersion.value, Cfg.Flags.syncCurrentVersion.value)
    }

    @Test
    fun salesRepresentativeSyncStoresTheContractorsData() {
        Session.signIn("handlowiec@example.pl", "Handel123!")

        val state = Session.sync(SyncMode.SalesRep)

        assertTrue("${state.result}", state.result!!.isSuccess)
        assertEquals(emptySet<String>(), Cfg.Flags.syncErrors)
        assertStored(koin.get<UserService>().contractorId)
        // Today's and tomorrow's visits of the representative.
        assertEquals(setOf("4000123", "4000456"), column("SELECT contractorId FROM SalesRepContractorVisit"))
    }

    @Test
    fun salesRepsFirstSyncRunsForTheRepTheLoginTells() {
        // What the login screen leaves besides: its workflow, and Fenix's user with the login's user info.
        koin.get<ApplicationService>().updateWorkflow(Workflow.Login)
        Session.signIn("handlowiec@example.pl", "Handel123!")
        val token = Fenix.credentials.loggedState.value!!.token
        val info = OkHttpClient.Builder().addInterceptor(ServerOverrideInterceptor).build().newCall(Request.Builder()
            .url(BuildConfig.PRESET.apiLogin.address + "/connect/userinfo").header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
        runBlocking { Fenix.saveUser(FenixCurrentUser(null, null, "handlowiec@example.pl", "", token, "{\"UserInfoResponse\":$info}")) }
        Session.waitFor(2.0) { koin.get<UserService>().isSalesRepresentative.value }
        Session.online()

        val sync = koin.get<SyncActivityViewModel>().apply { startSync(false) }
        assertTrue(Session.waitFor(180.0) { sync.state.value.result != null })

        assertTrue("${sync.state.value.result}", sync.state.value.result!!.isSuccess)
        assertEquals(setOf("4000123", "4000456"), column("SELECT contractorId FROM SalesRepContractorVisit"))
        // The rep's dashboard (the CMS's "Dashboard PH"), with the sale statistics.
        assertTrue(column("SELECT boxType FROM DashboardModule").contains("saleStatistics"))
    }

    @Test
    fun failingEndpointIsReportedAndTheRestSyncs() {
        data.failing += "v2/Delivery/Deliveries"
        // Cfg.Flags keeps what an earlier test set; its setter stores the value on a coroutine of its own.
        Cfg.Flags.syncSkipErrors = true
        while (!Cfg.Flags.syncSkipErrors) Thread.sleep(5)
        try {
            Session.signIn("klient@example.pl", "Klient123!")

            val state = Session.sync(SyncMode.Client)

            assertTrue("${state.result}", state.result!!.isSuccess)
            // The failed task's flags are stored on coroutines of their own, which may end after the sync.
            val deadline = System.currentTimeMillis() + 10_000
            while (!(Cfg.Flags.syncErrorsHad && Cfg.Flags.syncErrors.isNotEmpty()) && System.currentTimeMillis() < deadline) Thread.sleep(10)
            assertTrue(Cfg.Flags.syncErrorsHad)
            assertEquals(listOf(DeliveryEtaSyncTask::class.java.simpleName), Cfg.Flags.syncErrors.map { it.substringBefore('[') })
            assertEquals(emptySet<String>(), column("SELECT transportId FROM DeliveryEtaResponse"))
            assertEquals(productIds(), column("SELECT productId FROM OfferDelivery"))
        } finally {
            data.failing.clear()
        }
    }

    @Test
    fun failingNewsAndAssortmentsEndpointsKeepTheStoredRows() {
        Session.signIn("klient@example.pl", "Klient123!")
        Session.sync(SyncMode.Client)
        val news = column("SELECT id FROM NewsElement")
        val assortments = column("SELECT id FROM Assortment")
        data.failing += "news/getHurt"
        data.failing += "v2/Delivery/Assortments"
        try {
            Session.sync(SyncMode.Client)

            assertTrue(news.isNotEmpty() && assortments.isNotEmpty())
            assertEquals(news, column("SELECT id FROM NewsElement"))
            assertEquals(assortments, column("SELECT id FROM Assortment"))
        } finally {
            data.failing.clear()
        }
    }

    @Test
    fun userWithoutContractorsGetsAppNotReady() {
        Session.signIn("nowy@example.pl", "Nowy1234!")
        // Cfg.Flags keeps an earlier user's version; its setter stores the value on a coroutine of its own.
        Cfg.Flags.syncCurrentVersion.value = ""
        while (Cfg.Flags.syncCurrentVersion.value != "") Thread.sleep(5)

        val state = Session.sync(SyncMode.Client)

        assertTrue("${state.result}", state.result!!.exceptionOrNull()?.cause is NoContractorsException)
        assertEquals("", Cfg.Flags.syncCurrentVersion.value)
    }

    private fun assertStored(contractorId: String) {
        assertEquals(productIds(), column("SELECT productId FROM OfferDelivery"))
        assertEquals(data.data.objects("promotions").map { it.str("PromotionId")!! }.toSet(), column("SELECT id FROM AllPromotionsItemDelivery"))
        val orders = data.orders.filter { it.str("ContractorId") == contractorId }.map { it.num("HeaderId").toLong().toString() }.toSet()
        assertEquals(orders, column("SELECT headerId FROM OrderHeader WHERE contractorId = ?", contractorId))
        assertEquals(data.data.objects("documents").filter { it.str("ContractorId") == contractorId }.map { it.str("DocumentId")!! }.toSet(),
            column("SELECT documentHeaderId FROM Document WHERE contractorId = ?", contractorId))
        assertEquals(data.data.objects("deliveries").filter { it.num("OrderHeaderId").toLong().toString() in orders }.map { it.str("TransportId")!! }.toSet(),
            column("SELECT transportId FROM DeliveryEtaResponse"))
        assertTrue(orders.isNotEmpty())
    }

    private fun productIds() = data.products.map { it.str("ProductId")!! }.toSet()

    private fun column(sql: String, vararg args: String): Set<String> =
        koin.get<DbService>().readableDatabase().query(sql, args).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet() }
}
