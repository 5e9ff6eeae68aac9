/*
 * Drives a multi-step complaint form by keeping one NewComplaintsState in a MutableStateFlow and
 * replacing it through copy-based updates. Complaint types come first from fetchComplaintTypes.
 * Documents and products are then loaded from ApiHurt using apiKind, which updateApiKind must set
 * first, and product searches pass through a channel that only the collector started in init
 * drains. Choosing a document, product and reason lets refreshFormFields decide which inputs are
 * visible and required. validateProduct sends the entered values and appends a position on
 * success. Photos are copied, shrunk when large, uploaded through ApiHurtFiles under
 * complaintTransactionGUID, and kept in one list per photo type.
 */
package pl.lanrator.ui.screens.complaints.newComplaint

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.core.graphics.scale
import androidx.core.net.toFile
import androidx.core.net.toUri
import cafe.adriel.voyager.core.model.screenModelScope
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.complaints.ComplaintAttachmentType
import pl.lanrator.data.complaints.ComplaintFormField
import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.data.complaints.ComplaintPresentProducts
import pl.lanrator.data.complaints.ComplaintProduct
import pl.lanrator.data.complaints.ComplaintProductValidateRequest
import pl.lanrator.data.complaints.ComplaintProductValidateRequestItem
import pl.lanrator.data.complaints.ComplaintReason
import pl.lanrator.data.complaints.ComplaintShippingCondition
import pl.lanrator.data.complaints.ComplaintSurplusProductSearchRequest
import pl.lanrator.data.complaints.ComplaintTypeDetails
import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.data.complaints.SendComplaintPhotoResponse
import pl.lanrator.data.contact.Contact
import pl.lanrator.domain.database.dao.ContactsDao
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiHurtFiles
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState.RequireFieldsApiSymbol
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState.RequireFieldsApiSymbol.*
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.ComplaintType
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree.ComplaintStep3Section
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions
import timber.log.Timber

@Factory
class NewComplaintViewModel(
    internal val api: ApiHurt,
    private val apiHurtFiles: ApiHurtFiles,
    internal val userService: UserService,
    private val contactsDao: ContactsDao,
    private val context: Context,
) : HurtModel,
    KoinComponent {

    /**
     * Single source of truth for the form; every change goes through _state.update or the update
     * helper, so each change is applied atomically to the latest value.
     */
    internal val _state = MutableStateFlow(NewComplaintsState())
    val state = _state.asStateFlow()

    /**
     * Product id that documents were last loaded for; refreshDocumentsAndLastSelectedProduct
     * writes it and refreshDouments compares against it.
     */
    private var oldSelectedProductId =
        MutableStateFlow<String?>(null) // Needed to control refreshing documents

    /**
     * True while the selected product differs from the one documents were last fetched for.
     * Example: old is null and product A is picked, so it is true; after
     * refreshDocumentsAndLastSelectedProduct stores A it turns false. Lazily starts on the first
     * collector, with false until then.
     */
    val refreshDouments: StateFlow<Boolean> = combine(_state, oldSelectedProductId) { state, old ->
        old != state.productSelected?.productId
    }.stateIn(screenModelScope, SharingStarted.Lazily, false)

    /**
     * Document number that products were last loaded for; only refreshOldSelectedDocument writes
     * it.
     */
    private var oldSelectedDocumentId =
        MutableStateFlow<String?>(null) // Needed to control refreshing products

    /**
     * True while the selected document differs from oldSelectedDocumentId, by the same comparison
     * as refreshDouments.
     */
    val refreshProducts: StateFlow<Boolean> = combine(_state, oldSelectedDocumentId) { state, old ->
        old != state.documentNumberSelected
    }.stateIn(screenModelScope, SharingStarted.Lazily, false)

    /**
     * Filled once by init from the contacts database.
     */
    val customersService = MutableStateFlow<Contact?>(null)

    /**
     * Unfiltered product list from the last refreshOriginalProducts call; local searches always
     * filter from here, so a shorter phrase widens results again.
     */
    private val originalProducts = MutableStateFlow<List<ComplaintProduct>>(emptyList())
    /**
     * Unfiltered document numbers from the last refreshDocuments call; documentSearch filters from
     * this list.
     */
    private val originalDocuments = MutableStateFlow<List<String>>(emptyList())
    /**
     * Step-one type list kept for restoring; null until fetchComplaintTypes succeeds and set back
     * to null when it fails.
     */
    private val originalTypes = MutableStateFlow<List<ComplaintTypeItem>?>(null)

    /**
     * skip holds a page index, not an item offset; the surplus search multiplies it by size.
     */
    private var pagination =
        MutableStateFlow(ComplaintPagination())

    /**
     * Rendezvous channel of phrase and reset flag: send suspends until the collector launched in
     * init takes the value, so productsSearch waits forever if init was never called.
     */
    private val requestedPhrase = Channel<Pair<String, Boolean>>()

    /**
     * One section per ComplaintTypeDetails entry, rebuilt by prepareStep3Sections.
     */
    var step3FirstSections = MutableStateFlow<List<ComplaintStep3Section>>(listOf())
    /**
     * Empty until generateTransactionGUID runs; sent with every photo upload and with validation
     * so the server can tie them together.
     */
    internal var complaintTransactionGUID = MutableStateFlow("")
    /**
     * Products that checkProductsInExistingComplaints found already present in complaints; a
     * non-empty list opens the WITH_DOCUMENTS dialog.
     */
    val presentProducts = MutableStateFlow<List<ComplaintPresentProducts>>(listOf())
    /**
     * Decides which photo list addPhoto appends to; when it is null, uploads are tagged INVALID
     * and not listed.
     */
    private val lastSelectedComplaintPhotoType = MutableStateFlow<ComplaintPhotoType?>(null)
    /**
     * Type of the API calls (normal, fresh, central warehouse); null makes refreshOriginalProducts
     * and refreshDocuments return early, and other calls fall back to UNKNOWN.
     */
    internal val apiKind = MutableStateFlow<ComplaintKind?>(null)

    /**
     * Builds a position from the selected product and current field values. If the selected id is
     * not in the loaded list, nothing is added, but onDone still runs.
     */
    private fun addProductToComplaint(onDone: () -> Unit) {
        // Looks the product up in the currently shown list, so a product that a later search
        // removed from that list is not found.
        state.value.product.value?.firstOrNull { it.productId == state.value.productSelected?.productId }
            ?.let { product ->
                _state.update { current ->
                    current.copy(
                        newComplaintPositions = current.newComplaintPositions.plus(
                            product.copy(
                                invoiceNumber = current.documentNumberSelected,
                                amountToReturn = if (current.selectedComplaintType?.isPriceType() == true) {
                                    // Price complaints return the whole document quantity
                                    // regardless of what was typed.
                                    product.amountOnDocument
                                } else {
                                    // The typed text accepts a decimal comma: "2,5" becomes 2.5,
                                    // and unparsable text gives null.
                                    current.amountToReturn.value?.replace(",", ".")?.toDoubleOrNull()
                                },
                                amountOnDocument = product.amountOnDocument,
                                amountBottlesToReturn = current.numberOfBottles.value?.roundToInt(),
                                amountTransportersToReturn = current.numberOfTransporters.value?.roundToInt(),
                                netValue = product.netValue,
                                requestedNetValue = current.requestedNetPrice.value?.let { preparePriceString(it) },
                                documentValue = current.netInvoicePrice.value?.let { preparePriceString(it) },
                                reason = current.reasonSelected,
                                attachedPhotos = (current.photosGoods.value.orEmpty() + current.photosLabel.value.orEmpty() + current.photosTemperatureMonitoring.value.orEmpty()).map { it.apiResponse },
                                expiryDate = current.expiryDate.value,
                                reasonDescription = current.reasonDescription.value,
                                complaintType = current.selectedComplaintType,
                                phoneNumber = current.phoneNumber.value,
                                numberOfPackages = current.numberOfPackages.value?.roundToInt()
                            )
                        )
                    )
                }
            }
        // Runs synchronously after the state change, so callers see the new position already in
        // place.
        onDone()
    }

    /**
     * Empties and hides every per-product field and clears its API error, while the document,
     * product, selected type and added positions stay. Photo lists become empty lists rather than
     * null.
     */
    private fun backToBaseForm() {
        update {
            copy(
                productsQuery = "",
                reason = reason.copy(value = emptyList(), visible = false, apiError = null),
                reasonSelected = null,
                amountToReturn = amountToReturn.copy(value = null, visible = false, apiError = null),
                numberOfBottles = numberOfBottles.copy(value = null, visible = false, apiError = null),
                numberOfTransporters = numberOfTransporters.copy(value = null, visible = false, apiError = null),
                expiryDate = expiryDate.copy(value = null, visible = false, apiError = null),
                reasonDescription = reasonDescription.copy(value = null, visible = false, apiError = null),
                requestedNetPrice = requestedNetPrice.copy(value = null, visible = false, apiError = null),
                netInvoicePrice = netInvoicePrice.copy(value = null, visible = false, apiError = null),
                photosLabel = photosLabel.copy(value = listOf(), visible = false, apiError = null),
                photosTemperatureMonitoring = photosTemperatureMonitoring.copy(value = listOf(), visible = false, apiError = null),
                photosGoods = photosGoods.copy(value = listOf(), visible = false, apiError = null),
                ultraFreshValue = ultraFreshValue.copy(value = null, visible = false, apiError = null),
                phoneNumber = phoneNumber.copy(value = null, visible = false, apiError = null),
                numberOfPackages = numberOfPackages.copy(value = null, visible = false, apiError = null)
            )
        }
    }

    // Compresses the bitmap as JPEG, lowering the quality in steps of 5 until it fits maxFileSize
    @Throws(FileNotFoundException::class)
    private fun bitmapToUri(bitmap: Bitmap, photoName: String, initialQuality: Int, maxFileSize: Double): Uri {
        // Each pass recompresses the whole bitmap. Example: starting at 70 with an output still
        // too large, it tries 65, then 60, and stops at the first quality whose size is no more
        // than maxFileSize.
        var quality = initialQuality
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        while (stream.size() > maxFileSize) {
            quality -= 5
            // reset discards the previous attempt so size() measures only the new encoding.
            stream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        }
        // Always writes to filesDir as photoName plus ".jpg", replacing any file of that name, and
        // returns a file Uri that sendSinglePhoto can turn back into a File.
        val file = File(context.filesDir, "$photoName.jpg")
        val outputStream = FileOutputStream(file)
        outputStream.write(stream.toByteArray())
        outputStream.close()
        return Uri.fromFile(file)
    }

    /**
     * Number of carriers needed for a bottle count, rounded up. The divisor must not be zero,
     * because BigDecimal.divide then throws ArithmeticException.
     */
    private fun computeTransportersValue(
        amountToReturnValue: Double,
        bottlesPerTransport: Int,
        amountTransportersToReturn: Int,
    ): Double {
        // Ceiling division with scale 0: 25 bottles at 12 per carrier gives 3 carriers, not 2.
        val transporters = BigDecimal.valueOf(amountToReturnValue)
            .divide(BigDecimal(bottlesPerTransport), 0, RoundingMode.CEILING)
        // Surplus complaints return the computed count as is, with no cap from the document.
        return if (state.value.selectedComplaintType?.isSurplus() == true) {
            transporters.toDouble()
        } else {
            // Other types are capped by the carriers available on the product: 3 computed with 2
            // available gives 2.
            transporters.min(BigDecimal(amountTransportersToReturn)).toDouble()
        }
    }

    // Returns the new file inside cache/attachments together with its generated name prefix
    private fun Context.createImageFile(): Pair<File, String> {
        // Only a path is built here; the jpg itself is not created, so whoever receives the Uri
        // writes it.
        val cacheDir = File(this.cacheDir, "attachments");

        if (!cacheDir.exists()) {
            // mkdir creates one level, which is enough because cacheDir already exists.
            cacheDir.mkdir()
        }

        // The timestamp's colons are stripped on the next line, so the name holds only digits and
        // underscores.
        val timestamp: String = SimpleDateFormat("yyyy_MM_dd_HH:mm:ss").format(Date())
        val imageFileName: String = "JPEG_${timestamp.replace(":", "")}_"

        // A UUID without dashes follows the prefix, so two calls in the same second still get
        // different files.
        val storageDir: File = File(this.cacheDir, "attachments/"+imageFileName+UUID.randomUUID().toString().replace("-", "")+".jpg")
        return Pair(storageDir, imageFileName)
    }

    /**
     * A null id sends an empty list, because listOfNotNull drops it. Any exception becomes a false
     * success flag instead of crashing the coroutine.
     */
    private fun deletePhoto(imageId: String?, onDone: (Boolean) -> Unit) {
        screenModelScope.launch {
            val result = runCatching { api.deleteComplaintPhoto(listOfNotNull(imageId)) }
            onDone(result.isSuccess)
        }
    }

    /**
     * Example photos are used only for fresh complaints; for other kinds the existing previews
     * stay untouched.
     */
    private fun fetchPreviewPhotos() {
        screenModelScope.launch {
            if (apiKind.value != ComplaintKind.FRESH) {
                return@launch
            }

            // A failed call leaves res null, and then all three preview lists are set to null.
            val res = runCatching { api.getComplaintPhotosPreview() }.getOrNull()

            _state.update { state ->
                state.copy(
                    photoPreviewExamples = NewComplaintsState.PhotoPreviewExamples(
                        res?.article?.filter { !it.url.isNullOrEmpty() },
                        res?.label?.filter { !it.url.isNullOrEmpty() },
                        res?.temperatureMonitoring?.filter { !it.url.isNullOrEmpty() }
                    )
                )
            }
        }
    }

    // Sums the amounts to return of all positions with the same product id
    private fun List<NewComplaintPositions>.filterAlreadyUsed(productToCompare: NewComplaintPositions?): Double {
        // Example: positions for product X with amounts 2.0 and null sum to 2.0. A null
        // productToCompare matches positions whose productId is null.
        return this
            .filter { it.productId == productToCompare?.productId }
            .sumOf{
                it.amountToReturn ?: 0.0
            }
    }

    /**
     * First field whose server symbol matches; a symbol the server did not send gives null, which
     * callers treat as a hidden field.
     */
    private fun List<ComplaintFormField>.getByType(type: NewComplaintsState.RequireFieldsApiSymbol): ComplaintFormField? {
        return this.firstOrNull { it.symbol == type.apiSymbol };
    }

    /**
     * Resolves the type from the path's extension, using fallback whenever no type is known or the
     * lookup throws.
     */
    private fun File.getMimeType(
        fallback: String = "image/*"
    ): String {
        return try {
            val url = toString()
            // getFileExtensionFromUrl works on URL syntax and can fail on characters it does not
            // accept in a path; the branch below covers that.
            val ext = MimeTypeMap.getFileExtensionFromUrl(url)

            val mimeType = if (ext != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.lowercase())
            } else null

            if (mimeType != null) {
                mimeType
            } else {
                // Second try uses everything after the first dot in the full path, which only
                // helps when no other dot precedes the extension.
                val last = if (url.indexOf(".") != -1) MimeTypeMap.getSingleton().getMimeTypeFromExtension(url.substring(url.indexOf(".")+1)) else null;
                last ?: fallback
            }
        } catch (e: Exception) {
            Timber.tag("FILE").e(e.toString())
            fallback
        }
    }

    /**
     * Runs inside collectLatest, so a newer phrase cancels this call while it is suspended.
     * dataIsLoading stays true until the list is written.
     */
    internal suspend fun handleProductPhrase(phrase: String, resetProducts: Boolean) {
        if (resetProducts) {
            // A new search starts from page 0; an append keeps the page that
            // productsSearchWithPagination already advanced.
            pagination.update { current ->
                current.copy(skip = 0)
            }
        }
        _state.update {
            it.copy(dataIsLoading = true)
        }

        // Non-surplus types filter the loaded products locally by id or name, case-insensitively;
        // an empty phrase keeps everything and the page index is unused.
        val products = if (_state.value.selectedComplaintType?.isSurplus() != true) {
            val q = phrase.lowercase()

            originalProducts.value.filter { p ->
                listOf(
                    p.id?.lowercase(),
                    p.name?.lowercase(),
                ).any { it?.contains(q) == true }
            }
        } else {
            // Surplus products come only from the server search, and an empty phrase shows none.
            if (phrase.length < 1) {
                emptyList()
            } else {
                // With no apiKind the request is sent with the UNKNOWN kind.
                val kind = apiKind.value ?: ComplaintKind.UNKNOWN;

                // Offset is page times size: with size 20 and page 2 the request skips 40 items.
                val res = runCatching {
                    api.getComplaintSurplusProducts(kind.apiValue, userService.contractorId, ComplaintSurplusProductSearchRequest(
                        deliveryNumber = null,
                        invoiceNumber = _state.value.documentNumberSelected,
                        daysNumber = null,
                        search = phrase,
                        size = pagination.value.size,
                        skip = pagination.value.skip * pagination.value.size
                    ))
                }
                    .onFailure { it.printStackTrace() }
                    .getOrNull()

                // A failed request yields an empty page, so an append leaves the shown list as it
                // was.
                res?.products ?: emptyList()
            }
        }

        _state.update {
            it.copy(
                product = it.product.copy(
                    value = when(resetProducts) {
                        // A reset replaces the list with the mapped results.
                        true -> mapToComplaintPositions(products)
                        // Only surplus searches append pages; a local filter replaces the list
                        // even when paging asked for more.
                        false -> if (_state.value.selectedComplaintType?.isSurplus() == true) {
                            (_state.value.product.value ?: emptyList()) + mapToComplaintPositions(products)
                        } else {
                            mapToComplaintPositions(products);
                        }
                    },
                ),
                dataIsLoading = false,
            )
        }
    }

    /**
     * An empty list leaves no reason selected.
     */
    private fun selectFirstReason(list: List<ComplaintReason>, state: NewComplaintsState): NewComplaintsState {
        return state.copy(
            reasonSelected = list.firstOrNull()
        );
    }

    /**
     * Clears only the offered type list; the selected type is left as it was.
     */
    private fun clearComplaintTypeFields(state: NewComplaintsState): NewComplaintsState {
        return state.copy(
            complaintType = state.complaintType.copy(
                value = null
            ),
        )
    }

    /**
     * The pair's first item becomes the selection and the second becomes the offered list.
     */
    private fun withComplaintTypes(pair: Pair<ComplaintTypeItem?, List<ComplaintTypeItem>>, state: NewComplaintsState): NewComplaintsState {
        return state.copy(
            complaintType = state.complaintType.copy(
                value = pair.second,
            ),
            selectedComplaintType = pair.first
        );
    }

    /**
     * The product's quantity becomes the amount still returnable and documentQuantity the amount
     * on the document; bottle and carrier counts are rounded to whole numbers, and a null
     * ultra-fresh flag counts as false.
     */
    private fun mapToComplaintPositions(products: List<ComplaintProduct>): List<NewComplaintPositions> {
        return products.map {
            NewComplaintPositions(
                productId = it.id,
                productName = it.name,
                amountToReturn = it.quantity,
                amountOnDocument = it.documentQuantity,
                amountBottlesToReturn = it.bottlesQuantity?.roundToInt(),
                amountTransportersToReturn = it.carriersQuantity?.roundToInt(),
                bottlesPerTransport = it.bottlesPerTransport,
                netValue = it.price,
                measureUnit = it.measurementUnit,
                productImage = it.pimUrl,
                isUltraFresh = it.isUltraFresh == true,
                isCentralWarehouse = it.shippingCondition == ComplaintShippingCondition.CENTRAL_WAREHOUSE,
            )
        }
    }

    /**
     * Sends the file's bytes under the given form key with its own file name and a MIME type
     * guessed from its path.
     */
    private fun prepareImageRequestBody(
        file: File,
        fileKey: String
    ): MultipartBody.Part {
        val requestBody = file.asRequestBody(file.getMimeType().toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(fileKey, file.name, requestBody)
    }

    /**
     * Strips the currency text and accepts a decimal comma: "12,50 zł" gives 12.5, and anything
     * unparsable gives null.
     */
    private fun preparePriceString(s: String): Double? {
        return s
            .replace("zł", "")
            .trim()
            .toString()
            .replace(",", ".")
            .toDoubleOrNull()
    }

    /**
     * Does nothing until apiKind is set. A failed call empties originalProducts, so the list then
     * shows no products.
     */
    private suspend fun refreshOriginalProducts() {
        val apiKindValue = apiKind.value ?: return
        originalProducts.value = runCatching {
           api.getComplaintDetailsProducts(
                type = apiKindValue.apiValue,
                contractorId = userService.contractorId,
                documentId = _state.value.documentNumberSelected,
                complaintTypeId = _state.value.let {
                    // Fresh product types send the id of the chosen fresh subtype; all other types
                    // send their own id.
                    val complaintTypeId =
                        if (it.selectedComplaintType?.complaintType == ComplaintType.FRESH_PRODUCTS) {
                            it.selectedComplaintTypesFresh?.id
                        } else {
                            it.selectedComplaintType?.id
                        }
                    complaintTypeId
                }
            )
        }.onFailure { it.printStackTrace() }.getOrNull() ?: emptyList()
        // Surplus types start empty because their products come only from handleProductPhrase.
        _state.update {
            it.copy(
                product = it.product.copy(
                    value = if (_state.value.selectedComplaintType?.isSurplus() == true) emptyList() else mapToComplaintPositions(originalProducts.value)
                )
            )
        }
    }

    /**
     * Does nothing until apiKind is set; filters by the selected product when there is one, and
     * uses the same type-id rule as refreshOriginalProducts.
     */
    private suspend fun refreshDocuments() {
        val apiKindValue = apiKind.value ?: return
        val response = runCatching {
            api.getComplaintDetailsDocuments(
                type = apiKindValue.apiValue,
                contractorId = userService.contractorId,
                productId = _state.value.productSelected?.productId,
                complaintTypeId = _state.value.let {
                    val complaintTypeId =
                        if (it.selectedComplaintType?.complaintType == ComplaintType.FRESH_PRODUCTS) {
                            it.selectedComplaintTypesFresh?.id
                        } else {
                            it.selectedComplaintType?.id
                        }
                    complaintTypeId
                }
            )
        }.onFailure { it.printStackTrace() }.getOrNull()

        // A failed call leaves an empty list, which also drops any earlier documentSearch filter.
        val documents = response?.items ?: emptyList()
        // Documents without a number are skipped.
        originalDocuments.value = documents.mapNotNull { it.documentNumber }
        _state.update {
            it.copy(
                documentNumber = it.documentNumber.copy(value = originalDocuments.value)
            )
        }
    }

    // On success drops the photo from its list, otherwise shows the delete error dialog.
    private fun removePhotoState(
        type: ComplaintPhotoType,
        it: NewComplaintViewModel,
        photoField: NewComplaintsState.PhotoField?,
        isNetworkPhoto: Boolean
    ) {
        // isNetworkPhoto carries the success flag from deletePhoto, not a property of the photo.
        if (isNetworkPhoto) {
            when (type) {
                ComplaintPhotoType.PRODUCT_PHOTO -> {
                    val photos =
                        it._state.value.photosGoods.value?.filter { it.apiResponse.imageId != photoField?.apiResponse?.imageId }

                    it._state.update {
                        it.copy(
                            photosGoods = it.photosGoods.copy(
                                value = photos
                            )
                        )
                    }
                }

                ComplaintPhotoType.LABEL_PHOTO -> {
                    val photos =
                        it._state.value.photosLabel.value?.filter { it.apiResponse.imageId != photoField?.apiResponse?.imageId }

                    it._state.update {
                        it.copy(
                            photosLabel = it.photosLabel.copy(
                                value = photos
                            )
                        )
                    }
                }

                ComplaintPhotoType.TEMPERATURE_MONITORING_PHOTO -> {
                    val photos =
                        it._state.value.photosTemperatureMonitoring.value?.filter { it.apiResponse.imageId != photoField?.apiResponse?.imageId }

                    it._state.update {
                        it.copy(
                            photosTemperatureMonitoring = it.photosTemperatureMonitoring.copy(
                                value = photos
                            )
                        )
                    }
                }

                // INVALID photos are never listed, so there is nothing to remove.
                ComplaintPhotoType.INVALID -> {}
            }
        } else {
            // A failed server delete keeps the photo listed and only raises the dialog.
            it._state.update {
                it.copy(
                    visibleDialog = NewComplaintsState.VisibleDialog.PHOTO_DELETE_ERROR
                )
            }
        }
    }

    /**
     * Clears the three photo lists locally without any API call; server deletion goes through
     * deleteAllPhotos.
     */
    internal fun removeAllPhotoOnUI() {
        update {
            copy(
                photosGoods = state.value.photosGoods.copy(value = emptyList()),
                photosTemperatureMonitoring = state.value.photosTemperatureMonitoring.copy(value = emptyList()),
                photosLabel = state.value.photosLabel.copy(value = emptyList()),
            )
        }
    }

    /**
     * Same effect as updateLastSelectedComplaintPhotoType; call it before addPhoto so the upload
     * lands in the right list.
     */
    fun setLastSelectedComplaintPhotoType(photoType: ComplaintPhotoType) {
        lastSelectedComplaintPhotoType.value = photoType
    }

    /**
     * Uploads one photo as multipart parts. The given file is used when present; otherwise
     * imageUri is converted with toFile, which accepts only file-scheme Uris.
     */
    private fun sendSinglePhoto(
        photoType: ComplaintPhotoType,
        imageUri: Uri,
        image: File? = null,
        onDone: (SendComplaintPhotoResponse) -> Unit,
    ) {
        screenModelScope.launch {
            val allItems = state.value.product.value ?: emptyList()
            val selectedProduct = allItems.find { it.productId == state.value.productSelected?.productId }
            val response = runCatching {
                // Each text value is sent as its own part; the product id and the reason symbol
                // become empty strings when nothing is selected.
                apiHurtFiles.sendComplaintPhoto(
                    image = prepareImageRequestBody(image ?: imageUri.toFile(), "Image"),
                    photoType = photoType.apiValue.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    productId = _state.value.productSelected?.productId.orEmpty().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    transactionId = complaintTransactionGUID.value.toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    attachmentType = ComplaintAttachmentType.ORIGINAL.apiValue.toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    symbol = _state.value.reasonSelected?.symbol.orEmpty().toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                    isFresh = (_state.value.selectedComplaintType?.complaintApiKind == ComplaintKind.FRESH).toString()
                        .toRequestBody("multipart/form-data".toMediaTypeOrNull()),
                )
            }.onFailure { it.printStackTrace() }.getOrNull()
            // A failure, a missing imageId or missing urls shows PHOTO_SEND_ERROR and skips
            // onDone, so the photo is never listed.
            if (response == null || response.imageId.isNullOrEmpty() || response.imageUrls == null) {
                _state.update { it.copy(visibleDialog = NewComplaintsState.VisibleDialog.PHOTO_SEND_ERROR) }
            } else {
                onDone(response)
            }
        }
    }

    /**
     * Narrows the current type list, read from state.value rather than prevState, by dropping the
     * fresh-products entry.
     */
    private fun setComplaintsNormalTypesInStep2(prevState: NewComplaintsState): NewComplaintsState {
        return prevState.copy(
            complaintType = prevState.complaintType.copy(
                value = state.value.complaintType.value?.filter { it.complaintType != ComplaintType.FRESH_PRODUCTS },
            ),
        )
    }

    /**
     * Replaces the offered types with the fresh subtypes and carries the chosen fresh subtype
     * over.
     */
    private fun setComplaintsTypesForFreshInStep2(prevState: NewComplaintsState): NewComplaintsState {
        return prevState.copy(
            complaintType = prevState.complaintType.copy(value = state.value.complaintTypesFresh),
            selectedComplaintTypesFresh = state.value.selectedComplaintTypesFresh,
        )
    }

    /**
     * Brings back the full list saved by fetchComplaintTypes, which is null if that fetch failed.
     */
    private fun setComplaintsTypesForStep1(prevState: NewComplaintsState): NewComplaintsState {
        return prevState.copy(
            complaintType = prevState.complaintType.copy(value = originalTypes.value),
        )
    }

    /**
     * Copies the picked content into filesDir under photoName first; that copy gives the size
     * check its length and is uploaded when the photo is small enough.
     */
    fun addPhoto(photoUri: Uri, photoName: String) {
        val inputStream = context.contentResolver.openInputStream(photoUri)
        val file = File(context.filesDir, photoName)

        inputStream.use { input ->
            file.outputStream().use { outputStream ->
                input?.copyTo(outputStream)
            }
        }

        val fileSize = file.length()

        var uri = file.toUri()
        // Read once here, so changing the type while an upload runs does not move this photo to
        // another list.
        val photoType = lastSelectedComplaintPhotoType.value ?: ComplaintPhotoType.INVALID

        // Runs only after a successful upload; an INVALID type returns the state unchanged, so
        // that photo is uploaded but never shown.
        val onDone = { response: SendComplaintPhotoResponse ->
            // The uploaded photo joins the list of its type, shown as a tag named after the file.
            val photo = NewComplaintsState.PhotoField(FilterTag(response.imageId.orEmpty(), name = photoName), response)
            update {
                when (photoType) {
                    ComplaintPhotoType.PRODUCT_PHOTO -> copy(photosGoods = photosGoods.copy(value = photosGoods.value.orEmpty() + photo))
                    ComplaintPhotoType.LABEL_PHOTO -> copy(photosLabel = photosLabel.copy(value = photosLabel.value.orEmpty() + photo))
                    ComplaintPhotoType.TEMPERATURE_MONITORING_PHOTO -> copy(photosTemperatureMonitoring = photosTemperatureMonitoring.copy(value = photosTemperatureMonitoring.value.orEmpty() + photo))
                    ComplaintPhotoType.INVALID -> this
                }
            }
        }

        // 1572864 bytes is 1.5 × 1024 × 1024. Larger photos are decoded again from the source Uri,
        // scaled to fit within 1280×720 keeping the aspect ratio, and re-encoded at quality 70 with
        // that size as the cap. The copy in filesDir is then not uploaded.
        if (fileSize > 1572864) { // more than 1.5M => 1572864 bytes
            val bitmap = context.contentResolver.openInputStream(photoUri).use { BitmapFactory.decodeStream(it) }
            // The smaller ratio keeps the aspect ratio: a 4000×3000 image gives min(0.32, 0.24) =
            // 0.24 and becomes 960×720.
            val ratio = min(1280f / bitmap.width, 720f / bitmap.height)
            val resized = bitmap.scale((bitmap.width * ratio).roundToInt(), (bitmap.height * ratio).roundToInt())

            val maxSize: Double = 1572864.0

            val availableSize = maxSize

            // The compressed copy is written as photoName plus ".jpg" in filesDir and uploaded
            // through its Uri.
            uri = bitmapToUri(resized, photoName, 70, availableSize)

            sendSinglePhoto(
                photoType = photoType,
                imageUri = uri,
                onDone = onDone,
            )
        } else {
            // Small photos are sent as copied, with no recompression.
            sendSinglePhoto(
                photoType = photoType,
                imageUri = uri,
                image = file,
                onDone = onDone,
            )
        }
    }

    /**
     * Estimates the ultra-fresh total and, when it reaches the contractor limit, requires original
     * photos of every kind. State is read after a 100 ms delay, and products that are not
     * ultra-fresh leave the state untouched.
     */
    fun calculateUltraFreshValue() {
        screenModelScope.launch {
            delay(100)
            val allItems = state.value.product.value ?: emptyList()
            val selectedProduct = allItems.find { it.productId == state.value.productSelected?.productId }
            if (selectedProduct == null) return@launch
            if (!selectedProduct.isUltraFresh) return@launch

            val selectedProducts = state.value.newComplaintPositions.filter { it.isUltraFresh }
            val ultraFreshLimitsValue = selectedProduct.netValue ?: 0.0
            // Added positions count amount times net price, with a missing amount counted as 1.
            val addedProductsValue = selectedProducts.sumOf { (it.amountToReturn ?: 1.0) * (it.netValue ?: 0.0) }
            val finalAmountToReturn = state.value.amountToReturn.value?.let { preparePriceString(it) } ?: 1.0
            // Example: price 10 with "3" typed gives 30, plus one added position of 2 at 5 gives
            // 40 in total.
            val newUltraFreshValue = (ultraFreshLimitsValue * finalAmountToReturn) + addedProductsValue

            // With no limit known the threshold is 0, so any total makes the photos required.
            val amount = state.value.ultraFreshComplaintLimit?.ultraFreshLimit ?: 0.0

            update {
                copy(
                    ultraFreshValue = ultraFreshValue.copy(
                        value = newUltraFreshValue,
                    ),
                    photosGoods = photosGoods.copy(
                        isRequiredOriginal = photosGoods.isRequiredOriginal || newUltraFreshValue >= amount,
                    ),
                    photosTemperatureMonitoring = photosTemperatureMonitoring.copy(
                        isRequiredOriginal = photosTemperatureMonitoring.isRequiredOriginal || newUltraFreshValue >= amount,
                    ),
                    photosLabel = photosLabel.copy(
                        isRequiredOriginal = photosLabel.isRequiredOriginal || newUltraFreshValue >= amount,
                    ),
                )
            }
        }
    }

    /**
     * Reads the server's list for the selected document, with an empty number when none is
     * selected. A failure counts as no products, and that branch also clears any other visible
     * dialog.
     */
    fun checkProductsInExistingComplaints() {
        screenModelScope.launch {
            presentProducts.value = runCatching {
                api.getComplaintPresentProducts((apiKind.value ?: ComplaintKind.UNKNOWN).apiValue, userService.contractorId, _state.value.documentNumberSelected.orEmpty())
            }.onFailure { it.printStackTrace() }.getOrNull() ?: emptyList()
            _state.update {
                it.copy(
                    visibleDialog = if (presentProducts.value.isNotEmpty()) NewComplaintsState.VisibleDialog.WITH_DOCUMENTS else null
                )
            }
        }
    }

    fun clearForm() {
        backToBaseForm()
    }

    fun clearNumberDocument() {
        // The document stays locked once any position has been added.
        if (_state.value.newComplaintPositions.isEmpty()) {
            update { copy(documentNumberSelected = null) }
        }
    }

    /**
     * Resets the fields first, then also drops the selected document and product.
     */
    fun clearWholeForm() {
        clearForm()
        update { copy(documentNumberSelected = null, productSelected = null) }
    }

    /**
     * The authority must match a FileProvider declared under packageName plus ".provider", or
     * getUriForFile throws IllegalArgumentException.
     */
    fun createAttachment() {
        val image = context.createImageFile()
        val uri = FileProvider.getUriForFile(
            context, context.packageName + ".provider",
            image.first
        )
        // Stores the content Uri for a capture and the name prefix from createImageFile.
        _state.update { it.copy(attachmentUri = uri, attachmentFileName = image.second) }

    }

    fun deleteAllPhotos(imageIds: List<String>? = null) {
        screenModelScope.launch {
            deleteAllPhotosBlock(imageIds)
        }
    }

    fun deleteProduct(confirm: Boolean = false, product: NewComplaintPositions? = null) {
        if (confirm) {
            // With confirm, the photos of productToDelete are deleted in their own coroutine,
            // launched before the product block; a missing product sends an empty id list.
            deleteAllPhotos(
                _state.value.productToDelete?.attachedPhotos?.mapNotNull { it.imageId } ?: emptyList())
        }
        screenModelScope.launch { deleteProductBlock(product, confirm) }
    }

    fun documentSearch(phrase: String) {
        screenModelScope.launch {
            _state.update { newState ->
                val documentsList = newState.documentNumber
                // Filtering always starts from originalDocuments, so a shorter phrase widens the
                // list again. Both the number and the phrase are lowercased before the contains check.
                val newList = originalDocuments.value.filter { it.lowercase().contains(phrase.lowercase()) }
                newState.copy(documentNumber = documentsList.copy(value = newList))
            }
        }
    }

    /**
     * Loads normal types, sorted and tagged NORMAL, and appends the FRESH entry when the
     * contractor allows fresh complaints; fresh subtypes are fetched only in that case. Any
     * failure in either call shows the ERROR dialog and leaves the state's lists unchanged.
     */
    suspend fun fetchComplaintTypes() {
        runCatching {
            val freshComplaintsEnabled =
                userService.contractor.value?.flags?.isComplaintsFreshAllowed ?: false
            val types =
                api.getComplaintTypes(ComplaintKind.NORMAL.apiValue, userService.contractorId)
                    .sortedWith(ComplaintTypeOrderComparator())
                    .map { it.copy(complaintApiKind = ComplaintKind.NORMAL) } +
                        listOfNotNull(
                            if (freshComplaintsEnabled) ComplaintTypeItem.FRESH
                            else null
                        )
            // Fresh subtypes use their own comparator and are tagged FRESH, so later calls can
            // tell the two groups apart by complaintApiKind.
            types to if (freshComplaintsEnabled)
                api.getComplaintTypes(ComplaintKind.FRESH.apiValue, userService.contractorId)
                    .sortedWith(ComplaintTypeItemOrderComparator())
                    .map { it.copy(complaintApiKind = ComplaintKind.FRESH) }
            else null
        }.onSuccess { (types, fresh) ->
            update {
                // Offered types and originalTypes are set together, so setComplaintsTypesForStep1
                // restores exactly this list.
                copy(complaintType = complaintType.copy(value = types), complaintTypesFresh = fresh)
            }
            originalTypes.value = types
        }.onFailure {
            update { copy(visibleDialog = NewComplaintsState.VisibleDialog.ERROR) }
            originalTypes.value = null
            it.printStackTrace()
        }
    }

    /**
     * Products load before documents; both return early until updateApiKind has set apiKind.
     */
    suspend fun fetchData() {
        refreshOriginalProducts()
        refreshDocuments()
    }

    /**
     * Hides products whose returnable amount is already used up by added positions; price types
     * keep every item.
     */
    fun filterProducts(items: List<NewComplaintPositions>): List<NewComplaintPositions> {
        val state = state.value

        fun filterAlreadyUsed(): List<NewComplaintPositions> {
            if (state.selectedComplaintType?.isPriceType() == true) {
                return items
            }
            return items.filter {
                // Example: amount 5.0 with positions of 3.0 and 2.0 already added gives 5 > 5,
                // which is false, so the product is hidden. A zero amount always stays, and a null
                // amount counts as 0 and is hidden once any amount is used.
                it.amountToReturn == 0.0 ||
                        (it.amountToReturn?.roundToInt() ?: 0) > _state.value.newComplaintPositions.filterAlreadyUsed(
                    it
                )
            }
        }

        return filterAlreadyUsed()
    }

    /**
     * Reasons already used for the selected product are removed, by equality of ComplaintReason.
     */
    fun filterReasons(): List<ComplaintReason> {
        val state = _state.value
        val listAlreadyAdded = state.newComplaintPositions
            .filter { it.productId == state.productSelected?.productId }
            .mapNotNull { it.reason }
        val filteredList = state.reason.value?.filter { it !in listAlreadyAdded } ?: emptyList()
        // A single remaining reason is selected automatically as a side effect of reading the
        // list.
        if (filteredList.size == 1) {
            update { copy(reasonSelected = filteredList.first()) }
        }
        return filteredList
    }

    fun generateTransactionGUID() {
        // Call before the first photo upload; a new id starts a new server-side grouping of
        // photos.
        complaintTransactionGUID.value = UUID.randomUUID().toString()
    }

    fun getUltraFreshInformation() {
        screenModelScope.launch {
            ultraFreshInformation()
        }
    }

    fun init() {
        screenModelScope.launch {
            // Support contact is read once from the local database.
            customersService.value = contactsDao.getCustomerSupport()
        }

        screenModelScope.launch {
            // collectLatest cancels an unfinished handleProductPhrase when a newer phrase arrives,
            // so only the last search writes its results.
            requestedPhrase.receiveAsFlow().collectLatest {
                initPhraseCollector(it)
            }
        }
    }

    override fun onDispose() {
        super.onDispose()
    }

    /**
     * Groups added positions by complaint type detail, keeping empty sections.
     */
    fun prepareStep3Sections() {
        step3FirstSections.update {
            ComplaintTypeDetails.entries.map { type ->
                val groupedNewPositions =
                    _state.value.newComplaintPositions.filter { it.complaintType?.type == type }

                ComplaintStep3Section(type = type, items = groupedNewPositions)
            }.sortedBy { it.items.isEmpty() }
        }
    }

    /**
     * Goes through the channel, so it suspends until init's collector takes the phrase.
     */
    fun productsSearch(phrase: String, resetProducts: Boolean = true) {
        screenModelScope.launch {
            requestedPhrase.send(phrase to resetProducts)
        }
    }

    /**
     * Loads the next page when the first visible row is within 15 rows of the end of the loaded
     * pages.
     */
    fun productsSearchWithPagination(firstVisibleItemIndex: Int) {
        val paginationSize = pagination.value.size
        // Load the next page once the visible position is within 15 items of the loaded end
        if(((pagination.value.skip + 1) * paginationSize) - firstVisibleItemIndex <= 15) {
            screenModelScope.launch {
                // The page advances before the search, so handleProductPhrase, which keeps the
                // page on an append, asks for the new offset.
                pagination.update {
                    it.copy(skip = it.skip + 1)
                }
                // Reuses the stored query and appends, which only adds rows for surplus types.
                productsSearch(_state.value.productsQuery, false)
            }
        }
    }

    fun refreshDocumentsAndLastSelectedProduct() {
        screenModelScope.launch {
            refreshDocuments()

            // Recording the product after the reload turns refreshDouments false until the
            // selection changes again.
            oldSelectedProductId.value = state.value.productSelected?.productId
        }
    }

    /**
     * Only reloads products; the document marker is updated separately by
     * refreshOldSelectedDocument.
     */
    fun refreshProductsAndLastSelectedDocument() {
        screenModelScope.launch {
            refreshOriginalProducts()
        }
    }

    fun refreshFormFields() {
        screenModelScope.launch {
            // Fields depend on both document and product, so nothing happens until both are
            // chosen.
            if (_state.value.documentNumberSelected == null
                || _state.value.productSelected?.productId == null
            ) return@launch
            val formFields = try {
                // With no reason selected, reason id 0 is sent.
                val result = api.getComplaintDetailsFields(
                    type = (apiKind.value ?: ComplaintKind.UNKNOWN).apiValue,
                    reason = _state.value.reasonSelected?.id ?: 0,
                    documentId = _state.value.documentNumberSelected.orEmpty(),
                    productId = _state.value.productSelected?.productId.orEmpty()
                )
                result
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
                // A failed request leaves fields null, so every field below becomes hidden and not
                // required.
                null
            }?.fields

            _state.update { state ->
                val photosFormField =
                    formFields?.getByType(PRODUCTS_PHOTOS)
                val photosLabelsField =
                    formFields?.getByType(LABEL_PHOTOS)
                val photosTemperatureFormField =
                    formFields?.getByType(TEMPERATURE_MONITORING_PHOTOS)

                val amountToReturnFormField = formFields?.getByType(AMOUNT_TO_RETURN)

                val selectedDate = formFields?.getByType(SELECTED_DATE)

                val reasonDescription = formFields?.getByType(DESCRIPTION_REASON)
                val invoicePrice = formFields?.getByType(INVOICE_PRICE)
                val requestedPrice = formFields?.getByType(REQUESTED_PRICE)
                val numberOfBottles = formFields?.getByType(RETURN_BOTTLES)
                val numberOfTransporters = formFields?.getByType(AMOUNT_TRANSPORTERS)
                val ultraFreshValue = formFields?.getByType(ULTRA_FRESH_VALUE)
                val phoneNumber = formFields?.getByType(PHONE_NUMBER)
                val numberOfPackages = formFields?.getByType(NUMBER_OF_PACKAGES)
                val selectedProductRef = state.product.value.orEmpty()
                    .find { it.productId == this@NewComplaintViewModel.state.value.productSelected?.productId }
                val alreadyUsed = state.newComplaintPositions.filterAlreadyUsed(selectedProductRef)
                val productAmountTotalToReturn =
                    if (amountToReturnFormField != null) selectedProductRef?.amountToReturn?.minus(alreadyUsed) else null
                val amountOfTransportersToReturn = if (numberOfTransporters != null) {
                    // Carrier count is derived from the remaining bottles; missing carrier size or
                    // amount gives 0.0, and a field the server did not ask for gives null.
                    val bottlesPerTransport = selectedProductRef?.bottlesPerTransport?.toInt()
                    if (bottlesPerTransport != null && productAmountTotalToReturn != null) {
                        computeTransportersValue(
                            productAmountTotalToReturn,
                            bottlesPerTransport,
                            selectedProductRef.amountTransportersToReturn ?: 0
                        )
                    } else {
                        0.0
                    }
                } else {
                    null
                }
                return@update state.copy(
                    photosGoods = state.photosGoods.copy(
                        visible = photosFormField != null,
                        isRequired = photosFormField?.required ?: false,
                        isRequiredOriginal = photosFormField?.required ?: false
                    ),
                    photosLabel = state.photosLabel.copy(
                        visible = photosLabelsField != null,
                        isRequired = photosLabelsField?.required ?: false,
                        isRequiredOriginal = photosLabelsField?.required ?: false
                    ),
                    photosTemperatureMonitoring = state.photosTemperatureMonitoring.copy(
                        visible = photosTemperatureFormField != null,
                        isRequired = photosTemperatureFormField?.required ?: false,
                        isRequiredOriginal = photosTemperatureFormField?.required ?: false
                    ),
                    amountToReturn = state.amountToReturn.copy(
                        value = productAmountTotalToReturn?.decimal("#.##", '.'),
                        visible = amountToReturnFormField != null,
                        isRequired = amountToReturnFormField?.required ?: false
                    ),
                    expiryDate = state.expiryDate.copy(
                        visible = selectedDate != null,
                        isRequired = selectedDate?.required ?: false
                    ),
                    reasonDescription = state.reasonDescription.copy(
                        visible = reasonDescription != null,
                        isRequired = reasonDescription?.required ?: false
                    ),
                    numberOfBottles = state.numberOfBottles.copy(
                        value = if (numberOfBottles != null) productAmountTotalToReturn else null,
                        visible = numberOfBottles != null,
                        isRequired = numberOfBottles?.required ?: false
                    ),
                    numberOfTransporters = state.numberOfTransporters.copy(
                        value = amountOfTransportersToReturn,
                        visible = numberOfTransporters != null,
                        isRequired = numberOfTransporters?.required ?: false
                    ),
                    requestedNetPrice = state.requestedNetPrice.copy(
                        visible = requestedPrice != null,
                        isRequired = requestedPrice?.required ?: false
                    ),
                    numberOfPackages = state.numberOfPackages.copy(
                        visible = numberOfPackages != null,
                        isRequired = numberOfPackages?.required ?: false
                    ),
                    netInvoicePrice = state.netInvoicePrice.copy(
                        visible = invoicePrice != null,
                        isRequired = invoicePrice?.required ?: false
                    ),
                    ultraFreshValue = state.ultraFreshValue.copy(
                        visible = ultraFreshValue != null
                    ),
                    phoneNumber = state.phoneNumber.copy(
                        visible = phoneNumber != null,
                        isRequired = phoneNumber?.required ?: false
                    ),
                )
            }
        }

    }

    fun refreshOldSelectedDocument() {
        // After this, refreshProducts stays false until a different document is picked.
        oldSelectedDocumentId.value = state.value.documentNumberSelected
    }

    /**
     * Loads reasons for the chosen document and product; if either is missing, the whole
     * per-product form is reset instead.
     */
    fun refreshReason() {
        screenModelScope.launch {
            val documentNumberSelected = _state.value.documentNumberSelected
            val productId = _state.value.productSelected?.productId

            if (documentNumberSelected == null || productId == null) {
                backToBaseForm()
                return@launch
            }

            val item = state.value.product.value?.firstOrNull { it.productId == state.value.productSelected?.productId }

            val reasons = runCatching {
                // type here is the selected type's id (0 if none), while the central-warehouse
                // flag comes from the product in the shown list.
                api.getComplaintDetailsReasons(
                    type = _state.value.selectedComplaintType?.id ?: 0,
                    contractorId = userService.contractorId,
                    documentId = documentNumberSelected,
                    productId = productId,
                    fresh = _state.value.selectedComplaintType?.complaintApiKind == ComplaintKind.FRESH,
                    centralWareHouse = item?.isCentralWarehouse
                )
            }.onFailure { it.printStackTrace() }.getOrNull().orEmpty()

            // The positional copy sets value and visible, so even a failed call shows the reason
            // field, with an empty list.
            _state.update {
                it.copy(
                    reason = it.reason.copy(reasons, true)
                )
            }
        }
    }

    fun removePhoto(photo: NewComplaintsState.PhotoField?, photoType: ComplaintPhotoType) {
        // The photo leaves its list only after the deletion succeeds; otherwise the error dialog
        // shows.
        deletePhoto(photo?.apiResponse?.imageId) {
            // this is the view model itself, passed so the callback can reach its state.
            removePhotoState(photoType, this, photo, it)
        }
    }

    /**
     * Reformats the typed amount with a decimal comma, or clears it when the product has nothing
     * left to return (surplus excepted) or the amount is not positive.
     */
    fun roundAmountToReturn() {
        val product = state.value.product.value?.find { it.productId == state.value.productSelected?.productId }

        _state.update {
            // Comma input is parsed as a dot: "2,5" gives 2.5.
            val amount = state.value.amountToReturn.value?.replace(",", ".")?.toDoubleOrNull()
            it.copy(
                amountToReturn = _state.value.amountToReturn.copy(
                    value = if ((product?.amountToReturn ?: 0.0) > 0.0 || state.value.selectedComplaintType?.isSurplus() == true) {
                        // Zero, a negative amount or unparsable text becomes an empty string.
                        if ((amount ?: 0.0) > 0.0) amount?.decimal("#.##", ',') else ""
                    } else ""
                ),
                requestId = UUID.randomUUID()
            )
        }
    }

    /**
     * Sets only the selection; the offered lists and loaded data are not refreshed here.
     */
    fun selectType(type: ComplaintTypeItem?) {
        _state.update {
            it.copy(
                selectedComplaintType = type
            )
        }
    }

    fun sendComplaint() {
        screenModelScope.launch {
            sendComplaintBlock()
        }
    }

    /**
     * The step-two filters narrow the current type list; the step-one list is restored from
     * originalTypes.
     */
    fun setComplaintsNormalTypesInStep2() {
        // These wrappers apply the same-named private transforms atomically to the current state.
        _state.update { setComplaintsNormalTypesInStep2(it) }
    }

    fun setComplaintsTypesForFreshInStep2() {
        _state.update { setComplaintsTypesForFreshInStep2(it) }
    }

    fun setComplaintsTypesForStep1() {
        _state.update { setComplaintsTypesForStep1(it) }
    }

    fun setLastSelectedProduct(productId: String?, onDone: (Boolean) -> Unit) {
        // Searches the added positions, not the product list, so only products already in the
        // complaint are found; onDone reports that synchronously.
        val product = _state.value.newComplaintPositions.find { it.productId == productId }
        _state.update {
            it.copy(lastSelectedProduct = product)
        }
        onDone(product != null)
    }

    // Selects the position whose photos are asked for and opens the photo sheet once it is found.
    fun onLookClick(scope: CoroutineScope, bottomSheetState: BottomSheetState, item: String) {
        setLastSelectedProduct(item) { found ->
            if (found) scope.launch { bottomSheetState.expand() }
        }
    }

    /**
     * Clears the chosen product and rebuilds the list for the new type: empty for surplus types,
     * which fill through search, otherwise all loaded products.
     */
    fun setProductsPerComplaintType() {
        _state.update {
            it.copy(
                productSelected = null,
                product = it.product.copy(
                    value = when {
                        _state.value.selectedComplaintType?.isSurplus() == true -> emptyList()

                        else -> mapToComplaintPositions(originalProducts.value)
                    }
                ),
            )
        }
    }

    /**
     * Turns a carrier count into a bottle quantity. Only products with a known carrier amount and
     * a positive input are handled; anything else leaves the state unchanged.
     */
    fun setQuantityPerTransporters(transporters: Double?) {
        screenModelScope.launch {
            _state.value.product.value?.find { _state.value.productSelected?.productId == it.productId }?.let { product ->
                product.amountTransportersToReturn?.let {
                    if (transporters?.takeIf { trs -> trs > 0.0 } != null) {
                        // A missing carrier size counts as 0, which gives an amount of 0.
                        transporters.times(product.bottlesPerTransport ?: 0).let { amount ->
                            if ((state.value.selectedComplaintType?.isSurplus() == true).not()) {
                                // Check is collected amount to return from this product is not higher than amount bought
                                val productAmount = product.amountToReturn ?: 0.0
                                val collectedAmount = _state.value.newComplaintPositions.filter { it.productId == product.productId }.sumOf { it.amountToReturn ?: 0.0 }
                                // Example: 3 carriers × 12 = 36, with 40 returnable and 10 already
                                // added, gives min(36, 30) = 30, so the text shows "30".
                                min(amount, productAmount - collectedAmount)
                            } else amount
                        }.let { amount ->
                            _state.update {
                                // Quantity is stored as whole-number text; bottles are mirrored
                                // only while that field is visible.
                                it.copy(
                                    amountToReturn = it.amountToReturn.copy(
                                        value = amount.roundToInt().toString()
                                    ),
                                    numberOfBottles = if (_state.value.numberOfBottles.visible) it.numberOfBottles.copy(
                                        value = amount
                                    ) else it.numberOfBottles
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes bottles and carriers from a bottle quantity, but only while the carrier field is
     * shown.
     */
    fun setReturnBottles(quantity: Double?) {
        screenModelScope.launch {
            if (_state.value.numberOfTransporters.visible) {
                val product = _state.value.product.value?.firstOrNull { product ->
                    product.productId == _state.value.productSelected?.productId
                }

                // Surplus takes the quantity as is, with null counted as 0.
                val realAmountToReturn = if (state.value.selectedComplaintType?.isSurplus() == true) {
                    quantity ?: 0.0
                } else {
                    // minus already added products
                    minOf(
                        quantity ?: 0.0,
                        (product?.amountToReturn ?: 0.0) - _state.value.newComplaintPositions.filter {
                            it.productId == product?.productId
                        }.sumOf { it.amountToReturn ?: 0.0 }
                    )
                }

                // Bottles are written only when the product tracks returnable bottles and the
                // field is visible.
                product?.amountBottlesToReturn?.let {
                    if (_state.value.numberOfBottles.visible) {
                        _state.update {
                            it.copy(
                                numberOfBottles = it.numberOfBottles.copy(
                                    value = realAmountToReturn
                                )
                            )
                        }
                    }
                }

                // A null carrier amount passes this check but then yields 0.0 in the branch below;
                // a zero carrier size also yields 0.0, so computeTransportersValue never divides
                // by zero here.
                if (product?.amountTransportersToReturn != 0 && product != null) {
                    _state.update {
                        it.copy(
                            numberOfTransporters = it.numberOfTransporters.copy(
                                value = if (product.amountTransportersToReturn != null && quantity != null && (product.bottlesPerTransport ?: 0) != 0) {
                                    // Example: 25 bottles at 12 per carrier gives 3, then capped
                                    // by the product's carriers unless surplus.
                                    computeTransportersValue(
                                        realAmountToReturn,
                                        product.bottlesPerTransport ?: 0,
                                        product.amountTransportersToReturn ?: 0
                                    )
                                } else 0.0
                            )
                        )
                    }
                }
            }
        }
    }

    fun showDialogOnSecondStep() {
        _state.update {
            // Only marks which dialog to show; the screen renders it from state.
            it.copy(visibleDialog = NewComplaintsState.VisibleDialog.NOT_SEND)
        }
    }

    fun showDialogOnSecondStepBasket() {
        _state.update {
            it.copy(visibleDialog = NewComplaintsState.VisibleDialog.NOT_SEND_BASKET)
        }
    }

    /**
     * Lets callers write update { copy(...) } with the state as receiver, applied atomically
     * through MutableStateFlow.update.
     */
    fun update(body: NewComplaintsState.() -> NewComplaintsState) {
        _state.update { it.body() }
    }

    /**
     * Derives the API kind from the selected type and product, then loads fresh preview photos,
     * which needs the kind just set.
     */
    fun updateApiKind() = with(apiKind) {
        update {
            val product = state.value.product.value?.firstOrNull { product ->
                product.productId == state.value.productSelected?.productId
            }

            val isFresh = state.value.selectedComplaintType?.complaintApiKind == ComplaintKind.FRESH

            when {
                // Central warehouse applies only to non-fresh types whose selected product is
                // shipped from that warehouse; a fresh type always wins.
                !isFresh && product?.isCentralWarehouse == true -> ComplaintKind.CENTRAL_WAREHOUSE
                isFresh -> ComplaintKind.FRESH
                else -> ComplaintKind.NORMAL
            }
        }
        fetchPreviewPhotos()
    }


    fun updateLastSelectedComplaintPhotoType(photoType: ComplaintPhotoType) = with(lastSelectedComplaintPhotoType) {
        update {
            photoType
        }
    }

    /**
     * Stores the query that productsSearchWithPagination reuses for later pages.
     */
    fun updateProductsQuery(phrase: String) = with(_state) {
        update {
            it.copy(
                productsQuery = phrase
            )
        }
    }

    /**
     * Restores document and type choices from ids by looking them up in the lists already loaded,
     * so fetchComplaintTypes must have run first; an unknown id selects null.
     */
    fun updateStateFromDifferentScreen(
        documentId: String?,
        selectedTypeId: Int?,
        selectedTypeFreshId: Int?
    ) {
        val selectedProduct = _state.value.complaintType.value?.firstOrNull {
            it.id == selectedTypeId
        }
        val selectedTypeFresh = _state.value.complaintTypesFresh?.firstOrNull {
            it.id == selectedTypeFreshId
        }

        _state.update {
            it.copy(
                documentNumberSelected = documentId,
                selectedComplaintType = selectedProduct,
                selectedComplaintTypesFresh = selectedTypeFresh,
            )
        }

        // When only a fresh subtype matched and a document is given, the offered list switches to
        // the fresh subtypes.
        if (selectedProduct == null && selectedTypeFresh != null && documentId != null) {
            setComplaintsTypesForFreshInStep2()
        }
    }

    /**
     * Accepts dot decimals with at most two places and rejects any comma.
     */
    fun validateAmountToReturn(
        value: String
    ) = value.contains(",").not() && (
        value.split(".")
            .run {
                // Reads as (two parts and up to two decimals) or one part: "12.5" passes, "12.555"
                // and "1.2.3" fail, and "" passes as a single empty part.
                size == 2 && this[1].length <= 2 || size == 1
            }
        )

    // Validates the selected product against the API; on success the product is added to the
    // complaint, otherwise the returned messages are attached to the matching form fields.
    fun validateProduct(onDone: () -> Unit){
        screenModelScope.launch {

            val rejectedType = _state.value.selectedComplaintType
            // Fresh product types are validated with the chosen fresh subtype's id.
            val isFreshProducts: Boolean = rejectedType?.complaintType == ComplaintType.FRESH_PRODUCTS

            val productRaw: NewComplaintPositions? = state.value.product.value?.firstOrNull { it.productId == state.value.productSelected?.productId }

            val idTypeRejected = if (isFreshProducts) _state.value.selectedComplaintTypesFresh?.id else _state.value.selectedComplaintType?.id
            val validateApi = try {
                api.complaintProductValidate(
                    type = (apiKind.value ?: ComplaintKind.UNKNOWN).apiValue,
                    contractorId = userService.contractorId,
                    body = ComplaintProductValidateRequest(
                        positions = listOf(
                            ComplaintProductValidateRequestItem(
                                documentId = _state.value.documentNumberSelected,
                                productId = _state.value.productSelected?.productId,
                                reason = _state.value.reasonSelected?.symbol,
                                complaintTypeId = idTypeRejected,
                                quantity = _state.value.amountToReturn.value?.let { preparePriceString(it) } ?: productRaw?.amountToReturn,
                                bottles = _state.value.numberOfBottles.value?.toInt(),
                                carriers = _state.value.numberOfTransporters.value?.toInt(),
                                expiryDate = _state.value.expiryDate.value,
                                description = _state.value.reasonDescription.value,
                                itemValue = _state.value.requestedNetPrice.value?.let { preparePriceString(it) },
                                documentPrice = _state.value.netInvoicePrice.value?.let { preparePriceString(it) },
                                fresh = _state.value.selectedComplaintType?.complaintApiKind == ComplaintKind.FRESH,
                                phoneNumber = _state.value.phoneNumber.value,
                                numberOfPackages = _state.value.numberOfPackages.value?.toInt(),
                            ),
                        ),
                        transactionId = complaintTransactionGUID.value,
                        imageIds = _state.value.photosGoods.value?.mapNotNull { it.apiResponse.imageId }.orEmpty() + _state.value.photosLabel.value?.mapNotNull { it.apiResponse.imageId }.orEmpty() + _state.value.photosTemperatureMonitoring.value?.mapNotNull { it.apiResponse.imageId }.orEmpty()
                    )
                )
            }catch (e: Throwable){
                e.printStackTrace()
                // An exception is treated like a rejection, with no messages, so the form stays as
                // it is.
                null
            }
            if (validateApi?.success == true){
                // Must come before clearForm, because the new position is built from the current
                // field values that clearForm empties; onDone runs in between.
                addProductToComplaint(onDone)
                clearForm()
            }else{
                // Only messages for the selected product are used, and for each property only the
                // first one.
                val validationResultCheckProduct = validateApi?.validationResults?.filter { it.productId == _state.value.productSelected?.productId }.orEmpty()

                _state.update {
                    it.copy(
                        complaintType = it.complaintType.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.COMPLAINT_TYPE_ID.apiSymbol }?.message),
                        documentNumber = it.documentNumber.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.DOCUMENT_ID.apiSymbol }?.message),
                        product = it.product.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.PRODUCT_ID.apiSymbol }?.message),
                        reason = it.reason.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.REASON.apiSymbol }?.message),
                        reasonDescription = it.reasonDescription.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.DESCRIPTION_REASON.apiSymbol }?.message),
                        amountToReturn = it.amountToReturn.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.AMOUNT_TO_RETURN.apiSymbol }?.message),
                        ultraFreshValue = it.ultraFreshValue.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.ULTRA_FRESH_VALUE.apiSymbol }?.message),
                        expiryDate = it.expiryDate.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.EXPIRY_DATE.apiSymbol }?.message),
                        netInvoicePrice = it.netInvoicePrice.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.INVOICE_PRICE.apiSymbol }?.message),
                        requestedNetPrice = it.requestedNetPrice.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.REQUESTED_PRICE.apiSymbol }?.message),
                        numberOfBottles = it.numberOfBottles.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.RETURN_BOTTLES.apiSymbol }?.message),
                        numberOfTransporters = it.numberOfTransporters.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.AMOUNT_TRANSPORTERS.apiSymbol }?.message),
                        numberOfPackages = it.numberOfPackages.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.NUMBER_OF_PACKAGES.apiSymbol }?.message),
                        phoneNumber = it.phoneNumber.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.PHONE_NUMBER.apiSymbol }?.message),
                        photosGoods = it.photosGoods.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.PRODUCTS_PHOTOS.apiSymbol }?.message),
                        photosLabel = it.photosLabel.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.LABEL_PHOTOS.apiSymbol }?.message),
                        photosTemperatureMonitoring = it.photosTemperatureMonitoring.validate(validationResultCheckProduct.firstOrNull { it.property == NewComplaintsState.ValidateFieldsApiSymbol.TEMPERATURE_MONITORING_PHOTOS.apiSymbol }?.message),
                    )
                }
            }
        }
    }

    companion object
}
