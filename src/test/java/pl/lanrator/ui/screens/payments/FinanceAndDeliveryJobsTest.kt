package pl.lanrator.ui.screens.payments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import pl.lanrator.Session
import pl.lanrator.data.delivery.Delivery
import pl.lanrator.data.finance.Blockade
import pl.lanrator.data.documentLas.DocumentFile
import pl.lanrator.data.documents.DocumentDownloadFile
import pl.lanrator.domain.getContentDispositionFileName
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.synchronization.SyncMode
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.tasks.DocumentsLasSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.WriteFileService
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.ui.activities.main.MainActivity
import pl.lanrator.ui.base.toByteArray
import pl.lanrator.ui.screens.concession.ConcessionViewModel
import pl.lanrator.ui.screens.concession.components.ConcessionAvailability
import pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsViewModel
import pl.lanrator.ui.screens.delivery.eta.list.DeliveryEtaListViewModel
import pl.lanrator.ui.screens.delivery.schedule.details.DeliveryScreen
import pl.lanrator.ui.screens.delivery.schedule.details.DeliveryScreenCase
import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryScreenViewModel
import pl.lanrator.ui.screens.delivery.schedule.details.prepareMoreDeliveryDetail
import pl.lanrator.ui.screens.delivery.schedule.details.refreshDelivery
import pl.lanrator.ui.screens.delivery.schedule.list.DeliveryScheduleViewModel
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsViewModel
import pl.lanrator.ui.screens.delivery.statistic.details.DeliveryStatisticsDetailsViewModel
import pl.lanrator.ui.screens.documents.details.components.pdf.DocumentPdfViewModel
import pl.lanrator.ui.screens.documents.list.DocumentListViewModel
import pl.lanrator.ui.screens.downloads.list.DownloadsListViewModel
import pl.lanrator.ui.screens.payments.details.PaymentsDetailsScreenViewModel
import pl.lanrator.ui.screens.payments.list.PaymentsListViewModel
import pl.lanrator.ui.screens.payments.platform.PaymentPlatformViewModel
import pl.lanrator.ui.screens.welcome.click
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text

/** Payments and concessions, documents, downloads, delivery ETA, schedule and statistics: through the view models, against the backend stand-in. */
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

    /** What the download dialogs do with a file the backend sent: WriteFileService saves it and opens it; the intent started. */
    private fun saveAndOpen(body: java.io.InputStream?, name: String, privateFolder: Boolean = false): Uri {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        val service = WriteFileService()
        val (saved, uri) = service.writeResponseBodyToDownloads(body, name, app, privateFolder)!!
        service.openFile(app, uri, saved)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(uri to "application/pdf", intent.data to intent.type)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        return uri
    }

    private fun read(uri: Uri) = app.contentResolver.openInputStream(uri)!!.use { String(it.readBytes()) }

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
        // With a blockade, as the server may send one, the credit limits still serialize for a Bundle.
        val blocked = runBlocking { details.financeDao.get() }!!.copy(blockade = Blockade(1, "Blokada"))
        assertTrue("${blocked.toByteArray().exceptionOrNull()}", blocked.toByteArray().isSuccess)

        // The invoice's PDF, as PaymentsListDownloadDialog gets it, saved and opened.
        val invoice = details.invoiceItem.value!!
        val file = runBlocking { koin.get<ApiHurt>().getInvoiceFile(DocumentDownloadFile(invoice)) }
        val uri = saveAndOpen(file.body()?.byteStream(), getContentDispositionFileName(file) ?: "${invoice.documentId}.pdf")
        assertTrue(read(uri), read(uri).startsWith("%PDF") && read(uri).contains("FV/2024/07/0002"))

        // The payment platform screen loads the address the backend gives for the contractor.
        val platform = koin.get<PaymentPlatformViewModel>()
        platform.fetchData()
        assertTrue(Session.waitFor { platform.url.value != null })
        val address = platform.url.value!!.toHttpUrl()
        assertEquals(System.getProperty("lanrator.server")!!.toHttpUrl().port to "4000123", address.port to address.queryParameter("contractorId"))
    }

    @Test
    fun theConcessionSheetsShowTheContractorsConcessions() {
        signIn()
        val model = koin.get<ConcessionViewModel>()
        assertTrue("${model.concessions.value}", Session.waitFor(30.0) { !model.loading.value && model.concessions.value.count { it.typeNo != null } == 2 })
        assertEquals(listOf("Zezwolenie A (piwo)", "Zezwolenie B (wino)", null), model.concessions.value.map { it.displayName })
        // Each row opens the sheet of its availability: B ends in 20 days (counting today), C is not held.
        assertEquals(listOf(ConcessionAvailability.ACTIVE, ConcessionAvailability.SHORT_ACTIVE, ConcessionAvailability.NO_CONCESSION),
            model.concessions.value.map { it.getAvailability() })
        assertEquals(20, model.concessions.value[1].daysToEnd())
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

    /** The documents (LAS) sync asks for the contractor's payer's documents: the payer's id, not the contractor's, is the third segment. */
    @Test
    fun theDocumentsLasSyncAsksWithThePayersId() {
        signIn()
        val contractors = koin.get<ContractorDao>()
        // The contractor's payer is another firm (the table has no key: its rows are replaced, not added to).
        val stored = runBlocking { contractors.getAll().first() }
        runBlocking { contractors.replaceAll(stored.map { if (it.id == "4000123") it.copy(payer = it.payer!!.copy(id = "4000999")) else it }) }
        val bu = runBlocking { koin.get<UserService>().session() }?.businessUnit ?: ""
        // The stand-in fails the request that puts the contractor's own id in the payer's place.
        val wrong = "v2.0/documents/getDocumentsLas/$bu/4000123/4000123"
        StandInServer.state!!.failing += wrong
        try {
            val task = DocumentsLasSyncTask(apiSync = koin.get(), dao = koin.get(), contractorDao = contractors, userService = koin.get())
            val result = runBlocking { task.doWork(SyncState()) }
            assertTrue("$result", result.isSuccess)
        } finally {
            StandInServer.state!!.failing -= wrong
        }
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
    fun downloadsListAndAFileSavedAndOpened() {
        signIn()
        val model = koin.get<DownloadsListViewModel>()
        model.items.launchIn(model.screenModelScope)
        model.state.launchIn(model.screenModelScope)
        model.fetchData()
        assertTrue("${model.items.value}", Session.waitFor(30.0) { model.items.value.isNotEmpty() && model.state.value.hasAnyDownloadableFiles })
        assertEquals(listOf("Cennik 2024", "Regulamin promocji"), model.items.value.map { it.displayName })

        // What the download dialog does with the chosen file.
        val file = model.items.value.first()
        val response = runBlocking { koin.get<ApiHurt>().getDownloadsFile(file.id) }
        val uri = saveAndOpen(response.body()?.byteStream(), "${file.description}.pdf")
        assertTrue(read(uri).startsWith("%PDF"))

        // A file kept in the app's own folder is opened through the app's file provider.
        val again = runBlocking { koin.get<ApiHurt>().getDownloadsFile(file.id) }
        val private = saveAndOpen(again.body()?.byteStream(), "${file.description}.pdf", privateFolder = true)
        assertEquals("${app.packageName}.provider", private.authority)
        assertTrue(read(private).startsWith("%PDF"))
    }

    /** Downloads as a user runs them (the class's one MainActivity): "Do pobrania" lists both files; one's "Pobierz" saves and opens it. */
    @Test
    fun downloadsPageListsTheFilesAndOneIsSavedAndOpened() {
        signIn()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES) // as the user allows it when asked
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("lanrator://onehurt?page=downloadsListScreen")))
        settle()
        val main = controller.get()
        assertTrue(main.text(), main.text().contains("cennik-2024") && main.text().contains("regulamin-promocji"))
        main.click("Pobierz")
        var opened: Intent? = null
        assertTrue(Session.waitFor(20.0) { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null })
        assertEquals("application/pdf", opened!!.type)
        assertTrue(read(opened!!.data!!).startsWith("%PDF"))
        controller.get().finish()
        controller.pause().stop().destroy()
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

    @Test
    fun aDeliveryEtaSearchTypedWhileItsSyncRunsStaysApplied() {
        signIn()
        val details = koin.get<DeliveryEtaDetailsViewModel>()
        val scope = details.screenModelScope.coroutineContext.job
        // The stand-in answers nothing while its state is held, so the delivery's sync is still running while the user types.
        val loading = synchronized(StandInServer.state!!) {
            val before = scope.children.toSet()
            details.getDeliveryEta("T70002")
            val loading = (scope.children - before).single()
            assertTrue(Session.waitFor { details.products.value?.size == 1 })
            details.updateProductQuery("mleko")
            assertTrue(Session.waitFor { details.products.value?.isEmpty() == true })
            assertTrue(loading.isActive)
            loading
        }
        // After the sync the delivery is reloaded, still for the phrase the field shows.
        assertTrue(Session.waitFor(30.0) { loading.isCompleted })
        assertEquals("mleko" to emptyList<Any>(), details.productQuery.value to details.products.value)
        assertEquals(1, details.productsCount.value)
    }

    @Test
    fun aScheduleDayOpensItsDeliveryAndTheClosestDeliveryFollowsTheDateRules() {
        signIn()
        val schedule = koin.get<DeliveryScheduleViewModel>()
        schedule.days.launchIn(schedule.screenModelScope)
        schedule.deliveries.launchIn(schedule.screenModelScope)
        assertTrue(Session.waitFor(30.0) { !schedule.loading.value && schedule.days.value.any { it.deliveryAvailable } })
        val all = schedule.days.value.flatMap { it.delivery.deliveries.orEmpty() }.filter { it.assortmentId == 1 }.sortedBy { it.deliveryFrom }
        val nearest = all.single { it.isNearestDelivery == true }
        val later = all.first { it.deliveryFrom > nearest.deliveryFrom }
        val past = all.first { it.isFromPast() }
        assertTrue(!nearest.isFromPastOrToday() && past.isFromPastOrToday())

        // The day of the nearest delivery lists it; opening it shows the assortment and what is missing to the minimum.
        schedule.changeSelected(schedule.days.value.first { day -> day.delivery.dateTs == nearest.dayScheduleDateTs })
        assertTrue(Session.waitFor { schedule.deliveries.value.any { it.delivery.deliveryId == nearest.deliveryId } })

        fun open(delivery: Delivery) = koin.get<DeliveryScreenViewModel>().also { model ->
            model.case.launchIn(model.screenModelScope)
            refreshDelivery(model, DeliveryScreen(delivery.deliveryId, delivery.dayScheduleDateTs!!))
            assertTrue(Session.waitFor { model.delivery.value != null })
            prepareMoreDeliveryDetail(model)
            assertTrue(Session.waitFor { model.assortment.value != null && model.closestDelivery.value != null && model.logisticalMinimum.value != null })
        }
        val opened = open(nearest)
        assertEquals("Sucha", opened.assortment.value!!.name)
        assertEquals(300.0, opened.logisticalMinimum.value!!.missingToLogisticMinimum!!, 0.001)
        assertTrue("${opened.case.value}", Session.waitFor { opened.case.value == DeliveryScreenCase.ClosestDeliveryWithoutOrders })
        // A later delivery of the assortment is not the closest; a past day's points to the nearest one ahead.
        val next = open(later)
        assertTrue("${next.case.value}", Session.waitFor { next.case.value == DeliveryScreenCase.NotClosestDelivery })
        assertEquals(nearest.deliveryId, open(past).closestDelivery.value!!.deliveryId)
    }

    @Test
    fun deliveryStatisticsTabAndDetailsShowTheFigures() {
        signIn()
        val tab = koin.get<DeliveryStatisticsViewModel>()
        assertTrue(Session.waitFor(30.0) { tab.data.value.punctuality != null })
        val punctuality = tab.data.value.punctuality!!.statisticsByDays!!
        val completeness = tab.data.value.completeness!!.statisticsByDays!!
        assertEquals(listOf(50f, 66.7f, 50f), listOf(punctuality.last15days, punctuality.last30days, punctuality.last90days).map { it?.percentage })
        assertEquals(listOf(93.3f, 95.7f, 96.7f), listOf(completeness.last15days, completeness.last30days, completeness.last90days).map { it?.percentage })

        val details = koin.get<DeliveryStatisticsDetailsViewModel>()
        assertTrue(Session.waitFor { details.data.value.punctuality != null })
        assertEquals(tab.data.value, details.data.value)
        assertTrue(details.data.value.completeness!!.historicRecords!!.isNotEmpty())
    }
}
