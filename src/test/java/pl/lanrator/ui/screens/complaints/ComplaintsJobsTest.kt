package pl.lanrator.ui.screens.complaints

import kotlinx.coroutines.runBlocking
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
import pl.lanrator.Session
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.str
import pl.lanrator.ui.screens.complaints.list.ComplaintsListViewModel
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState

/** J22 complaints: the list and the new-complaint wizard, through the view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ComplaintsJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    private val koin get() = GlobalContext.get()

    @Before
    fun signIn() {
        initFirebase(RuntimeEnvironment.getApplication())
        Session.signIn()
        Session.sync()
    }

    /** Steps one and two of the wizard: the type, the document, the product and its reason. */
    private fun NewComplaintViewModel.fillIn(document: String, productId: String, amount: String) {
        init()
        generateTransactionGUID()
        runBlocking { fetchComplaintTypes() }
        selectType(state.value.complaintType.value!!.first { it.name == "Zwrot towaru" })
        update { copy(documentNumberSelected = document) }
        updateApiKind()
        runBlocking { fetchData() }
        assertTrue("${state.value.product.value}", state.value.product.value!!.any { it.productId == productId })
        update { copy(productSelected = NewComplaintsState.SelectedProduct(productId, null)) }
        refreshReason()
        assertTrue(Session.waitFor { state.value.reason.value?.isNotEmpty() == true })
        update { copy(reasonSelected = reason.value!!.first(), amountToReturn = amountToReturn.copy(value = amount)) }
    }

    @Test
    fun listShowsTheComplaintsAndANewOneIsSubmitted() {
        val list = koin.get<ComplaintsListViewModel>()
        list.refresh()
        assertTrue("${list.items.value}", Session.waitFor(30.0) { list.items.value.isNotEmpty() })
        assertEquals(listOf("REK/2024/0001"), list.items.value.map { it.complaint.complaintNo })
        assertEquals(listOf("FV/2024/06/0001"), list.items.value.first().allDocuments.map { it.number })

        val model = koin.get<NewComplaintViewModel>()
        model.fillIn("FV/2024/06/0001", "100007", "1")
        var added = false
        model.validateProduct { added = true }
        assertTrue(Session.waitFor { added })
        assertEquals(1, model.state.value.newComplaintPositions.size)
        model.sendComplaint()
        assertTrue(Session.waitFor { model.state.value.visibleDialog != null })
        assertEquals(NewComplaintsState.VisibleDialog.SEND, model.state.value.visibleDialog)

        val stored = StandInServer.state!!.complaints.last()
        assertEquals("FV/2024/06/0001", stored.str("Document"))
        // Back on the list (a new screen): the new complaint is listed too.
        val after = koin.get<ComplaintsListViewModel>()
        after.refresh()
        assertTrue(Session.waitFor(30.0) { after.items.value.size == 2 })
    }

    @Test
    fun moreThanWasDeliveredIsRejectedAndNotAdded() {
        val model = koin.get<NewComplaintViewModel>()
        model.fillIn("FV/2024/06/0001", "100007", "999")
        model.validateProduct { }
        assertTrue(Session.waitFor { model.state.value.amountToReturn.apiError != null })
        assertTrue(model.state.value.newComplaintPositions.isEmpty())
    }
}
