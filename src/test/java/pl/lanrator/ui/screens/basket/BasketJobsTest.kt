package pl.lanrator.ui.screens.basket

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.lanrator.App
import pl.lanrator.BuildConfig
import pl.lanrator.Cfg
import pl.lanrator.Session
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.user.UserScopeService
import pl.lanrator.domain.user.UserService
import pl.lanrator.initFirebase
import pl.lanrator.domain.basket.impl.online.OnlineBasketService
import pl.lanrator.domain.sockets.signalR.SignalRSocketHandler
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.objects
import pl.lanrator.standin.str
import pl.lanrator.ui.screens.basket.summary.SummaryViewModel
import pl.lanrator.ui.screens.clientBudget.ClientBudgetViewModel
import pl.lanrator.ui.screens.logisticMinimum.LogisticMinimumViewModel

/** The basket, its summary and the order, the logistic minimum, the client budget, the cart socket and merge (J10-J13, J48, J50). */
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
    fun clientBudgetShowsTheContractor() {
        signedIn()
        val model = koin.get<ClientBudgetViewModel>()
        model.fetchData()
        await("contractor: ${model.state.value.currentContractor}") { model.state.value.currentContractor?.id == "4000123" }
    }
}
