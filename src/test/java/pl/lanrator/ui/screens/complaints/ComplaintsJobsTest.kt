package pl.lanrator.ui.screens.complaints

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.core.content.FileProvider
import java.io.File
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
import org.threeten.bp.LocalDate
import pl.lanrator.Cfg
import pl.lanrator.Session
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.data.complaints.ComplaintReason
import pl.lanrator.data.complaints.ComplaintTypeDetails
import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.domain.synchronization.SyncMode
import pl.lanrator.domain.user.UserService
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.standin.num
import pl.lanrator.standin.objects
import pl.lanrator.standin.str
import pl.lanrator.standin.strings
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsViewModel
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDownloadPhotos
import pl.lanrator.ui.screens.complaints.list.ComplaintsListViewModel
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreen
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.getFileName
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProduct
import pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreen
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text

/** Complaints: the list, the new-complaint wizard and the details, through the view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ComplaintsJobsTest {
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

    /** Steps one and two of the wizard: the type, the document, the product, its reason and the reason's fields. */
    private fun NewComplaintViewModel.fillIn(document: String, productId: String, amount: String, reasonName: String) {
        init()
        runBlocking { fetchComplaintTypes() }
        generateTransactionGUID()
        selectType(state.value.complaintType.value!!.first { it.name == "Zwrot towaru" })
        assertTrue(state.value.canProceedToStep2)
        update { copy(documentNumberSelected = document) }
        updateApiKind()
        runBlocking { fetchData() }
        assertTrue("${state.value.product.value}", state.value.product.value!!.any { it.productId == productId })
        update { copy(productSelected = NewComplaintsState.SelectedProduct(productId, null)) }
        refreshReason()
        assertTrue(Session.waitFor { state.value.reason.value?.isNotEmpty() == true })
        update { copy(reasonSelected = reason.value!!.first { it.name == reasonName }) }
        refreshFormFields()
        assertTrue(Session.waitFor { state.value.amountToReturn.visible })
        update { copy(amountToReturn = amountToReturn.copy(value = amount)) }
    }

    /** What the gallery's picker hands back: a file's content address, named by the resolver. */
    private fun NewComplaintViewModel.pickPhoto(type: ComplaintPhotoType, name: String) {
        val file = File(app.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val uri: Uri = FileProvider.getUriForFile(app, "${app.packageName}.provider", file)
        updateLastSelectedComplaintPhotoType(type)
        addPhoto(uri, app.getFileName(uri))
    }

    @Test
    fun aComplaintWithItsDateAndPhotoIsSubmittedListedAndOpens() {
        signIn()
        val list = koin.get<ComplaintsListViewModel>()
        list.refresh()
        assertTrue("${list.items.value}", Session.waitFor(30.0) { list.items.value.isNotEmpty() })
        assertEquals(listOf("REK/2024/0001"), list.items.value.map { it.complaint.complaintNo })
        assertEquals(listOf("FV/2024/06/0001"), list.items.value.first().allDocuments.map { it.number })

        // A client's deep link opens the wizard (a sales representative's does not: below).
        assertTrue(openedByDeepLink("newComplaintScreen") is NewComplaintScreen)
        val model = koin.get<NewComplaintViewModel>()
        model.fillIn("FV/2024/06/0001", "100007", "1", "Krótki termin przydatności")
        // The document field's search finds the number by any part of it, as typed.
        for (phrase in listOf("FV/2024", "0001")) {
            model.documentSearch(phrase)
            assertTrue(phrase, Session.waitFor { "FV/2024/06/0001" in model.state.value.documentNumber.value.orEmpty() })
        }
        // The day picked in the calendar (midnight UTC, epoch seconds) and the label's photo picked from a file.
        val day = LocalDate.of(2024, 6, 20).atStartOfDay().toEpochSecondsUtc()
        model.update { copy(expiryDate = expiryDate.copy(value = day)) }
        model.pickPhoto(ComplaintPhotoType.LABEL_PHOTO, "etykieta.jpg")
        assertTrue(Session.waitFor { model.state.value.photosLabel.value.orEmpty().isNotEmpty() })
        val image = StandInServer.state!!.complaintImages.last()
        assertEquals(listOf("100007", "2", "etykieta.jpg"), listOf(image.str("ProductId"), image.num("PhotoType").toInt().toString(), image.str("FileName")))
        assertEquals("etykieta.jpg", model.state.value.photosLabel.value!!.single().tag.name)

        var added = false
        model.validateProduct { added = true }
        assertTrue(Session.waitFor { added })
        assertEquals(1, model.state.value.newComplaintPositions.size)
        // The summary step: the position under its type's section; then the complaint is sent.
        model.prepareStep3Sections()
        assertEquals(ComplaintTypeDetails.Return to 1, model.step3FirstSections.value.first().let { it.type to it.items.size })
        model.sendComplaint()
        assertTrue(Session.waitFor { model.state.value.visibleDialog != null })
        assertEquals(NewComplaintsState.VisibleDialog.SEND, model.state.value.visibleDialog)

        val stored = StandInServer.state!!.complaints.last()
        assertEquals("FV/2024/06/0001", stored.str("Document"))
        val position = stored.objects("Positions").single()
        assertEquals(day, position.num("ExpiryDate").toLong())
        assertEquals(listOf(image.str("ImageId")), position.strings("ImageIds"))
        // Back on the list (a new screen): the new complaint is listed too, and opens with its details.
        val after = koin.get<ComplaintsListViewModel>()
        after.refresh()
        assertTrue(Session.waitFor(30.0) { after.items.value.size == 2 })
        val details = koin.get<ComplaintDetailsViewModel>()
        details.fetchComplaint(stored.str("ComplaintNo")!!)
        assertTrue(Session.waitFor { details.state.value.complaint != null && !details.state.value.isLoading })
        assertEquals(stored.str("ComplaintNo"), details.state.value.headerData.id)
        assertEquals(listOf("FV/2024/06/0001" to "FV/2024/06/0001"), details.state.value.documents)
        val product = details.state.value.shownItems.single()
        assertEquals(listOf("100007", "TRM", "1.0"), listOf(product.productId, product.reasonSymbol, product.count.toString()))
    }

    /** The photos of an e360 position that has none: the download ends, and its spinner with it. */
    @Test
    fun photosOfAPositionWithoutAnyEndTheirDownload() {
        signIn()
        val details = koin.get<ComplaintDetailsViewModel>()
        details.fetchComplaint("REK/2024/0001")
        assertTrue(Session.waitFor { details.state.value.complaint != null && !details.state.value.isLoading })
        val product = details.state.value.shownItems.single()
        assertEquals(true, product.e360)
        runBlocking { details.onShowDetailsBottomSheet(product) }
        details.downloadPhotos(ComplaintDownloadPhotos.Original, app)
        assertTrue("still downloading", Session.waitFor { !details.state.value.isDownloading })
    }

    /** Step one needs a type (fresh goods also their kind); step two's position is held back with the server's message for each field. */
    @Test
    fun aStepLeftIncompleteIsHeldBackWithItsMessage() {
        signIn()
        val model = koin.get<NewComplaintViewModel>()
        assertFalse(model.state.value.canProceedToStep2)
        model.update { copy(selectedComplaintType = ComplaintTypeItem.FRESH) }
        assertFalse(model.state.value.canProceedToStep2)

        model.fillIn("FV/2024/06/0001", "100007", "999", "Krótki termin przydatności")
        with(model.state.value) {
            assertTrue(expiryDate.visible && expiryDate.isRequired && photosLabel.visible && photosLabel.isRequired)
            assertFalse(photosGoods.visible)
        }
        val left = model.state.value.product.value!!.first { it.productId == "100007" }.amountToReturn!!.toInt()
        model.validateProduct { }
        assertTrue(Session.waitFor { model.state.value.amountToReturn.apiError != null })
        with(model.state.value) {
            assertEquals(listOf("Można zareklamować najwyżej $left.", "Podaj datę przydatności.", "Dodaj zdjęcie etykiety."),
                listOf(amountToReturn.apiError, expiryDate.apiError, photosLabel.apiError))
            assertTrue(newComplaintPositions.isEmpty())
        }
        // An expiry before the document's date is refused too; the fields given are cleared of their messages.
        model.update { copy(amountToReturn = amountToReturn.copy(value = "1"), expiryDate = expiryDate.copy(value = LocalDate.of(2024, 5, 1).atStartOfDay().toEpochSecondsUtc())) }
        model.validateProduct { }
        assertTrue(Session.waitFor { model.state.value.amountToReturn.apiError == null })
        assertEquals("Data przydatności nie może być wcześniejsza niż data dokumentu.", model.state.value.expiryDate.apiError)
        assertTrue(model.state.value.newComplaintPositions.isEmpty())
        // The amount typed: a dot and at most two decimals.
        assertEquals(listOf(true, true, false, false), listOf("2", "2.55", "2.555", "2,5").map(model::validateAmountToReturn))
    }

    /** A position's card follows an edited copy of it, though the copy equals it (same product and reason). */
    @Test
    fun anAddedPositionsCardShowsItsEditedAmount() {
        val position = mutableStateOf(NewComplaintPositions(productId = "100007", amountToReturn = 2.0, reason = ComplaintReason(name = "Uszkodzenie")), referentialEqualityPolicy())
        val page = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { NewComplaintProduct(newComplaintPosition = position.value) } }
        settle()
        assertTrue(page.text(), "2 szt." in page.text())
        position.value = position.value.copy(amountToReturn = 5.0)
        settle()
        assertTrue(page.text(), "5 szt." in page.text())
    }

    /** The wizard's address is among the pages a sales representative's deep links are not let into. */
    @Test
    fun aSalesRepresentativeIsKeptOutOfTheWizard() {
        signIn(salesRep = true)
        assertTrue(koin.get<UserService>().isSalesRepresentative.value)
        assertTrue(openedByDeepLink("newComplaintScreen") is PageNotFoundScreen)
    }

    /** The screen the app's deep-link service navigates to for a page's address. */
    private fun openedByDeepLink(page: String): Any? {
        var opened: Any? = null
        koin.get<DeeplinksService>().invoke(Uri.parse("${Cfg.deepLinkUri}?page=$page"), Unit) { opened = it.action }
        return opened
    }
}
