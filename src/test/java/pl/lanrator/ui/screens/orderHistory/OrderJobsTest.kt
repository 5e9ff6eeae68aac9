package pl.lanrator.ui.screens.orderHistory

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.model.screenModelScope
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import pl.lanrator.Session
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.order.RewriteOrdersToCart
import pl.lanrator.data.order.saved.SavedOrder
import pl.lanrator.data.order.saved.SavedOrderPosition
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.database.DbService
import pl.lanrator.domain.database.dao.SavedOrderDao
import pl.lanrator.domain.database.query.BasketItemAndOffer
import pl.lanrator.domain.orderProducts.AddToBasketInformation
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.user.UserScopeService
import pl.lanrator.domain.user.UserService
import pl.lanrator.standin.num
import pl.lanrator.standin.objects
import pl.lanrator.standin.bool
import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep
import pl.lanrator.domain.services.OrderApproveProcess
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.domain.services.OrderApproveStep
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.str
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderQuestioningToApplyChangesDialog
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel
import pl.lanrator.ui.screens.orderHistory.details.saved.OrderSavedDetailsViewModel
import pl.lanrator.ui.screens.orderHistory.list.approval.OrderApprovalListViewModel
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListViewModel
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text

/** Order history, filters, details, edit, cancel, order again and saved orders; order approval: through the view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    private val koin get() = GlobalContext.get()
    private fun order(idx: String) = StandInServer.state!!.orders.first { it.str("Idx") == idx }

    @Before
    fun signIn() {
        initFirebase(RuntimeEnvironment.getApplication())
        Session.signIn()
        Session.sync()
    }

    @Test
    fun historyListsTheOrdersAndCancelsOne() {
        val model = koin.get<OrderHistoryListViewModel>()
        model.itemsHistory.launchIn(model.screenModelScope)
        assertTrue("${model.itemsHistory.value.map { it.idx }}", Session.waitFor(30.0) { model.itemsHistory.value.size == 3 })
        assertEquals(setOf("ZAM/2024/0001", "ZAM/2024/0002", "ZAM/2024/0003"), model.itemsHistory.value.map { it.idx }.toSet())

        val header = model.itemsHistory.value.first { it.idx == "ZAM/2024/0002" }.header
        model.editMoveTo(EditStep.Confirm, EditProcess.Cancel, header)
        assertTrue(Session.waitFor { model.editState.value.step == EditStep.Confirm })
        model.editMoveTo(EditStep.Confirmed, EditProcess.Cancel)
        // The service waits (delay on the main dispatcher) for the backend to apply the cancel: the looper's clock moves on.
        assertTrue("${model.editState.value}", Session.waitFor(20.0) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS); model.editState.value.step == EditStep.Success })
        assertEquals("Anulowane", order("ZAM/2024/0002").str("StatusLabel"))
        assertTrue(Session.waitFor { model.itemsHistory.value.first { it.idx == "ZAM/2024/0002" }.header?.statusLabel == "Anulowane" })
    }

    @Test
    fun aDeliveredOrderCannotBeCancelled() {
        val model = koin.get<OrderHistoryListViewModel>()
        model.itemsHistory.launchIn(model.screenModelScope)
        assertTrue("${model.itemsHistory.value.map { it.idx }}", Session.waitFor(30.0) { model.itemsHistory.value.size == 3 })
        model.editMoveTo(EditStep.Confirm, EditProcess.Cancel, model.itemsHistory.value.first { it.idx == "ZAM/2024/0001" }.header)
        assertTrue(Session.waitFor { model.editState.value.step == EditStep.FailureImpossible })
        assertEquals("Zrealizowane", order("ZAM/2024/0001").str("Status"))
    }

    /** The search filter: every word in the product's id (or every word in its name); under three characters it is off. */
    @Test
    fun theSearchNarrowsTheHistoryToTheOrdersOfAProduct() {
        val model = koin.get<OrderHistoryListViewModel>()
        // The screen's own refresh (a sync, then the to-accept order's recalculation) rewrites the filters' state as it ends: the search starts after it.
        val refreshed = CoroutineScope(Dispatchers.Unconfined).async { model._state.first { it.refreshing }; model._state.first { !it.refreshing } }
        model.itemsHistory.launchIn(model.screenModelScope)
        assertTrue(Session.waitFor(30.0) { refreshed.isCompleted && model.itemsHistory.value.size == 3 })
        Session.waitFor(1.0) { false }
        fun shows(query: String, vararg idx: String) {
            model.updateSearchQuery(query)
            assertTrue("$query: ${model.itemsHistory.value.map { it.idx }}", Session.waitFor { model.itemsHistory.value.map { it.idx }.toSet() == idx.toSet() })
        }
        shows("10006", "ZAM/2024/0001")
        shows("10006 10003")
        shows("10", "ZAM/2024/0001", "ZAM/2024/0002", "ZAM/2024/0003")
    }

    /** A quantity changed in edit mode (the order locked meanwhile) goes to the backend, and the order shows the backend's answer; a quantity set back is no change. */
    @Test
    fun anEditedQuantityIsSavedAndShown() {
        val orders = StandInServer.state!!.orders
        val added = JsonParser.parseString("""{"HeaderId": 50009, "Idx": "ZAM/2024/0009", "ContractorId": "4000123", "SalesChannel": "1", "Status": "Przyjęte",
            "StatusLabel": "Przyjęte", "StatusColor": "#1565C0", "IssueDate": 1722506400, "SendDate": 1722506400, "RealizationDate": 1722679200,
            "User": "klient@example.pl", "Positions": [{"ProductId": "100035", "Quantity": 12}]}""").asJsonObject
        orders += added
        try {
            val model = koin.get<OrderHistoryDetailsViewModel>()
            model.init()
            model.fetchData(idx = "ZAM/2024/0009", editMode = true)
            assertTrue(Session.waitFor { model.edit.value.enabled && !model.state.value.showLoader })
            assertEquals(true, order("ZAM/2024/0009").bool("LockEdit"))
            val position = model.state.value.products.single()
            model.approveSetProductAmount(position, 20.0)
            assertTrue(Session.waitFor { model.edit.value.modidfiedProductsIds == setOf("100035") })
            model.approveSetProductAmount(position, 12.0)
            assertTrue(Session.waitFor { model.edit.value.modidfiedProductsIds.isEmpty() })
            model.approveSetProductAmount(position, 20.0)
            model.approveUpdateProductAmounts()
            assertTrue("${model.edit.value}", Session.waitFor { model.edit.value.step == EditStep.Success })
            assertEquals(20.0, order("ZAM/2024/0009").objects("Positions").single().num("Quantity"), 0.0)
            assertTrue(Session.waitFor { model.state.value.products.singleOrNull()?.amount == 20.0 && order("ZAM/2024/0009").bool("LockEdit") == false })
        } finally {
            orders -= added
        }
    }

    /** The question before an edit's changes are applied labels its buttons: apply the changes, return to edition. */
    @Test
    fun theApplyChangesQuestionLabelsItsButtons() {
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { OrderQuestioningToApplyChangesDialog() } }
        settle()
        assertTrue(page.text(), "[Zastosuj zmiany]" in page.text() && "[Wróć do edycji]" in page.text())
    }

    @Test
    fun orderAgainPutsTheOrdersProductsIntoTheBasket() {
        StandInServer.state!!.baskets.clear()
        val model = koin.get<OrderHistoryDetailsViewModel>()
        model.init()
        model.fetchData(idx = "ZAM/2024/0001", editMode = false)
        assertTrue(Session.waitFor { model.state.value.firstLoadFromApiDone && !model.state.value.showLoader })
        assertEquals(listOf(RewriteOrdersToCart.ADD, RewriteOrdersToCart.REPLACE), model.state.value.rewriteOrdersToCartOptions)
        val details = mutableStateOf<AddToBasketInformation?>(null)
        runBlocking { model.addAllPositionsToCart(false, details, RewriteOrdersToCart.ADD) {} }
        assertEquals(AddToBasketInformation(2, 0, true), details.value)
        assertEquals(mapOf("100007" to 24.0, "100063" to 10.0), StandInServer.state!!.baskets["klient@example.pl/4000123/1"]!!.mapValues { it.value.quantity })
    }

    /** An order again whose request fails reports nothing added, not the counts of the one before it. */
    @Test
    fun aFailedOrderAgainReportsNothingAdded() {
        StandInServer.state!!.baskets.clear()
        val model = koin.get<OrderHistoryDetailsViewModel>()
        model.init()
        model.fetchData(idx = "ZAM/2024/0001", editMode = false)
        assertTrue(Session.waitFor { model.state.value.firstLoadFromApiDone && !model.state.value.showLoader })
        val details = mutableStateOf<AddToBasketInformation?>(null)
        runBlocking { model.addAllPositionsToCart(false, details, RewriteOrdersToCart.ADD) {} }
        assertEquals(AddToBasketInformation(2, 0, true), details.value)
        val stand = StandInServer.state!!
        stand.failing += "v2/orders/rewriteOrdersToCart"
        try {
            runBlocking { model.addAllPositionsToCart(false, details, RewriteOrdersToCart.ADD) {} }
            assertEquals(AddToBasketInformation(0, 0, false), details.value)
        } finally {
            stand.failing -= "v2/orders/rewriteOrdersToCart"
        }
    }

    /** A basket saved for later is listed with the saved orders and opens with its products. */
    @Test
    fun aSavedOrderOpens() {
        // As MainActivity leaves the app after the sync: the main workflow and an activity on screen, for the user's basket.
        koin.get<ApplicationService>().apply { updateWorkflow(Workflow.Main); resumedActivities.value = setOf(Robolectric.buildActivity(Activity::class.java).get()) }
        val baskets = koin.get<Baskets>()
        val owner = koin.get<UserService>().ownerId
        assertTrue(Session.waitFor { baskets.active.value.ownerId == owner })
        runBlocking { baskets.active.value.increaseCount(BasketKey("100014", baskets.type.value), 3.0, BasketSource(BasketSource.ApiSource.OFFER)) }
        val basketDao = koin.get<BasketDao>()
        assertTrue(Session.waitFor { runBlocking { basketDao.allWithOffer(owner, BasketType.Base.id) }.isNotEmpty() })
        runBlocking { koin.get<SavedOrderDao>().saveBasket(basketDao, BasketType.Base) }

        val list = koin.get<OrderHistoryListViewModel>()
        assertTrue(Session.waitFor { list.itemsSaved.value.size == 1 })
        val model = koin.get<OrderSavedDetailsViewModel>()
        model.products.launchIn(model.screenModelScope)
        model.fetchById(list.itemsSaved.value.single().id)
        // The product's offer too (the main workflow's offer refresh may be rewriting it meanwhile).
        assertTrue("${model.products.value}", Session.waitFor { model.products.value.map { it.first.wareId to it.first.count } == listOf("100014" to 3.0) && model.products.value.single().second?.productId == "100014" })
        koin.get<UserScopeService>().scope.value.get<CoroutineScope>().cancel()
    }

    /** A saved basket's value counts the products with a price; one without an offer adds nothing (and gets no position), one whose offer has no price adds nothing and keeps no price. */
    @Test
    fun aSavedOrdersValueLeavesOutAProductWithoutAnOffer() {
        fun item(productId: String, count: Double) = BasketItem("me", productId, BasketType.Base.id, count)
        val (order, positions) = SavedOrder.create(listOf(
            BasketItemAndOffer(item("100014", 3.0), Offer(productId = "100014", netPrice = 2.5), null, null),
            BasketItemAndOffer(item("100099", 1.0), null, null, null),
            BasketItemAndOffer(item("100098", 1.0), Offer(productId = "100098"), null, null),
        ))
        assertEquals(7.5, order.netValue, 0.001)
        assertEquals(listOf(2.5, null), positions.map { it.priceNet })
    }

    /** A saved order opened when its product's offer has no price: the position keeps no price (not Double.MAX_VALUE) and the order its value. */
    @Test
    fun aSavedOrderRepricedAgainstAnOfferWithoutPriceKeepsItsValue() {
        runBlocking(Dispatchers.IO) {
            (koin.get<DbService>() as DbService.Impl).db.openHelper.writableDatabase
                .execSQL("INSERT OR REPLACE INTO Offer (productId, name, sortableName) VALUES (?, ?, ?)", arrayOf<Any>("199999", "BEZ CENY", "bez ceny"))
            val dao = koin.get<SavedOrderDao>()
            dao.insert(SavedOrder(0, "1999999999", "me", type = BasketType.Base.id, netValue = 8.0))
            dao.insert(listOf(SavedOrderPosition("1999999999", "me", "199999", BasketType.Base.id, 2.0, "BEZ CENY", image = null, priceNet = 4.0, priceGross = 4.92)))
        }
        val model = koin.get<OrderSavedDetailsViewModel>()
        model.fetchById("1999999999")
        // Loaded, repriced, loaded again: the position's price is no longer the stored one.
        assertTrue(Session.waitFor { model.savedOrderWithPositions.value?.positions?.singleOrNull()?.let { it.priceNet != 4.0 } == true })
        assertNull(model.savedOrderWithPositions.value!!.positions.single().priceNet)
        assertEquals(8.0, model.savedOrderWithPositions.value!!.order.netValue, 0.001)
    }

    @Test
    fun detailsShowTheOrdersPositions() {
        val model = koin.get<OrderHistoryDetailsViewModel>()
        model.init()
        model.fetchData(idx = "ZAM/2024/0001", editMode = false)
        assertTrue(Session.waitFor { model.state.value.firstLoadFromApiDone && !model.state.value.showLoader })
        assertEquals("ZAM/2024/0001", model.state.value.header?.idx)
        assertEquals(listOf("100007", "100063"), model.state.value.products.mapNotNull { it.commodityId }.sorted())
    }

    @Test
    fun approvalApprovesTheSelectedOrderAndRejectsNoOrderTwice() {
        val model = koin.get<OrderApprovalListViewModel>()
        model.state.launchIn(model.screenModelScope)
        assertTrue("${model.itemsToAccept.value.map { it.idx }} ${model.state.value}", Session.waitFor(30.0) { model.itemsToAccept.value.map { it.idx } == listOf("ZAM/2024/0003") && model.state.value.hasPermission })
        // The list's refresh synced the history once more: the order's details, as stored, hold its one position once.
        val details = koin.get<OrderHistoryDetailsViewModel>()
        runBlocking { details.fetchDataDb(idx = "ZAM/2024/0003") }
        assertEquals(listOf(5000300L), details.state.value.products.map { it.orderPositionId })
        model.checkAll()
        assertTrue(Session.waitFor { model.selected.value == setOf(50003L) })

        model.approveMoveToState(OrderApproveState(step = OrderApproveStep.InProgress, process = OrderApproveProcess.Approve))
        assertTrue(Session.waitFor { model.approve.value.step == OrderApproveStep.Success })
        assertEquals("P", order("ZAM/2024/0003").str("Status"))
        assertTrue(Session.waitFor(30.0) { model.itemsToAccept.value.isEmpty() })

        // The order no longer awaits approval: the backend leaves it unprocessed and the dialog shows the failure.
        model.selected.value = setOf(50003L)
        model.approveMoveToState(OrderApproveState(step = OrderApproveStep.InProgress, process = OrderApproveProcess.Reject))
        assertTrue(Session.waitFor { model.approve.value.step == OrderApproveStep.Failure })
        assertEquals("P", order("ZAM/2024/0003").str("Status"))
    }
}
