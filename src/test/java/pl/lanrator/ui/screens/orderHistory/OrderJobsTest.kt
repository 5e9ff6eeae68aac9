package pl.lanrator.ui.screens.orderHistory

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.launchIn
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import pl.lanrator.Session
import pl.lanrator.domain.services.EditProcess
import pl.lanrator.domain.services.EditStep
import pl.lanrator.domain.services.OrderApproveProcess
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.domain.services.OrderApproveStep
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.str
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel
import pl.lanrator.ui.screens.orderHistory.list.approval.OrderApprovalListViewModel
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListViewModel

/** J14 order history, details and cancel; J15 order approval: through the view models, against the backend stand-in. */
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
