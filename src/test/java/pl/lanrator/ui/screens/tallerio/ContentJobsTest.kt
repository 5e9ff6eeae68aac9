package pl.lanrator.ui.screens.tallerio

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.fendedex.fenix.v2.Fenix
import okhttp3.OkHttpClient
import okhttp3.Request
import pl.lanrator.BuildConfig
import pl.lanrator.App
import pl.lanrator.Session
import pl.lanrator.data.contact.ContactReplacement
import pl.lanrator.data.inbox.InboxChangeStatus
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.rest.interceptors.ApiMineInterceptor
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.data.tradingActions.ButtonStatus
import pl.lanrator.data.tradingActions.JoinActionType
import pl.lanrator.data.tradingActions.JoinStatus
import pl.lanrator.data.tradingActions.TradingActionListItem
import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.bool
import pl.lanrator.ui.components.shoppingMode.ShoppingMode
import pl.lanrator.ui.screens.alerts.list.AlertListViewModel
import pl.lanrator.ui.screens.contact.ContactViewModel
import pl.lanrator.ui.screens.inbox.details.InboxMessageViewModel
import pl.lanrator.ui.screens.inbox.list.InboxListScreenViewModel
import pl.lanrator.ui.screens.news.details.NewsDetailsViewModel
import pl.lanrator.ui.screens.news.list.NewsListViewModel
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreenViewModel
import pl.lanrator.ui.screens.tallerio.leaflet.components.LeafletViewPagerItem
import pl.lanrator.ui.screens.tradingActions.details.ConfirmationState
import pl.lanrator.ui.screens.tradingActions.html.ActionsHtmlParser
import pl.lanrator.ui.screens.tradingActions.html.HtmlComponent
import pl.lanrator.ui.screens.tradingActions.details.TradingActionDetailsViewModel
import pl.lanrator.ui.screens.tradingActions.details.components.TradingActionDetailsBottomButton
import pl.lanrator.ui.screens.tradingActions.list.TradingActionsViewModel

/** Leaflets, trading actions, alerts, inbox, news and contacts against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ContentJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    private val koin get() = GlobalContext.get()
    private val stand get() = StandInServer.state!!

    private fun signedIn() {
        initFirebase(RuntimeEnvironment.getApplication())
        Session.signIn()
        Session.sync()
    }

    @Test
    fun leafletsOfTheModeAreListedAndOpen() {
        signedIn()
        val tallerio = koin.get<TallerioScreenViewModel>()
        // Both modes' filters load into the shared list as the view model starts: the mode is switched once they have.
        assertTrue(Session.waitFor(20.0) { tallerio.tallerio.value.isNotEmpty() })
        Session.waitFor(1.0) { false }
        tallerio.updateSwitchState(ShoppingMode.HALL)
        runBlocking { tallerio.init(ShoppingMode.HALL) }
        assertTrue(Session.waitFor(20.0) { tallerio.tallerio.value.size == 2 })
        tallerio.updateTallerio(ShoppingMode.HALL)
        assertEquals(listOf("Gazetka tygodniowa", "Katalog hali"), tallerio.tallerioItems.value.single().values.flatten().map { it.name })
        tallerio.updateSwitchState(ShoppingMode.DELIVERY)
        assertTrue(Session.waitFor(20.0) { tallerio.tallerio.value.map { it.name } == listOf("Gazetka tygodniowa") })

        val leaflet = koin.get<LeafletScreenViewModel>()
        leaflet.getLeaflet(501)
        assertTrue(Session.waitFor { leaflet.itemDetails.value != null })
        assertEquals("Gazetka tygodniowa", leaflet.item.value?.name)
        assertEquals(listOf(1, 2), leaflet.itemDetails.value!!.pages!!.map { it.pageNumber })
        // Each page shows as the SVG its file holds.
        assertTrue(runBlocking { leaflet.downloadBulletinPageSvg(leaflet.itemDetails.value!!.pages!!.last().file) }.startsWith("<svg"))
        // The page's WebView loads that SVG once it is downloaded.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Navigator(object : Screen { override val key = "leaflet"; @Composable override fun Content() { LeafletViewPagerItem(page = leaflet.itemDetails.value!!.pages!!.first().file!!, leafletId = 501) } }) }
        fun webView(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        assertTrue(Session.waitFor { webView(activity.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("<svg") } == true })
    }

    @Test
    fun tradingActionIsListedOpenedAndJoined() {
        signedIn()
        val list = koin.get<TradingActionsViewModel>()
        list.init()
        assertTrue(Session.waitFor { list.state.value.actions.isNotEmpty() })
        assertEquals(listOf("Letnia akcja napojowa"), list.state.value.actions.map { it.name })

        val details = koin.get<TradingActionDetailsViewModel>()
        details.fetchData("lato-2024")
        assertTrue(Session.waitFor { details.state.value.buttonCase == TradingActionDetailsBottomButton.JoinAction })
        CoroutineScope(Dispatchers.IO).launch { details.joinAction("lato-2024", JoinActionType.TERM) }
        assertTrue(Session.waitFor { details.confirmationState.value == ConfirmationState.ActivationGraceTime })
        assertEquals(setOf("4000123/lato-2024/term"), stand.agreements)

        val again = koin.get<TradingActionsViewModel>()
        again.init()
        assertTrue(Session.waitFor { again.state.value.actions.singleOrNull()?.agreementTerm == true })
    }

    /** A joined action in its results phase, whose results open later, shows "results soon", not "check details". */
    @Test
    fun aJoinedActionWhoseResultsOpenLaterShowsResultsSoon() {
        val item = TradingActionListItem(joinStatus = JoinStatus.CHECK_THE_RESULT, agreementTerm = true, soonButtonCheckResults = true, buttonCheckResultsFrom = "01.01.2099")
        assertEquals(ButtonStatus.CHECK_THE_RESULT_SOON, item.getButtonStatus())
    }

    /** An action's text coloured by name or by rgb(), without "#", shows in that colour, not left out by a failed parse. */
    @Test
    fun aColourWithoutAHashColoursTheText() {
        val model = ActionsHtmlParser().parseRawHtml("<p style=\"color: red\">Nagrody</p><p style=\"color: rgb(0, 128, 0)\">Regulamin</p>")
        val texts = model.list!!.flatMap { (it as HtmlComponent.Block).htmlComponents }.map { (it as HtmlComponent.Text).builder.toAnnotatedString() }
        assertEquals(listOf("Nagrody" to Color.Red, "Regulamin" to Color(0xFF008000)), texts.map { it.text to it.spanStyles.single().item.color })
    }

    @Test
    fun alertIsListedAndMarkedRead() {
        signedIn()
        // The EPL socket runs while an activity of the main workflow is resumed.
        koin.get<ApplicationService>().updateWorkflow(Workflow.Main)
        Robolectric.buildActivity(Activity::class.java).setup()
        val sockets = koin.get<SocketService>()
        assertTrue(Session.waitFor(20.0) { sockets[EPLCartSocketHandler.EPLCartConnectionIdSocketKey(SalesChannelType.DELIVERY)].value != null })
        val received = java.util.concurrent.CopyOnWriteArrayList<Any>()
        CoroutineScope(Dispatchers.IO).launch { sockets.messages.collect { received += it } }
        val alerts = koin.get<AlertListViewModel>()
        alerts.init()
        assertTrue(Session.waitFor { alerts.state.value.alerts.isNotEmpty() })
        assertEquals(listOf("Zmiana godziny dostawy"), alerts.state.value.alerts.map { it.renderedTitle })
        runBlocking { alerts.sendRead("A1") }

        assertEquals(setOf("A1"), stand.readAlerts)
        assertTrue(Session.waitFor { alerts.state.value.alerts.single().read == true })
        assertTrue("the EPL hub's AlertsRead reaches the app", Session.waitFor {
            received.any { it is EPLCartSocketHandler.AlertRefreshMessage && it.message == listOf("A1") }
        })
    }

    @Test
    fun inboxMessageIsReadAndDeleted() {
        signedIn()
        val inbox = koin.get<InboxListScreenViewModel>()
        inbox.fetchData()
        assertTrue(Session.waitFor { inbox.state.value.inboxMessages.size == 2 })
        assertEquals(listOf("Nowy cennik", "Przerwa techniczna"), inbox.state.value.inboxMessages.map { it.title })

        val message = koin.get<InboxMessageViewModel>()
        message.fetchData("M1")
        assertTrue(Session.waitFor { message.state.value.message != null && stand.messages.first().bool("Read") })
        assertEquals("<p>Od jutra obowiązuje nowy cennik napojów.</p>", message.state.value.message!!.content)
        message.changeStatus(InboxChangeStatus.DELETE)
        assertTrue(Session.waitFor { message.state.value.returnToList })

        inbox.fetchData()
        assertTrue(Session.waitFor { inbox.state.value.inboxMessages.map { it.title } == listOf("Przerwa techniczna") })
        assertEquals(1, inbox.state.value.totalCount)
    }

    @Test
    fun newsIsListedAndOpened() {
        signedIn()
        val news = koin.get<NewsListViewModel>()
        news.refreshNews()
        assertTrue(Session.waitFor { !news.loading.value && !news.newsList.value.isNullOrEmpty() })
        assertEquals(listOf("Nowe godziny pracy hal"), news.newsList.value!!.map { it.news.title })

        val details = koin.get<NewsDetailsViewModel>()
        details.load(news.newsList.value!!.single().news.id!!)
        assertTrue(Session.waitFor { details.news.value != null })
        assertEquals("<p>Od poniedziałku hale są otwarte od 6:00.</p>", details.news.value!!.news.fullContentMobile)
    }

    /** A request to the mine API (the news) carries the app's id and token and the user's bearer token. */
    @Test
    fun aMineRequestCarriesItsHeaders() {
        Session.signIn()
        var sent: Request? = null
        // The mine API's own client (di/RestModule), as the news sync has it, heard after its interceptors.
        val client = (koin.get<Retrofit>(named("mine_api")).callFactory() as OkHttpClient).newBuilder()
            .addInterceptor { chain -> sent = chain.request(); chain.proceed(chain.request()) }.build()
        client.newCall(Request.Builder().url(BuildConfig.PRESET.apiMine.address + "/news/getHurt?contractor=4000123").build()).execute().close()
        assertEquals(Fenix.credentials.logged!!.tokenWithBearer, sent!!.header("Authorization"))
        assertEquals(ApiMineInterceptor().token(), sent!!.header("token"))
    }

    @Test
    fun contactsAreShown() {
        signedIn()
        val contacts = koin.get<ContactViewModel>()
        contacts.refresh()
        assertTrue(Session.waitFor { contacts.state.value.saleAssistant != null })
        assertEquals("Anna Nowak", contacts.state.value.saleAssistant!!.name)
        assertEquals("+48225550100", contacts.state.value.customerServiceCenter?.phoneNumber)
        assertEquals(listOf("Pomoc techniczna"), contacts.state.value.technicalSupport.map { it.name })
        // the hall's hours, working days joined: Monday to Friday, then Saturday
        assertEquals(listOf(5, 1), contacts.state.value.selectedWholesaler?.openingHours?.map { it.days.size })
    }

    /** A sales assistant's replacement without its dates (they are optional) is not active, so the contact page shows no substitution. */
    @Test
    fun aReplacementWithoutItsDatesIsNotActive() {
        assertFalse(ContactReplacement(person = "Jan Kowalski").isActive())
    }
}
