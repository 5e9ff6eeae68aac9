package pl.lanrator.ui.screens.settings

import android.Manifest
import android.app.Activity
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.lanrator.BuildConfig
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.Session
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.regulations.RegulationsType
import pl.lanrator.data.userSettings.UserSetting
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.RegulationsDao
import pl.lanrator.domain.rest.interceptors.ServerOverrideInterceptor
import pl.lanrator.domain.services.HallService
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.synchronization.SyncMode
import pl.lanrator.domain.user.UserService
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.str
import pl.lanrator.ui.base.OverlayService
import pl.lanrator.ui.activities.main.MainActivityViewModel
import pl.lanrator.ui.activities.sync.SyncActivity
import pl.lanrator.ui.components.navigation.LeobizRedirector
import pl.lanrator.ui.screens.dashboard.tutorialQueue.config.RegulationsConfig
import pl.lanrator.ui.screens.settings.components.SettingsBoxSelector
import pl.lanrator.ui.screens.settings.model.SettingsItem
import pl.lanrator.ui.screens.userData.UserDataViewModel
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel
import pl.lanrator.ui.screens.userData.currentContractor.Effect
import pl.lanrator.ui.screens.userData.currentContractor.ShowContractorsByDateEnum
import pl.lanrator.ui.screens.userData.payerDetails.UserPayerDetailsViewModel
import pl.lanrator.ui.screens.velviLio.Header
import pl.lanrator.ui.screens.velviLio.VelviLioViewModel
import pl.lanrator.ui.screens.welcome.click
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.CurrentContractorHallsViewModel
import pl.lanrator.domain.analitics.handlers.firebase.deeplink

/** Settings, user data, regulations, sales channel and halls, contractors, the More tab, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    private val koin get() = GlobalContext.get()
    private val user get() = koin.get<UserService>()
    private val stored get() = StandInServer.state!!

    private fun signIn(salesRep: Boolean = false) {
        initFirebase(RuntimeEnvironment.getApplication())
        if (salesRep) Session.signIn("handlowiec@example.pl", "Handel123!") else Session.signIn()
        Session.sync(if (salesRep) SyncMode.SalesRep else SyncMode.Client)
    }

    private fun <T> Flow<T>.collecting() = apply { GlobalScope.launch { collect {} } }

    @Test
    fun settingsReadAndSaveTheAlertSettings() {
        signIn()
        fun SettingsScreenViewModel.alert() = settingItems.value.filterIsInstance<SettingsItem.AlertSelector>().firstOrNull()
        val model = koin.get<SettingsScreenViewModel>().apply { settingItems.collecting() }
        assertTrue(Session.waitFor { model.alert()?.amount == 50 })
        model.alert()!!.onChangeAmount(250)
        model.sendAlertUpdateToApi()
        assertTrue(Session.waitFor { stored.user("klient@example.pl")!!.getAsJsonObject("alertSettings")?.str("PopupQuantity") == "250" })
        val again = koin.get<SettingsScreenViewModel>().apply { settingItems.collecting() }
        assertTrue(Session.waitFor { again.alert()?.amount == 250 })
    }

    /** The help icon of a selector without a description opens its sheet with the title alone. */
    @Test
    fun helpSheetOfASelectorWithoutDescriptionShowsItsTitle() {
        val item = SettingsItem.BoxSelector(title = R.string.settings_payment_hall_title, dropdownList = listOf(UserSetting("1", "Gotówka"), UserSetting("2", "Karta")))
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { OverlayService { SettingsBoxSelector(item) } } }
        settle()
        page.click("#1")
        val title = RuntimeEnvironment.getApplication().getString(R.string.settings_payment_hall_title)
        assertEquals(page.text(), 2, page.text().split(title).size - 1)
    }

    @Test
    fun userDataAndRegulations() {
        signIn()
        val data = koin.get<UserDataViewModel>()
        assertTrue(Session.waitFor(30.0) { data.userDataState.value.staticUserDataActions.any { it.title == R.string.user_data_trade_post } })
        val payer = koin.get<UserPayerDetailsViewModel>().apply { getPayer(user.contractorId) }
        assertTrue(Session.waitFor { payer.currentContractor.value != null })
        assertEquals("Sklep Spożywczy Pod Lipą Sp. z o.o.", payer.currentContractor.value?.payer?.name)

        // The regulations shown on the dashboard are accepted, on the server too.
        val dao = koin.get<RegulationsDao>()
        val regulations = runBlocking { dao.getRegulationsByType(RegulationsType.REGULATIONS) }
        runBlocking { RegulationsConfig().confirmSingleStep(regulations) }
        assertTrue("${stored.confirmedTerms}", "4000123/terms/${regulations.id}" in stored.confirmedTerms)
        assertTrue(runBlocking { dao.getRegulationsByType(RegulationsType.REGULATIONS) }.isSent)
    }

    @Test
    fun failingTermsRequestsKeepTheUnsentConfirmation() {
        signIn()
        // The server fails the confirmation, then both terms on the dashboard's next look: the confirmation waits to be sent.
        val dao = koin.get<RegulationsDao>()
        val regulations = runBlocking { dao.getRegulationsByType(RegulationsType.REGULATIONS) }
        val contractor = user.contractorId
        stored.failing += listOf("v2/terms/contractor/$contractor/confirmation", "v2/terms/contractor/$contractor/E360", "v2/gdpr-terms/contractor/$contractor/E360")
        try {
            runBlocking { RegulationsConfig().confirmSingleStep(regulations) }
            runBlocking { RegulationsConfig().fetchState() }
        } finally {
            stored.failing.clear()
        }
        val unsent = runBlocking { dao.getUnsentRegulations() }
        assertTrue("$unsent", unsent.any { it.id == regulations.id })
    }

    @Test
    fun salesChannelAndHallChoice() {
        signIn()
        // The halls are listed nearest the contractor first; here no position comes from the device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val list = koin.get<CurrentContractorHallsViewModel>().apply { filteredHalls.collecting(); init(); updateSearchQuery("Hala") }
        assertTrue(Session.waitFor { list.filteredHalls.value?.map { it.id } == listOf("H01", "H02") })
        val baskets = koin.get<Baskets>()
        assertEquals(BasketType.SelfService, baskets.requestType(BasketType.SelfService))
        val halls = koin.get<HallService>()
        val events = mutableListOf<HallService.HallEvent>()
        GlobalScope.launch { halls.events.collect { events += it } }
        // As HallDetailsScreen asks (no link); the sync then hands no link on to MainActivity.
        halls.verifyChangeRequirement("H02", Uri.EMPTY)
        assertTrue(Session.waitFor { events.any { it is HallService.HallEvent.NavigateToSync } })
        val more = Robolectric.buildActivity(Activity::class.java).setup().get()
        SyncActivity.navigate(more, events.filterIsInstance<HallService.HallEvent.NavigateToSync>().first().deepLinkUri)
        assertNull(shadowOf(more).nextStartedActivity.deeplink())
        assertEquals("H02", stored.currentHalls["4000123"])
        assertEquals("H02", runBlocking { user.session() }?.hallId)
        assertEquals(BasketType.Base, baskets.requestType(BasketType.Base))
    }

    @Test
    fun eplSocketsChangeHallMakesTheAppFollowAnotherDevice() {
        signIn()
        val halls = koin.get<HallService>()
        val events = mutableListOf<HallService.HallEvent>()
        GlobalScope.launch { halls.events.collect { events += it } }
        // The EPL socket runs while an activity of the main workflow is resumed.
        koin.get<ApplicationService>().updateWorkflow(Workflow.Main)
        Robolectric.buildActivity(Activity::class.java).setup()
        val sockets = koin.get<SocketService>()
        assertTrue(Session.waitFor(20.0) { sockets[EPLCartSocketHandler.EPLCartConnectionIdSocketKey(SalesChannelType.DELIVERY)].value != null })
        val request = Request.Builder().url(BuildConfig.PRESET.apiHalina.address + "/halls/api/contractor/4000123/currentHall")
            .header("Authorization", "Bearer ${runBlocking { user.session() }!!.accessToken}")
            .put("{\"hallId\":\"H02\"}".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient.Builder().addInterceptor(ServerOverrideInterceptor).build().newCall(request).execute().close()
        assertTrue("$events", Session.waitFor(20.0) { events.any { it is HallService.HallEvent.OpenDialogAndNavigateToSync } })
        assertEquals("H02", runBlocking { user.session() }?.hallId)
    }

    @Test
    fun switchingTheContractorResyncsForTheOther() {
        signIn()
        val model = koin.get<CurrentContractorViewModel>().apply { filteredCurrentContractors.collecting() }
        assertTrue(Session.waitFor { model.filteredCurrentContractors.value.map { it.shortName }.toSet() == setOf("Pod Lipą", "Na Rogu") })
        val effects = mutableListOf<Effect>()
        GlobalScope.launch { model.effects.collect { effects += it } }
        // The change starts on a screen of MainActivity, with the store's basket; the new store's basket asks no second sync.
        koin.get<ApplicationService>().apply { updateWorkflow(Workflow.Main); resumedActivities.value = setOf(Robolectric.buildActivity(Activity::class.java).get()) }
        val baskets = koin.get<Baskets>().also { b -> assertTrue(Session.waitFor { b.active.value.ownerId == user.ownerId }) }
        model.changeCurrentContractor(model.filteredCurrentContractors.value.first { it.id == "4000456" }, false)
        assertTrue(Session.waitFor { effects.isNotEmpty() })
        assertEquals("4000456", user.contractorId)
        assertTrue(Session.waitFor { baskets.active.value.ownerId == user.ownerId })
        Session.waitFor(3.0) { koin.get<HallService>().forceChangeHall.value }
        assertFalse(koin.get<HallService>().forceChangeHall.value)
        Session.sync()
        assertEquals("Na Rogu", user.contractor.value?.shortName)
        assertEquals("H02", runBlocking { user.session() }?.hallId)

        // Na Rogu's terms are not accepted yet: the dashboard shows them until their confirmations reach the server.
        val regulations = RegulationsConfig()
        val shown = runBlocking { regulations.fetchState() }
        assertTrue(shown.openTutorial)
        runBlocking { (shown.data as List<*>).forEach { regulations.confirmSingleStep(it) } }
        assertFalse(runBlocking { regulations.fetchState() }.openTutorial)
    }

    @Test
    fun salesRepSeesTodaysAndTomorrowsVisitsAndTheMoreTab() {
        signIn(salesRep = true)
        val model = koin.get<CurrentContractorViewModel>().apply { filteredCurrentContractors.collecting() }
        assertTrue(Session.waitFor(30.0) { model.filteredCurrentContractors.value.isNotEmpty() })
        assertEquals(listOf("Pod Lipą"), model.filteredCurrentContractors.value.map { it.shortName })
        model.setContractorDay(ShowContractorsByDateEnum.TOMORROW)
        assertTrue(Session.waitFor { model.filteredCurrentContractors.value.map { it.shortName } == listOf("Na Rogu") })

        // Leobiz sends the sales rep back for another contractor: the app asks, then switches and re-syncs.
        val leobiz = koin.get<LeobizRedirector>()
        val redirection = Cfg.Flags.changeUserAfterRedirectionFromLeobiz
        leobiz.markChangeUserDialogIfNeeded("4000456")
        assertTrue(Session.waitFor { redirection.value.shouldShowChangingContractorDialog })
        runBlocking { leobiz.startSynchronisationForContractor(redirection.value.contractorToChange!!) }
        assertEquals("4000456", user.contractorId)
        assertTrue(Cfg.Flags.redirectToSyncActivity.value)
        Session.sync(SyncMode.SalesRep)
        // Leobiz is not installed here: the redirect shows its dialog.
        val main = MainActivityViewModel(koin.get())
        leobiz.redirectToLeobiz(main)
        assertTrue(main.showLeobizAppNotInstalledErrorDialog.value)

        // The More tab shows the contractor, the user and the CMS side menu.
        val more = koin.get<VelviLioViewModel>().apply { init() }
        assertTrue(Session.waitFor(30.0) { more.elements.value.isNotEmpty() && more.state.value.currentContractor != null })
        assertEquals(listOf("Zakupy", "Biuro", "Konto"), more.elements.value.filterIsInstance<Header>().map { it.header })
        assertEquals("Na Rogu", more.state.value.currentContractor?.shortName)
        assertTrue(more.state.value.isSalesRepresentative)
    }
}
