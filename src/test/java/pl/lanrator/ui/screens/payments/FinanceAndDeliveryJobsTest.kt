package pl.lanrator.ui.screens.payments

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import cafe.adriel.voyager.core.model.screenModelScope
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lanrator.Session
import pl.lanrator.data.documentLas.DocumentFile
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.synchronization.SyncMode
import pl.lanrator.domain.utility.WriteFileService
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsViewModel
import pl.lanrator.ui.screens.delivery.eta.list.DeliveryEtaListViewModel
import pl.lanrator.ui.screens.delivery.schedule.list.DeliveryScheduleViewModel
import pl.lanrator.ui.screens.documents.details.components.pdf.DocumentPdfViewModel
import pl.lanrator.ui.screens.documents.list.DocumentListViewModel
import pl.lanrator.ui.screens.downloads.list.DownloadsListViewModel
import pl.lanrator.ui.screens.payments.details.PaymentsDetailsScreenViewModel
import pl.lanrator.ui.screens.payments.list.PaymentsListViewModel

/** J23 payments, J24 documents, J25 downloads, J26 delivery ETA and schedule: through the view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FinanceAndDeliveryJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stop() = StandInServer.stop()
    }

    private val koin get() = GlobalContext.get()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun signIn(salesRep: Boolean = false) {
        initFirebase(app)
        if (salesRep) Session.signIn("handlowiec@example.pl", "Handel123!") else Session.signIn()
        Session.sync(if (salesRep) SyncMode.SalesRep else SyncMode.Client)
    }

    @Test
    fun paymentsListAndDetailsShowTheInvoicesAndCreditLimit() {
        signIn()
        val model = koin.get<PaymentsListViewModel>()
        assertTrue("${model.invoicesList.value}", Session.waitFor(30.0) { !model.loading.value && model.invoicesList.value.isNotEmpty() && model.selected.value.isNotEmpty() && model.state.value.hasAnyDocumentInHistory == true })
        assertEquals(listOf("FV/2024/06/0001", "FV/2024/07/0002"), model.invoicesList.value.mapNotNull { it.documentId }.sorted())
        assertEquals(model.invoicesList.value.map { it.documentId }.toSet(), model.selected.value.map { it.documentId }.toSet())

        val details = koin.get<PaymentsDetailsScreenViewModel>()
        details.fetchInvoice(model.invoicesList.value.first { it.documentId == "FV/2024/07/0002" }.id!!)
        assertTrue(Session.waitFor { details.invoiceItem.value != null })
        assertEquals(449.5, details.invoiceItem.value!!.valueToBePaid!!, 0.001)
        assertEquals(15600.0, runBlocking { details.financeDao.get() }!!.availableLimit!!, 0.001)
    }

    @Test
    fun aSalesRepresentativeIsNotPermittedToThePayments() {
        signIn(salesRep = true)
        val model = koin.get<PaymentsListViewModel>()
        assertTrue(Session.waitFor(30.0) { model.state.value.isUserPermitted == false })
    }

    @Test
    fun documentsListAndADocumentsPdf() {
        signIn()
        val model = koin.get<DocumentListViewModel>()
        model.showFilters.launchIn(model.screenModelScope)
        assertTrue("${model.items.value}", Session.waitFor(30.0) { model.items.value?.size == 2 })
        val document = model.items.value!!.map { it.document }.first { it.displayInvoiceNumber == "FV/2024/06/0001" }

        val pdf = koin.get<DocumentPdfViewModel>()
        pdf.fetchData(document.documentHeaderId!!)
        pdf.downloadPdf(app, document, DocumentFile.EMPTY)
        assertTrue(Session.waitFor { pdf.downloadPdfResult.value != null })
        assertEquals(true, pdf.downloadPdfResult.value!!.result)
    }

    @Test
    fun aPdfTheBackendDoesNotHaveEndsInTheFailure() {
        signIn()
        val model = koin.get<DocumentListViewModel>()
        assertTrue(Session.waitFor(30.0) { model.items.value?.isNotEmpty() == true })
        val other = model.items.value!!.first().document.copy(documentHeaderId = "FV/1999/01/0001", displayInvoiceNumber = "FV/1999/01/0001")
        val pdf = koin.get<DocumentPdfViewModel>()
        pdf.downloadPdf(app, other, DocumentFile.EMPTY)
        assertTrue(Session.waitFor { pdf.downloadPdfResult.value != null })
        assertTrue("${pdf.downloadPdfResult.value!!.result}", pdf.downloadPdfResult.value!!.result is IllegalStateException)
        assertEquals(false to null, pdf.loading.value)
    }

    @Test
    fun downloadsListAndAFileWritten() {
        signIn()
        val model = koin.get<DownloadsListViewModel>()
        model.items.launchIn(model.screenModelScope)
        model.state.launchIn(model.screenModelScope)
        model.fetchData()
        assertTrue("${model.items.value}", Session.waitFor(30.0) { model.items.value.isNotEmpty() && model.state.value.hasAnyDownloadableFiles })
        assertEquals(listOf("Cennik 2024", "Regulamin promocji"), model.items.value.map { it.displayName })

        // What the download dialog does with the chosen file.
        val file = model.items.value.first()
        val (name, uri) = runBlocking {
            val response = koin.get<ApiHurt>().getDownloadsFile(file.id)
            WriteFileService().writeResponseBodyToDownloads(response.body()?.byteStream(), "${file.description}.pdf", app)
        }!!
        assertTrue(name, app.contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) }.startsWith("%PDF"))
    }

    @Test
    fun deliveryEtaListDetailsAndScheduleShowTheDeliveries() {
        signIn()
        val list = koin.get<DeliveryEtaListViewModel>()
        assertTrue("${list.deliveries.value}", Session.waitFor(30.0) { list.deliveries.value.size == 2 })
        val eta = list.deliveries.value.first { it.deliveryNumber == "DST/2024/07/0002" }
        assertEquals(1720004400L, eta.deliveryTime)

        val details = koin.get<DeliveryEtaDetailsViewModel>()
        details.getDeliveryEta(eta.transportId)
        assertTrue(Session.waitFor { details.item.value != null && details.products.value != null })
        assertEquals("DST/2024/07/0002", details.item.value!!.deliveryNumber)
        assertTrue(details.products.value!!.isNotEmpty())

        val schedule = koin.get<DeliveryScheduleViewModel>()
        schedule.days.launchIn(schedule.screenModelScope)
        assertTrue(Session.waitFor(30.0) { schedule.days.value.any { it.deliveryAvailable } })
        val deliveries = schedule.days.value.flatMap { it.delivery.deliveries.orEmpty() }
        assertTrue(deliveries.isNotEmpty() && deliveries.all { it.deliveryFrom < 10_000_000_000L })
    }
}
