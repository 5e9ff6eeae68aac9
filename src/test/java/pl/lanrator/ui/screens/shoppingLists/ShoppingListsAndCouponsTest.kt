package pl.lanrator.ui.screens.shoppingLists

import android.app.Activity
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import org.threeten.bp.LocalDate
import pl.lanrator.R
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.user.UserScopeService
import pl.lanrator.ui.screens.shoppingLists.components.ChangeListNameAlert
import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListViewModel
import pl.lanrator.data.coupon.CouponActivationException
import pl.lanrator.domain.coupon.ICouponRepository
import pl.lanrator.domain.database.dao.CouponOfflineDao
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.Session
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.ShoppingListDao
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.num
import pl.lanrator.standin.objects
import pl.lanrator.standin.str
import pl.lanrator.ui.base.addBusinessDaysExcludingHolidays
import pl.lanrator.ui.base.atEndOfDay
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.base.toByteArray
import pl.lanrator.ui.components.shoppingMode.ShoppingMode
import pl.lanrator.ui.screens.coupons.CouponsListViewModel
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardCouponListViewModel
import pl.lanrator.ui.screens.coupons.components.CouponRebateInformation
import pl.lanrator.ui.screens.coupons.components.CouponStatus
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text
import pl.lanrator.ui.screens.shoppingLists.ShoppingListsViewModel.ShoppingListsEvents
import pl.lanrator.ui.screens.shoppingLists.list.CreateListViewModel
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.data.shoppingLists.ShoppingListProduct
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.ui.screens.shoppingLists.list.components.ShoppingListCountConfig
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.data.coupon.MainProduct
import pl.lanrator.domain.services.ShoppingListsService
import pl.lanrator.ui.navigation.HurtNavigatorNoOp
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.screens.coupons.components.CouponsProductPager
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.OnShoppingListAddAction
import pl.lanrator.ui.screens.shoppingLists.list.SaveAndCloseAction

/** Shopping lists and coupons: through the view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListsAndCouponsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    private val koin get() = GlobalContext.get()
    private val standIn get() = StandInServer.state!!

    @Before
    fun signIn() {
        initFirebase(RuntimeEnvironment.getApplication())
        Session.signIn()
        Session.sync()
    }

    private fun ShoppingListsViewModel.listNamed(name: String) = state.value.shoppingListWithProducts.orEmpty().firstOrNull { it.shoppingList.name == name }

    @Test
    fun aNewListGetsAProductStoredAndSent() {
        val lists = koin.get<ShoppingListsViewModel>()
        lists.createList("Napoje")
        assertTrue(Session.waitFor { lists.listNamed("Napoje") != null })
        val list = lists.listNamed("Napoje")!!.shoppingList

        val edit = koin.get<CreateListViewModel>()
        edit.fetchShoppingListData(list.id)
        assertTrue(Session.waitFor { edit.state.value.shoppingList?.id == list.id })
        val water = runBlocking { koin.get<OfferDao>().getOffersByWareIds(listOf("100007")) }.single()
        edit.addProduct(water)
        edit.updateCount(water, 6.0)
        runBlocking { edit.updateShoppingList(edit.state.value.shoppingList!!) }

        val sent = standIn.shoppingLists.single { it.str("Name") == "Napoje" }.objects("Products").single()
        assertEquals("100007" to 6.0, sent.str("Id") to sent.num("Count"))
        val stored = runBlocking { koin.get<ShoppingListDao>().getShoppingListWithOfferProducts(list.id!!) }
        assertEquals(listOf("100007" to 6.0), stored.map { it.product.wareId to it.product.count })
    }

    @Test
    fun aSecondListOfTheSameNameIsRefusedAndTheSyncBringsTheBackendsLists() {
        val lists = koin.get<ShoppingListsViewModel>()
        val events = mutableListOf<ShoppingListsEvents>()
        lists.events.onEach { events += it }.launchIn(lists.screenModelScope)
        lists.createList("Owoce")
        assertTrue(Session.waitFor { events.any { it is ShoppingListsEvents.ShoppingListCreated } })
        lists.createList("owoce")
        assertTrue(Session.waitFor { ShoppingListsEvents.ShoppingListExists in events })
        assertEquals(1, standIn.shoppingLists.count { it.str("Name").equals("Owoce", true) })

        // A list made elsewhere (another device) reaches the screen through the sync.
        standIn.shoppingLists += com.google.gson.JsonParser.parseString(
            """{"Id": 900, "Name": "Z tabletu", "Type": "USER", "Owner": "klient@example.pl/4000123", "Products": []}""").asJsonObject
        lists.refresh()
        assertTrue(Session.waitFor(30.0) { lists.listNamed("Z tabletu") != null })
    }

    @Test
    fun aListLosesAProductGoesIntoTheBasketIsRenamedAndDeleted() {
        // As MainActivity leaves the app after the sync: the main workflow and an activity on screen, so the user's basket reaches the cart.
        koin.get<ApplicationService>().apply { updateWorkflow(Workflow.Main); resumedActivities.value = setOf(Robolectric.buildActivity(Activity::class.java).get()) }
        val baskets = koin.get<Baskets>()
        assertTrue(Session.waitFor { baskets.active.value.ownerId == koin.get<UserService>().ownerId })
        // The sync's offer step ends with an OfferChanged, which OfferService.events hands to a new collector for 300 ms: a
        // list's view model made meanwhile reloads its list before it has one (and drops it, so the save sends nothing).
        // The lists are opened once a collector, started undispatched, no longer gets it at once (the periodic refresh
        // waits its half hour, the basket type stays).
        val offerService = koin.get<OfferService>()
        assertTrue(Session.waitFor { CoroutineScope(Dispatchers.IO).async(start = CoroutineStart.UNDISPATCHED) { offerService.events.first() }.run { isActive.also { cancel() } } })
        standIn.baskets.clear()
        val lists = koin.get<ShoppingListsViewModel>()
        lists.createList("Pieczywo")
        assertTrue(Session.waitFor { lists.listNamed("Pieczywo") != null })
        val id = lists.listNamed("Pieczywo")!!.shoppingList.id!!
        val edit = koin.get<CreateListViewModel>()
        edit.fetchShoppingListData(id)
        assertTrue(Session.waitFor { edit.state.value.shoppingList?.id == id })
        runBlocking { koin.get<OfferDao>().getOffersByWareIds(listOf("100014", "100063")) }.forEach { edit.addProduct(it); edit.updateCount(it, 2.0) }
        runBlocking { edit.updateShoppingList(edit.state.value.shoppingList!!) }
        fun sent() = standIn.shoppingLists.firstOrNull { it.num("Id").toInt() == id }

        val list = koin.get<ShoppingListViewModel>()
        list.fetchData(id, ShoppingListType.User)
        assertTrue(Session.waitFor { list.state.value.productWasLoaded && list.allItems.value.size == 2 })
        list.setRemoved(list.allItems.value.single { it.product.wareId == "100063" }, true)
        list.saveChanges()
        assertTrue(Session.waitFor { sent()?.objects("Products")?.map { it.str("Id") } == listOf("100014") })
        assertTrue(Session.waitFor { runBlocking { koin.get<ShoppingListDao>().getShoppingListWithOfferProducts(id) }.map { it.product.wareId } == listOf("100014") })

        val shown = koin.get<ShoppingListViewModel>()
        shown.fetchData(id, ShoppingListType.User)
        assertTrue(Session.waitFor { shown.state.value.productWasLoaded && shown.allItems.value.size == 1 })
        // The filters' answer replaces the items afterwards, which clears the selection: the user selects on the settled list.
        Session.waitFor(2.0) { false }
        shown.updateSelected(check = true)
        assertTrue(Session.waitFor { shown.state.value.selected.size == 1 })
        shown.addToBasket()
        assertTrue("${standIn.baskets}", Session.waitFor(20.0) { standIn.baskets["klient@example.pl/4000123/1"].orEmpty().keys == setOf("100014") })

        lists.changeListName(lists.listNamed("Pieczywo")!!, "Pieczywo i woda")
        assertTrue(Session.waitFor { lists.listNamed("Pieczywo i woda") != null })
        assertEquals("Pieczywo i woda", sent()?.str("Name"))
        lists.deleteList(lists.listNamed("Pieczywo i woda")!!)
        assertTrue(Session.waitFor { lists.listNamed("Pieczywo i woda") == null })
        assertEquals(null, sent())
        // An offer change (the periodic refresh, a sync) reloads the open list, which is gone now: its screen stays.
        runBlocking { koin.get<OfferService>().setCurrentOffer() }
        assertTrue(Session.waitFor { shown.shoppingList.value == null })
        koin.get<UserScopeService>().scope.value.get<CoroutineScope>().cancel()
    }

    /** A save of the list's edits that the server fails keeps the screen open: it is not popped as if saved. */
    @Test
    fun aFailedSaveOfAListsEditsKeepsItsScreen() {
        val lists = koin.get<ShoppingListsViewModel>()
        lists.createList("Nabiał")
        assertTrue(Session.waitFor { lists.listNamed("Nabiał") != null })
        val edit = koin.get<CreateListViewModel>()
        edit.fetchShoppingListData(lists.listNamed("Nabiał")!!.shoppingList.id)
        assertTrue(Session.waitFor { edit.state.value.shoppingList != null })
        edit.addProduct(runBlocking { koin.get<OfferDao>().getOffersByWareIds(listOf("100007")) }.single())
        var popped = false
        val stack = object : HurtStack<Screen, StackEvent> by HurtStack.NoOp(StackEvent.Idle) { override fun pop() = true.also { popped = true } }
        standIn.failing += "v2/ShoppingList/ShoppingList"
        try {
            runBlocking { SaveAndCloseAction(HurtNavigatorNoOp(stack), mutableStateOf(edit.state.value), edit)() }
        } finally {
            standIn.failing -= "v2/ShoppingList/ShoppingList"
        }
        assertEquals(false, popped)
    }

    /** Adding an order's products to a new shopping list, which the server fails, reports nothing: not the event of a created list. */
    @Test
    fun aFailedAddToANewShoppingListReportsNothing() {
        val service = koin.get<ShoppingListsService>()
        val before = service.events.replayCache
        standIn.failing += "v2/ShoppingList/ShoppingList"
        try {
            service.onShoppingListAdd(OnShoppingListAddAction.CreateNew("Nabiał", emptyList()))
            assertEquals(false, Session.waitFor(5.0) { service.events.replayCache != before })
        } finally {
            standIn.failing -= "v2/ShoppingList/ShoppingList"
        }
    }

    /** A weighed product sold by 0.01 keeps the count it was given, not one sale unit more. */
    @Test
    fun aListCountInHundredthsIsShownAsSet() {
        val offer = Offer(productId = "100189", name = "Ser gouda na wagę", saleUnit = 0.01)
        val item = ShoppingListProductsWithOffer(ShoppingListProduct(shoppingListId = 1, wareId = "100189", count = 0.07), offer, null, null)
        val list = koin.get<ShoppingListViewModel>()
        // An OfferChanged that the sync left (handed to a new collector for 300 ms) reloads the counts: let it pass.
        Session.waitFor(1.0) { false }
        val config = ShoppingListCountConfig(list, koin.get<Baskets>())
        list.updateCount(item, 0.07)
        assertEquals(0.07, runBlocking { config.getFlow(item).first() }, 0.0)
    }

    /** A list with its products serializes (as a screen's state in a bundle does). */
    @Test
    fun aListWithProductsSerializes() {
        val list = ShoppingList(id = 1, name = "Napoje", products = listOf(ShoppingListProduct(shoppingListId = 1, wareId = "100007", count = 6.0)))
        val bytes = list.toByteArray()
        assertTrue("${bytes.exceptionOrNull()}", bytes.isSuccess)
    }

    /** The name dialog takes no name shorter than three characters: a short one shows its message, an empty one shows none; neither is accepted. */
    @Test
    fun aShortOrEmptyListNameIsRefused() {
        val tooShort = RuntimeEnvironment.getApplication().getString(R.string.shopping_list_name_is_too_short)
        val ok = RuntimeEnvironment.getApplication().getString(R.string.default_ok)
        for ((name, shown) in listOf("ab" to listOf(tooShort), "" to emptyList(), "Chleb" to emptyList())) {
            Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { ChangeListNameAlert(titleRes = R.string.shopping_lists_change_name, approveEnabled = true, startingText = name) }
            ShadowLooper.idleMainLooper()
            val root = roots(ShadowDialog.getLatestDialog().window!!.decorView).single()
            assertEquals(name, shown, texts(root).filter { it == tooShort })
            assertEquals(name, name != "Chleb", disabled(root).contains(ok))
        }
    }

    /** A compact rebate badge, which drops its second line, still shows a voucher's and a hall coupon's amount. */
    @Test
    fun aCompactRebateBadgeShowsTheAmount() {
        for (status in listOf(CouponStatus.VoucherActive, CouponStatus.HallActive)) {
            val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { CouponRebateInformation(couponStatus = status, rebateValue = 300.0, validUntil = 1755336233L, isCompact = true) } }
            settle()
            assertTrue("$status: ${page.text()}", "300,00" in page.text())
        }
    }

    /** A coupon's pager with two products swipes to the second one. */
    @Test
    fun aCouponsPagerSwipesToItsSecondProduct() {
        val products = listOf("Woda gazowana 1,5 l", "Woda niegazowana 1,5 l").map { MainProduct(id = it, name = it, netPrice = 3.2, pimUrl = null, tax = 23, unit = "szt") }
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { CouponsProductPager(listProducts = products, couponStatus = CouponStatus.NotActive, unitLabel = "szt") } }
        settle()
        val row = roots(page.window.decorView).flatMap { all(it) }.firstOrNull { it.config.contains(SemanticsProperties.HorizontalScrollAxisRange) }
        assertTrue(page.text(), row != null)
        row!!.config[SemanticsActions.ScrollBy].action!!.invoke(row.size.width.toFloat(), 0f)
        settle()
        assertTrue(page.text(), "Woda niegazowana 1,5 l" in page.text())
    }

    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** The texts of the disabled controls. */
    private fun disabled(node: SemanticsNode): List<String> =
        if (node.config.getOrNull(SemanticsProperties.Disabled) != null) texts(node) else node.children.flatMap { disabled(it) }

    @Test
    fun couponsAreListedAndActivated() {
        val stored = runBlocking { koin.get<CouponListDao>().getBySalesChannel(SalesChannelType.DELIVERY) }
        assertEquals(listOf("KUP-100014"), stored.map { it.couponId })

        val model = koin.get<CouponsListViewModel>()
        model.couponsList.launchIn(model.screenModelScope)
        model.updateSwitchState(ShoppingMode.DELIVERY)
        assertTrue(Session.waitFor { model.couponsList.value?.map { it.name } == listOf("Kupon -1 zł na wodę gazowaną") })
        assertEquals(false, model.couponsList.value!!.single().activated)

        model.activateCoupon("KUP-100014", ShoppingMode.DELIVERY)
        assertTrue(Session.waitFor { model.couponsList.value?.single()?.activated == true })
        assertEquals(setOf("4000123/KUP-100014"), standIn.activatedCoupons)
        assertEquals(2, model.couponsList.value!!.single().couponsLeft)
    }

    /** The top bar's mode switch reloads the chosen mode's list without the loader: a coupon activated elsewhere shows as activated. */
    @Test
    fun theModeSwitchReloadsTheCouponsList() {
        val earlier = standIn.activatedCoupons.toSet()
        standIn.activatedCoupons.clear()
        try {
            val model = koin.get<CouponsListViewModel>()
            model.couponsList.launchIn(model.screenModelScope)
            model.updateSwitchState(ShoppingMode.DELIVERY)
            assertTrue(Session.waitFor { model.couponsList.value?.singleOrNull()?.activated == false })

            runBlocking { koin.get<ICouponRepository>().activateCoupon("KUP-100014", interactions = BasketSource.Interactions.DASHBOARD_COUPONS) }
            model.updateSwitchState(ShoppingMode.DELIVERY, withLoader = false)
            assertTrue(Session.waitFor { model.couponsList.value?.singleOrNull()?.activated == true })
        } finally {
            standIn.activatedCoupons.clear()
            standIn.activatedCoupons += earlier
        }
    }

    /** The dashboard's coupon box runs init again for each active basket: its collectors are replaced, not added to. */
    @Test
    fun theDashboardCouponBoxKeepsOneSetOfCollectorsOverInits() {
        val model = koin.get<DashboardCouponListViewModel>()
        val scope = model.screenModelScope.coroutineContext.job // shared by the models that no screen holds
        val earlier = scope.children.toSet()
        model.init()
        model.init()
        val started = scope.children.filter { it.isActive && it !in earlier }.toList()
        assertEquals(2, started.size)
        started.forEach { it.cancel() }
    }

    @Test
    fun offlineADeliveryCouponIsNeitherActivatedNorQueued() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        assertTrue(Session.waitFor { !koin.get<ConnectivityService>().isOnline.value })
        val activated = standIn.activatedCoupons.toSet()

        val result = runBlocking { koin.get<ICouponRepository>().activateCoupon("KUP-100014", interactions = BasketSource.Interactions.SHOPPING_COUPONS) }
        assertEquals(CouponActivationException.Unknown, result.exceptionOrNull())
        assertEquals(activated, standIn.activatedCoupons)
        assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { koin.get<CouponOfflineDao>().getCoupons(koin.get<UserService>().ownerId) })
    }

    @Test
    fun aCouponsTimeLimitOverNewYearSkipsTheNewYearHoliday() {
        // Two business days from Tuesday 31 December: 1 January is a holiday, so Thursday 2 and Friday 3 January.
        assertEquals(LocalDate.of(2025, 1, 3).atEndOfDay().toEpochSecondsUtc(), addBusinessDaysExcludingHolidays(2, LocalDate.of(2024, 12, 31)))
    }
}
