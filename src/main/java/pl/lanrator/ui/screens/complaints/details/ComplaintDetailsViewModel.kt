/*
 * Loads one complaint and its product positions from ApiHurt into a single ComplaintDetailsState
 * flow, and fills each position's unit from the local offer database. It also lets the screen
 * filter positions, open a per-product history sheet and download documents or photos. Every
 * change goes through updateState, which builds the next state from the current value. Photo
 * downloads depend on an earlier call to onShowDetailsBottomSheet, because downloadPhotos reads
 * itemToShowDetails, appealDetails and complaintImages, which that call and
 * getImagesForCurrentDetails store. Failed API calls are caught and leave the affected fields null
 * or empty instead of throwing.
 */
package pl.lanrator.ui.screens.complaints.details

import android.content.Context
import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.data.complaints.ComplaintDetailsAppeal
import pl.lanrator.data.complaints.ComplaintDetailsProduct
import pl.lanrator.data.complaints.ComplaintResolution
import pl.lanrator.data.complaints.ComplaintStatus
import pl.lanrator.data.deals.MeasureUnit
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.getContentDispositionFileName
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.DownloadService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.domain.utility.WriteFileService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.showTaskNotYetDone
import pl.lanrator.ui.screens.complaints.details.components.ComplaintAppeal
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDownloadPhotos
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white
import timber.log.Timber

/**
 * Koin builds a new instance on each request, so the state below lasts only as long as the screen
 * that holds this instance.
 */
@Factory
class ComplaintDetailsViewModel(
    private val apiHurt: ApiHurt,
    private val downloadService: DownloadService,
    private val offerDao: OfferDao,
    private val connectivityService: ConnectivityService
) : HurtModel, KoinComponent {
    /**
     * Resolved lazily through KoinComponent and used for resource strings in asAppeal and in
     * appeal; the download methods take their own context argument instead.
     */
    val context: Context by inject()
    private val _state = MutableStateFlow(ComplaintDetailsState())
    /**
     * Read-only view of the state; all writes go through _state in updateState.
     */
    val state: StateFlow<ComplaintDetailsState> = _state.asStateFlow()

    // The new state is computed once from the current value and then stored as is.
    fun updateState(
        body: ComplaintDetailsState.() -> ComplaintDetailsState
    ) {
        val newState = _state.value.body()
        _state.update { newState }
    }

    /**
     * Turns nullable API fields into display values: missing enums become Undefined or UNDEFINED
     * and missing texts become "". Quantities get the unit lowercased plus a trailing period, and
     * a null unit falls back to the Piece string. For example, documentQuantity 2.5 with unit "KG"
     * gives "2.5 kg.". A negative itemCount, and bottle or transporter counts of 0, give "".
     * Documents come from the current state, and a null correction gives an empty list.
     */
    private fun ComplaintDetailsAppeal.asAppeal(measureUnit: String?) = ComplaintAppeal(
        resolution ?: ComplaintResolution.Undefined,
        status ?: ComplaintStatus.UNDEFINED,
        decisionDate,
        createdDate,
        comment ?: "",
        clientComment ?: "",
        complaintReason ?: "",
        shortageReason ?: "",
        "${(documentQuantity ?: 0.0).decimal("#.##")} ${(measureUnit ?: context.getString(MeasureUnit.Piece.textValue)).lowercase()}.",
        itemCount?.takeIf { it >= 0 }?.let { "${it.decimal("#.####")} ${(measureUnit ?: context.getString(MeasureUnit.Piece.textValue)).lowercase()}." }
            ?: "",
        bottlesCount?.takeIf { it != 0 }?.let { it.toString() } ?: "",
        transportersCount?.takeIf { it != 0 }?.let { it.toString() } ?: "",
        netPrice,
        customerComplaintId,
        state.value.documents,
        listOfNotNull(correction).map { it to it }
    )

    /**
     * Returns at once for a null product. Offline, or when the request fails, the sheet still
     * opens for the product, but all three appeal fields are null. Missing ids are sent as empty
     * strings.
     */
    suspend fun onShowDetailsBottomSheet(product: ComplaintDetailsProduct?) {
        product ?: return
        // Takes a single snapshot of the connectivity value, so both the history request and the
        // image fetch below use the same online decision.
        val isOnline = connectivityService.isOnline().value
        val details = when {
            isOnline -> kotlin.runCatching {
                val complaintId = state.value.complaint?.complaintId ?: ""
                val productId = product.productId ?: ""
                val basePositionId = product.basePositionId ?: ""
                apiHurt.getComplaintPositionDetailHistory(complaintId, productId, basePositionId)
            }.getOrElse {
                it.printStackTrace()
                null
            }

            else -> null
        }

        updateState {
            copy(
                itemToShowDetails = product,
                appealDetails = details?.complaint?.asAppeal(product.unit),
                firstAppeal = details?.firstAppeal?.asAppeal(product.unit),
                secondAppeal = details?.secondAppeal?.asAppeal(product.unit),
            )
        }

        // This has to run after the updateState above, because getImagesForCurrentDetails reads
        // itemToShowDetails from the state. Images are requested only for e360 products whose
        // attachments report photos.
        if (isOnline && product.e360 == true && product.attachments?.hasAnyPhotos == true) getImagesForCurrentDetails()
    }

    /**
     * Runs in its own coroutine so the sheet opens without waiting. It exits without a change if
     * the complaint id, product id or reason symbol is null. A failed request stores null, and
     * downloadPhotos then stops early in its e360 branch.
     */
    private fun getImagesForCurrentDetails() {
        screenModelScope.launch {
            val complaintId = state.value.complaint?.complaintId ?: return@launch
            val productId = state.value.itemToShowDetails?.productId ?: return@launch
            val reasonSymbol = state.value.itemToShowDetails?.reasonSymbol ?: return@launch
            val images = kotlin.runCatching {
                apiHurt.getComplaintDetailsProductImages(complaintId, productId, reasonSymbol)
            }.onFailure {
                Timber.w("Images can not be uploaded.")
            }.getOrNull()
            updateState { copy(complaintImages = images) }
        }
    }

    /**
     * Inside copy, showOnlyPartlyOrNotIncluded still holds the old value. Going from true to false
     * shows allItems again. Going from false to true keeps only items whose resolution is
     * PartIncluded or NotIncluded.
     */
    fun onShowOnlyPartlyOrNotIncludedClick() = updateState {
        copy(
            showOnlyPartlyOrNotIncluded = !showOnlyPartlyOrNotIncluded, shownItems = when {
                showOnlyPartlyOrNotIncluded -> allItems
                else -> allItems.filter { it.resolution in listOf(ComplaintResolution.PartIncluded, ComplaintResolution.NotIncluded) }
            }

        )
    }

    /**
     * Sets isLoading around the whole load and clears it even when the complaint request fails. In
     * that case the rest of the state stays unchanged. Positions are requested with the current
     * filter flag as nonAccepted.
     */
    fun fetchComplaint(complaintId: String) {
        screenModelScope.launch {
            updateState { copy(isLoading = true) }
            val complaint = kotlin.runCatching { apiHurt.getComplaintDetails(complaintId) }.getOrElse {
                it.printStackTrace()
                null
            }
            if (complaint != null) {
                val complaintPositions = kotlin.runCatching {
                    apiHurt.getComplaintDetailsProducts(
                        complaintId, nonAccepted = state.value.showOnlyPartlyOrNotIncluded
                    )
                }.getOrElse {
                    it.printStackTrace()
                    null
                }
                // Sets each product's unit in place from the offer with the same id, or "" when no
                // offer exists. Lookups run one after another on the database.
                complaintPositions?.products?.forEach {
                    val measureUnit = getOfferByProductId(it.productId ?: "")?.measureUnit ?: ""
                    it.unit = measureUnit
                }

                // The header icon uses the resolution's content colour unless it is white, which
                // falls back to mainGreen. Documents pair each document number with itself and
                // each delivery number with "". For example, ["A"] and ["B"] give [("A","A"),
                // ("B","")]. Corrections are deduplicated pairs. Both item lists start as the full
                // product list.
                updateState {
                    copy(
                        headerData = headerData.copy(
                            id = complaint.complaintId ?: "", iconColor = complaint.resolution?.contentColor?.takeIf { it != white } ?: mainGreen),
                        complaint = complaint, documents = (complaint.documentNumbers?.map { it to it }?: emptyList()) + (complaint.deliveryDocumentNumbers?.map { it to "" }?: emptyList()), corrections = complaintPositions?.products?.mapNotNull {
                            it.correction?.let { it to it }
                        }?.distinct() ?: emptyList(), allItems = complaintPositions?.products ?: emptyList(), shownItems = complaintPositions?.products ?: emptyList())
                }
            }

            updateState { copy(isLoading = false) }
        }
    }

    /**
     * Looks the product id up as a ware id in the local offer table, and returns null when there
     * is no match.
     */
    suspend fun getOfferByProductId(productId: String): Offer? = offerDao.getOfferByWareId(productId)

    /**
     * isDownloading is driven only by the service callbacks, so it turns true when the service
     * reports the start, not when this method is called.
     */
    fun downloadSingleLink(link: String, context: Context) {
        screenModelScope.launch {
            downloadService.downloadViaByteStream(link = link, context = context, defaultName = ".pdf", onSuccess = {
                updateState { copy(isDownloading = false) }
            }, onError = {
                updateState { copy(isDownloading = false) }
            }, onStart = {
                updateState { copy(isDownloading = true) }
            })
        }
    }

    /**
     * Non-e360 products get one zip from the API. It is named from Content-Disposition plus
     * ".zip", or "photos.zip" if that header is missing, then opened. A failed save throws inside
     * runCatching, so isDownloading is cleared in both outcomes. e360 products download the loaded
     * image urls one file each.
     */
    fun downloadPhotos(mode: ComplaintDownloadPhotos, context: Context) {
        screenModelScope.launch {
            updateState { copy(isDownloading = true) }
            if (state.value.itemToShowDetails?.e360 != true) {
                kotlin.runCatching {
                    val response = apiHurt.getComplaintDetailsEplImagesZip(
                        customerComplaintId = state.value.appealDetails?.customerComplaintId, productId = state.value.itemToShowDetails?.productId.orEmpty(), complaintType = state.value.itemToShowDetails?.apiEplComplaintTypePhotos, attachmentType = mode.apiEplAttachmentType
                    )
                    WriteFileService().run {
                        val result = writeResponseBodyToDownloads(
                            body = response.body()?.byteStream(), fileName = getContentDispositionFileName(response)?.let { "$it.zip" } ?: "photos.zip", context = context
                        )
                        if (result == null) throw IllegalStateException("Could not save to downloads")
                        else {
                            val (savedFileName, savedFileUri) = result
                            openFile(context, savedFileUri, savedFileName)
                        }
                    }
                }.onSuccess {
                    updateState { copy(isDownloading = false) }
                }.onFailure {
                    updateState { copy(isDownloading = false) }
                }
            } else {
                // If no images are loaded, the download stops at this point. A missing image
                // group is treated as empty.
                val complaintImages = state.value.complaintImages ?: run {
                    updateState { copy(isDownloading = false) }
                    return@launch
                }
                val complaintAttachments = complaintImages.complaintImages.orEmpty()
                val firstAppealAttachments = complaintImages.firstAppealImages.orEmpty()
                val secondAppealAttachments = complaintImages.secondAppealImages.orEmpty()

                // All joins the lists in the order original, first appeal, second appeal, and that
                // order decides which photo is last.
                val allPhotos = when (mode) {
                    ComplaintDownloadPhotos.Original -> complaintAttachments
                    ComplaintDownloadPhotos.FirstAppeal -> firstAppealAttachments
                    ComplaintDownloadPhotos.SecondAppeal -> secondAppealAttachments
                    ComplaintDownloadPhotos.All -> complaintAttachments + firstAppealAttachments + secondAppealAttachments
                }
                // Photos download in parallel as children of the launched coroutine. Only the last
                // index passes openFile = true, so with 3 photos only the one at index 2 is
                // opened. awaitAll keeps isDownloading set until every download has ended.
                allPhotos.mapIndexed { index, it ->
                    async {
                        downloadPhotoByUrl(
                            it.original, index == allPhotos.size - 1, context
                        )
                    }
                }.awaitAll()
                updateState { copy(isDownloading = false) }
            }
        }
    }

    /**
     * The file name is the text after the last '/'. For example, "a/b/photo.jpg" gives
     * "photo.jpg", and a url with no slash is used whole. Null or empty urls are skipped without
     * any error.
     */
    private suspend fun downloadPhotoByUrl(url: String?, openFile: Boolean, context: Context) {
        if (url != null && url.isNotEmpty()) {
            val fileName = url.substring(url.lastIndexOf('/') + 1)
            try {
                // Errors from a single photo are caught here, so one failed photo does not
                // stop the others.
                // The service downloads in the background; this waits for its end, so
                // isDownloading is cleared only after every photo is done.
                val finished = CompletableDeferred<Unit>()
                WriteFileService().downloadFileByUrlAndOpen(context, url, fileName, openFile) { finished.complete(Unit) }
                finished.await()
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }

    }

    fun appeal(item: ComplaintDetailsProduct) {
        showTaskNotYetDone(context, "APPEAL ${item.productId}")
    }

}
