package pl.lanrator.ui.screens.basket

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import cafe.adriel.voyager.core.model.ScreenModelStore
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.LocalKoinApplication
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import pl.lanrator.App
import pl.lanrator.BuildConfig
import pl.lanrator.Cfg
import pl.lanrator.Session
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.impl.online.BasketRequest
import pl.lanrator.domain.basket.impl.online.OnlineBasketService
import pl.lanrator.domain.basket.repository.BasketOperationResult
import pl.lanrator.domain.database.dao.BasketBudgetItemDao
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.sockets.signalR.SignalRSocketHandler
import pl.lanrator.domain.user.UserScopeService
import pl.lanrator.domain.user.UserService
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.objects
import pl.lanrator.standin.str
import pl.lanrator.ui.screens.basket.summary.SummaryScreen
import pl.lanrator.ui.screens.basket.summary.SummaryViewModel
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.ProductsBottomSheetContent
import pl.lanrator.ui.screens.clientBudget.ClientBudgetViewModel
import pl.lanrator.ui.screens.logisticMinimum.LogisticMinimumViewModel
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text

/** The basket, its summary and the order, the logistic minimum, the client budget, the cart socket and merge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BasketJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    private val koin get() = GlobalContext.get()
    private val stand get() = StandInServer.state!!
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val water = "100014" // Woda gazowana 1,5 l, assortment 1 (Sucha), 3.20 net
    private val milk = "100119" // Mleko 2% 1 l, assortment 2 (Chłodnia), 15.00 net

    private fun signedIn(): Baskets {
        initFirebase(RuntimeEnvironment.getApplication())
        stand.baskets.clear()
        Session.signIn()
        Session.sync()
        // As MainActivity leaves the app after the sync: the main workflow, an activity on screen (as the
        // lifecycle watcher records it; a real resume makes Firebase's session client crash in Robolectric).
        koin.get<ApplicationService>().apply { updateWorkflow(Workflow.Main); resumedActivities.value = setOf(Robolectric.buildActivity(Activity::class.java).get()) }
        // The basket of the signed-in user replaces the one of nobody signed in.
        return koin.get<Baskets>().also { b -> await("user's basket") { b.active.value.ownerId == koin.get<UserService>().ownerId } }
    }

    /** The baskets of this test's app stop with it, so they touch no later test's cart. */
    @After
    fun stopBaskets() = koin.get<UserScopeService>().scope.value.get<CoroutineScope>().cancel()

    private fun Baskets.add(productId: String, count: Double) = runBlocking {
        active.value.increaseCount(BasketKey(productId, type.value), count, BasketSource(BasketSource.ApiSource.OFFER))
    }

    private fun cart(channel: Int = 1) = stand.baskets["klient@example.pl/4000123/$channel"].orEmpty().mapValues { it.value.quantity }

    private fun await(what: String, done: () -> Boolean) = assertTrue(what, Session.waitFor(20.0, done))

    @Test
    fun basketAddsChangesAndRemovesProducts() {
        val baskets = signedIn()
        val model = koin.get<BasketScreenViewModel>().apply { init(scope) }
        baskets.add(water, 3.0)
        await("shown and in the cart: ${model.state.value.items}, ${cart()}") {
            model.state.value.items.singleOrNull()?.offer?.name == "Woda gazowana 1,5 l" && cart() == mapOf(water to 3.0)
        }
        // The offer's counter reads the product's key (owner "-", the signed-in user's).
        await("counted in the offer") { runBlocking { baskets.active.value.getCountFlow(BasketKey(water, baskets.type.value)).first() } == 3.0 }
        model.setCount(model.state.value.items.single(), 5.0)
        await("changed: ${cart()}") { cart() == mapOf(water to 5.0) && baskets.value.value.total.net == 16.0 }
        model.remove(model.state.value.items.single())
        await("removed: ${cart()}, ${model.state.value.items}") { cart().isEmpty() && model.state.value.isEmpty }
    }

    @Test
    fun hallBasketIsTheHallChannelsCart() {
        val baskets = signedIn()
        assertEquals(BasketType.SelfService, baskets.requestType(BasketType.SelfService))
        await("hall basket active") { baskets.active.value.basketType == BasketType.SelfService }
        baskets.add(water, 2.0)
        await("in the hall cart: ${stand.baskets}") { cart(2) == mapOf(water to 2.0) && cart(1).isEmpty() }
    }

    @Test
    fun hallOrderTappedTwiceIsSentOnceAndShownOnce() {
        val baskets = signedIn()
        assertEquals(BasketType.SelfService, baskets.requestType(BasketType.SelfService))
        await("hall basket active") { baskets.active.value.basketType == BasketType.SelfService }
        baskets.add(water, 2.0)
        await("in the hall cart: ${cart(2)}") { cart(2) == mapOf(water to 2.0) }
        val model = koin.get<BasketScreenViewModel>().apply { init(scope) }
        val events = mutableListOf<BasketScreenViewModel.BasketEvents>()
        val screen = scope.launch(Dispatchers.Unconfined) { model.events.collect { events += it } }
        val orders = stand.orders.size
        model.goNext()
        model.goNext()
        await("confirmation: $events") { events.any { it is BasketScreenViewModel.BasketEvents.NavigateToHallConfirmation } }
        Session.waitFor(2.0) { false } // the answer to any second order
        assertEquals(orders + 1, stand.orders.size)
        assertEquals(listOf(BasketScreenViewModel.BasketEvents.NavigateToHallConfirmation::class), events.map { it::class })
        // Back from the confirmation, the basket screen collects its events anew: nothing is shown again.
        screen.cancel()
        val again = mutableListOf<BasketScreenViewModel.BasketEvents>()
        scope.launch(Dispatchers.Unconfined) { model.events.collect { again += it } }
        Session.waitFor(1.0) { false }
        assertEquals(emptyList<BasketScreenViewModel.BasketEvents>(), again)
    }

    @Test
    fun placedOrderIsStoredAndEmptiesTheBasket() {
        val baskets = signedIn()
        baskets.add(water, 3.0)
        baskets.add(milk, 2.0)
        await("in the cart: ${cart()}") { cart().size == 2 }
        val model = koin.get<SummaryViewModel>().apply { init(scope) }
        await("summary: ${model.state.value}") { model.state.value.assortments.map { it.assortmentName } == listOf("Sucha", "Chłodnia") }
        val orders = stand.orders.size
        val events = mutableListOf<SummaryViewModel.SummaryEvents>()
        scope.launch(Dispatchers.Unconfined) { model.events.collect { events += it } }
        model.sendOrder()
        await("ordered: ${stand.orders.size}") { stand.orders.size == orders + 1 }
        assertEquals(mapOf(water to 3.0, milk to 2.0), stand.orders.last().objects("Positions").associate { it.str("ProductId") to it.get("Quantity").asDouble })
        await("confirmation shown: $events") { SummaryViewModel.SummaryEvents.NavigateToConfirmation in events }
        await("basket emptied: ${cart()}") { cart().isEmpty() && runBlocking { baskets.active.value.entries() }.isEmpty() }
    }

    @Test
    fun summaryFooterShowsTheBasketWhenTheSummaryComesAsItsSheetIsFirstDrawn() {
        val baskets = signedIn()
        baskets.add(water, 3.0)
        await("in the cart: ${cart()}") { cart() == mapOf(water to 3.0) }
        // Frames one at a time: the first lays the footer's sheet out (its overlay is drawn in the next), and the
        // summary comes before the next, as in the runs whose footer stayed at 0 products.
        ShadowChoreographer.setPaused(true)
        val looper = shadowOf(Looper.getMainLooper())
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { Navigator(SummaryScreen()) } }
        looper.idleFor(ShadowChoreographer.getFrameDelay())
        val model = ScreenModelStore.screenModels.values.filterIsInstance<SummaryViewModel>().single()
        val deadline = System.currentTimeMillis() + 20_000
        while (model.state.value.summary == null && System.currentTimeMillis() < deadline) { looper.idle(); Thread.sleep(20) }
        looper.idle()
        looper.idleFor(ShadowChoreographer.getFrameDelay())
        settle()
        val shown = page.text()
        assertTrue(shown, "[Liczba produktów: 1 Netto: 9,60" in shown && shown.lines().any { it.endsWith("[Wyślij zamówienie]") })
    }

    @Test
    fun productsSheetTitleShowsTheProductCount() {
        signedIn()
        val screen = object : Screen { override val key = "products sheet"; @Composable override fun Content() { ProductsBottomSheetContent(2, emptyList()) } }
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            // Compose keeps the first test's Koin as its default; this one's is handed on as the app has only one.
            setContent { CompositionLocalProvider(LocalKoinApplication provides koin) { Navigator(screen) } }
        }
        settle()
        val shown = page.text()
        ScreenModelStore.onDispose(screen) // its SummaryViewModel leaves the store, as the other summary test counts them
        assertTrue(shown, "Produkty: 2" in shown)
    }

    @Test
    fun excludedAssortmentIsNotOrderedAndStaysInTheBasket() {
        val baskets = signedIn()
        baskets.add(water, 3.0)
        baskets.add(milk, 2.0)
        await("in the cart: ${cart()}") { cart().size == 2 }
        val model = koin.get<SummaryViewModel>().apply { init(scope) }
        await("summary") { model.state.value.assortments.size == 2 }
        model.checkAssortments(listOf(2), false)
        await("excluded: ${model.state.value.summary}") { model.state.value.summary?.totalNetValue == 9.6 }
        model.sendOrder()
        await("ordered water only: ${cart()}") { cart() == mapOf(milk to 2.0) }
        assertEquals(listOf(water), stand.orders.last().objects("Positions").map { it.str("ProductId") })
    }

    @Test
    fun logisticMinimumShowsWhatTheAssortmentsLack() {
        val baskets = signedIn()
        val model = koin.get<LogisticMinimumViewModel>()
        await("minimums: ${model.logisticMinimums.value}") { model.logisticMinimums.value.size == 2 }
        assertEquals(mapOf("Sucha" to 300.0, "Chłodnia" to 200.0), model.logisticMinimums.value.associate { it.assortmentName to it.value })
        // An order below the minimum: the summary shows what the basket adds towards it.
        baskets.add(milk, 2.0)
        await("in the cart: ${cart()}") { cart() == mapOf(milk to 2.0) }
        val summary = koin.get<SummaryViewModel>().apply { init(scope) }
        await("in the summary: ${summary.state.value.assortments}") { summary.state.value.assortments.singleOrNull()?.logisticMinimumItem != null }
        val minimum = summary.state.value.assortments.single().logisticMinimumItem!!
        assertEquals(200.0 to 30.0, minimum.targetAmount to minimum.currentAmount)
    }

    @Test
    fun clientBudgetShowsTheContractor() {
        signedIn()
        val model = koin.get<ClientBudgetViewModel>()
        model.fetchData()
        await("contractor: ${model.state.value.currentContractor}") { model.state.value.currentContractor?.id == "4000123" }
    }

    @Test
    fun clearingOneProductKeepsTheOtherProductsBudgetPrices() {
        // The click-and-collect basket is the database basket alone: no cart answer rewrites its budget items.
        val basket = signedIn()[BasketType.ClickAndCollect]
        val budgets = koin.get<BasketBudgetItemDao>()
        fun budget(productId: String) =
            BasketBudgetItem(basket.ownerId, BasketType.ClickAndCollect.id, productId, null, null, null, null, 2.5, 2.7, 0.7, null, true, null)
        runBlocking(Dispatchers.IO) { budgets.insertAll(listOf(budget(water), budget(milk))) }
        runBlocking { basket.clear(BasketSource(BasketSource.ApiSource.BASKET), BasketKey(water, BasketType.ClickAndCollect, ownerId = basket.ownerId)) }
        val left = runBlocking(Dispatchers.IO) { budgets.getBasketBudgetItemsFlow(BasketType.ClickAndCollect.id, basket.ownerId).first() }
        assertEquals(listOf(milk), left.map { it.productId })
    }

    @Test
    fun cartChangedElsewhereReachesTheBasketThroughTheSocket() {
        val baskets = signedIn()
        // Read afresh each time: socketService[key] is a flow started lazily, its value is the one at the call.
        val sockets = (baskets.active.value as OnlineBasketService).socketService
        await("cart socket connected") { sockets[SignalRSocketHandler.BasketCartConnectionIdSocketKey(baskets.type.value.salesChannelType)].value?.invoke() != null }
        // Another device of the same user changes the cart.
        val api = BuildConfig.PRESET.api.address.toHttpUrl()
        val token = stand.sessions.entries.last { it.value.str("login") == "klient@example.pl" }.key
        val request = Request.Builder().url(System.getProperty("lanrator.server")!!.toHttpUrl().newBuilder().encodedPath(api.encodedPath + "/v2/Cart/AddOrUpdate").build())
            .header("X-Original-Host", api.host).header("Authorization", "Bearer $token").header("khid", "4000123:ECT")
            .post("""{"salesChannel":"1","productsToUpdate":[{"productId":"$milk","quantity":4}]}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
        await("in the basket: ${runBlocking { baskets.active.value.entries() }}") { runBlocking { baskets.active.value.getCount(BasketKey(milk)) } == 4.0 }
    }

    @Test
    fun changeTheCartRefusedIsMergedLater() {
        val baskets = signedIn()
        val service = baskets.active.value as OnlineBasketService
        Session.waitFor(2.0) { false }
        await("start's requests sent") { !service.isLoading.value } // their answers rewrite the basket
        stand.failing += "v2/Cart/AddOrUpdate"
        val refused = scope.async(Dispatchers.Unconfined) { service.requestFinished.first { it.request is BasketRequest.Bulk<*> } }
        baskets.add(water, 3.0)
        await("refused") { refused.isCompleted }
        stand.failing -= "v2/Cart/AddOrUpdate"
        assertTrue(runBlocking { refused.await() }.response is BasketOperationResult.Error && cart().isEmpty())
        // Back in the app after the merge's five minutes (shortened, as the debug screen sets the flag).
        val mergeDelay = Cfg.Flags.registered.first { it.key == "basket.merge.delay.millis" }
        mergeDelay.value = 1_000L
        try {
            val app = koin.get<ApplicationService>()
            val shown = app.resumedActivities.value
            app.resumedActivities.value = emptySet()
            await("paused") { !app.resumed.value }
            // Away for the (shortened) merge delay: the basket's merge schedule collects `resumed` on an IO thread, and a
            // pause over before that thread ran is never seen, so the merge stays where the start set it, five minutes on.
            Session.waitFor(1.0) { false }
            app.resumedActivities.value = shown
            await("merged: ${cart()}") { cart() == mapOf(water to 3.0) }
        } finally {
            mergeDelay.value = 300_000L
        }
    }
}
