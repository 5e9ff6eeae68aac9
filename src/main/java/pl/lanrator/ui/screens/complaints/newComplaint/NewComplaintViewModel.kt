package pl.lanrator.ui.screens.complaints.newComplaint

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import cafe.adriel.voyager.core.model.screenModelScope
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.data.complaints.ComplaintPresentProducts
import pl.lanrator.data.complaints.ComplaintProduct
import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.data.contact.Contact
import pl.lanrator.domain.database.dao.ContactsDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiHurtFiles
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.ComplaintStep3Section

@Factory
class NewComplaintViewModel(
    private val api: ApiHurt,
    private val apiFiles: ApiHurtFiles,
    private val userService: UserService,
    private val contactDao: ContactsDao,
    private val context: Context,
) : HurtModel,
    KoinComponent {

    /**
     * Writes go through _state only, and state exposes a read-only view.
     */
    private val _state = MutableStateFlow(NewComplaintsState())
    val state = _state.asStateFlow()

    private var oldSelectedProductId =
        MutableStateFlow<String?>(null) // Needed to control refreshing documents

    /**
     * True whenever the stored product id differs from the current selection. With
     * SharingStarted.Lazily, it stays false until first collected.
     */
    private val refreshDouments: StateFlow<Boolean> = combine(_state, oldSelectedProductId) { state, old ->
        old != state.productSelected?.productId
    }.stateIn(screenModelScope, SharingStarted.Lazily, false)

    private var oldSelectedDocumentId =
        MutableStateFlow<String?>(null) // Needed to control refreshing products

    /**
     * Same rule as refreshDouments, but it compares the selected document number.
     */
    private val refreshProducts: StateFlow<Boolean> = combine(_state, oldSelectedDocumentId) { state, old ->
        old != state.documentNumberSelected
    }.stateIn(screenModelScope, SharingStarted.Lazily, false)

    private val customersService = MutableStateFlow<Contact?>(null)

    private val originalProducts = MutableStateFlow<List<ComplaintProduct>>(emptyList())
    private val originalDocuments = MutableStateFlow<List<String>>(emptyList())
    private val originalTypes = MutableStateFlow<List<ComplaintTypeItem>?>(null)

    private var pagination =
        MutableStateFlow(ComplaintPagination())

    private val requestedPhrase = Channel<Pair<String, Boolean>>()

    private var step3FirstSections = MutableStateFlow<List<ComplaintStep3Section>>(listOf())
    private var complaintTransactionGUID = MutableStateFlow("")
    private val presentProducts = MutableStateFlow<List<ComplaintPresentProducts>>(listOf())
    private val lastSelectedComplaintPhotoType = MutableStateFlow<ComplaintPhotoType?>(null)
    private val apiKind = MutableStateFlow<ComplaintKind?>(null)

    private fun addProductToComplaint(onDone: () -> Unit) {
        // Matches the selected product by productId in the loaded list. With no match, nothing is
        // added.
        state.value.product.value?.firstOrNull { it.productId == state.value.productSelected?.productId }
            ?.let { product ->
                _state.update { current ->
                    current.copy(
                        newComplaintPositions = current.newComplaintPositions.plus(
                            product.copy(
                                documentNumberSelected = current.documentNumberSelected,
                                amountToReturn = if (current.selectedComplaintType?.isPriceType() == true) {
                                    // Price complaints always return the amount on the document
                                    // and ignore the amount typed by the user.
                                    product.amountOnDocument
                                } else {
                                    // Accepts a decimal comma, so "2,5" becomes 2.5. Text that
                                    // cannot be parsed gives null instead of throwing.
                                    current.amountToReturn.value?.replace(",", ".")?.toDoubleOrNull()
                                },
                                amountOnDocument = product.amountOnDocument,
                                numberOfBottles = current.numberOfBottles.value?.roundToInt(),
                                numberOfTransporters = current.numberOfTransporters.value?.roundToInt(),
                                netValue = product.netValue,
                                requestedNetPrice = current.requestedNetPrice.value?.preparePriceString(),
                                netInvoicePrice = current.netInvoicePrice.value?.preparePriceString(),
                                reasonSelected = current.reasonSelected,
                                photos = (current.photosGoods.value.orEmpty() + current.photosLabel.value.orEmpty() + current.photosTemperatureMonitoring.value.orEmpty()).map { it.apiResponse },
                                expiryDate = current.expiryDate.value,
                                reasonDescription = current.reasonDescription.value,
                                selectedComplaintType = current.selectedComplaintType,
                                phoneNumber = current.phoneNumber.value,
                                numberOfPackages = current.numberOfPackages.value?.roundToInt()
                            )
                        )
                    )
                }
            }
        // Runs even when no product matched, so callers move on without a new position.
        onDone()
    }

    private fun backToBaseForm() {
        // Clears every per-position field and hides it, including its error. The product, document
        // and existing positions stay as they are.
        update {
            copy(
                searchPhrase = "",
                reason = reason.copy(value = emptyList(), isVisible = false, errorMessage = null),
                reasonSelected = null,
                amountToReturn = amountToReturn.copy(value = null, isVisible = false, errorMessage = null),
                numberOfBottles = numberOfBottles.copy(value = null, isVisible = false, errorMessage = null),
                numberOfTransporters = numberOfTransporters.copy(value = null, isVisible = false, errorMessage = null),
                expiryDate = expiryDate.copy(value = null, isVisible = false, errorMessage = null),
                reasonDescription = reasonDescription.copy(value = null, isVisible = false, errorMessage = null),
                requestedNetPrice = requestedNetPrice.copy(value = null, isVisible = false, errorMessage = null),
                netInvoicePrice = netInvoicePrice.copy(value = null, isVisible = false, errorMessage = null),
                photosLabel = photosLabel.copy(value = listOf(), isVisible = false, errorMessage = null),
                photosTemperatureMonitoring = photosTemperatureMonitoring.copy(value = listOf(), isVisible = false, errorMessage = null),
                photosGoods = photosGoods.copy(value = listOf(), isVisible = false, errorMessage = null),
                ultraFreshValue = ultraFreshValue.copy(value = null, isVisible = false, errorMessage = null),
                phoneNumber = phoneNumber.copy(value = null, isVisible = false, errorMessage = null),
                numberOfPackages = numberOfPackages.copy(value = null, isVisible = false, errorMessage = null)
            )
        }
    }

    // Compresses the bitmap as JPEG, lowering the quality in steps of 5 until it fits maxFileSize
    @Throws(FileNotFoundException::class)
    private fun bitmapToUri(bitmap: Bitmap, photoName: String, initialQuality: Int, maxFileSize: Double): Uri {
        // Starts at initialQuality and only steps down, so a bitmap that already fits is
        // compressed once.
        var quality = initialQuality
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        while (stream.size() > maxFileSize) {
            quality -= 5
            // Clears the buffer so the size check sees only the latest encoding, not earlier ones
            // added together.
            stream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
        // The file name comes only from photoName, so the same name overwrites the earlier file in
        // filesDir.
        val file = File(context.filesDir, "$photoName.jpg")
        val outputStream = FileOutputStream(file)
        outputStream.write(stream.toByteArray())
        outputStream.close()
        return Uri.fromFile(file)
    }

    private fun computeTransportersValue(
        amountToReturnValue: Double,
        bottlesPerTransport: Int,
        amountTransportersToReturn: Int,
    ): Double {
        // Rounds up, so a partly filled carrier still counts as one. For example, 25 bottles with
        // 12 per carrier gives 3. A bottlesPerTransport of zero makes BigDecimal throw
        // ArithmeticException.
        val transporters = BigDecimal.valueOf(amountToReturnValue)
            .divide(BigDecimal(bottlesPerTransport), 0, RoundingMode.CEILING)
        // Surplus complaints keep the full rounded-up count. Other types are capped at
        // amountTransportersToReturn, so 3 needed with 2 available gives 2.
        return if (state.value.selectedComplaintType?.isSurplus() == true) {
            transporters.toDouble()
        } else {
            transporters.min(BigDecimal(amountTransportersToReturn)).toDouble()
        }
    }

    companion object
}
