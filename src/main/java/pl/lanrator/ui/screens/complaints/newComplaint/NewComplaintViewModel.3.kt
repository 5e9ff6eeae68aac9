package pl.lanrator.ui.screens.complaints.newComplaint

import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.data.complaints.ComplaintProduct
import pl.lanrator.data.complaints.ComplaintShippingCondition
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.ComplaintType
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions

@Factory
class NewComplaintViewModel : HurtModel, KoinComponent {

    companion object

    private val api: ApiHurt = get()
    private val userService: UserService = get()
    private var _state = MutableStateFlow(NewComplaintsState())
    val state: StateFlow<NewComplaintsState> = _state.asStateFlow()
    private val originalProducts = MutableStateFlow(emptyList<ComplaintProduct>())
    private val originalDocuments = MutableStateFlow(emptyList<String>())
    private val apiKind = MutableStateFlow<ComplaintKind?>(null)

    /**
     * Rounding follows roundToInt, so 2.5 bottles becomes 3, and a NaN quantity throws. A missing
     * ultra-fresh flag counts as false.
     */
    private fun mapToComplaintPositions(products: List<ComplaintProduct>): List<NewComplaintPositions> {
        return products.map {
            NewComplaintPositions(
                productId = it.id,
                name = it.name,
                quantity = it.quantity,
                quantityMax = it.documentQuantity,
                bottlesQuantity = it.bottlesQuantity?.roundToInt(),
                carriersQuantity = it.carriersQuantity?.roundToInt(),
                bottlesPerCarrier = it.bottlesPerTransport,
                price = it.price,
                measureUnit = it.measurementUnit,
                imageUrl = it.pimUrl,
                isUltraFresh = it.isUltraFresh == true,
                shippingCondition = it.shippingCondition == ComplaintShippingCondition.CENTRAL_WAREHOUSE,
            )
        }
    }

    private fun prepareImageRequestBody(
        file: File,
        fileKey: String
    ): MultipartBody.Part {
        // When no MIME type is found, the part is sent without a content type.
        val requestBody = file.asRequestBody(getMimeType(file)?.toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(fileKey, file.name, requestBody)
    }

    /**
     * Parses a displayed price such as "12,50 zł" into 12.5. Only the ends are trimmed, so an
     * inner space as in "1 234,50" gives null.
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
     * Does nothing until a complaint kind is known; the product query also depends on the
     * currently selected document number.
     */
    private suspend fun refreshOriginalProducts() {
        val apiKindValue = apiKind.value ?: return
        // Any API failure is printed and treated as no products, so the list is cleared rather
        // than left stale.
        originalProducts.value = runCatching {
           api.getComplaintDetailsProducts(
                kind = apiKindValue.apiValue,
                contractorId = userService.contractorId,
                documentNumber = _state.value.documentNumberSelected,
                tradeTypeId = _state.value.let {
                    // For fresh goods the fresh subtype id is sent as the trade type instead of
                    // the main type id; either can be null.
                    val complaintTypeId =
                        if (it.selectedComplaintType?.complaintType == ComplaintType.FRESH_GOODS) {
                            it.selectedComplaintTypesFresh?.id
                        } else {
                            it.selectedComplaintType?.id
                        }
                    complaintTypeId
                }
            )
        }.onFailure { it.printStackTrace() }.getOrNull() ?: emptyList()
        // Surplus complaint types always show an empty product list, but the fetched products stay
        // in originalProducts.
        _state.update {
            it.copy(
                product = it.product.copy(
                    value = if (_state.value.selectedComplaintType?.isSurplus == true) emptyList() else mapToComplaintPositions(originalProducts.value)
                )
            )
        }
    }

    /**
     * Like the product refresh, this skips the call without a kind and falls back to an empty list
     * on failure or a missing response.
     */
    private suspend fun refreshDocuments() {
        val apiKindValue = apiKind.value ?: return
        val response = runCatching {
            api.getComplaintDetailsDocuments(
                kind = apiKindValue.apiValue,
                contractorId = userService.contractorId,
                orderNumber = _state.value.productSelected?.productId,
                tradeTypeId = _state.value.let {
                    // Same trade type rule as the product query: the fresh subtype id for fresh
                    // goods.
                    val complaintTypeId =
                        if (it.selectedComplaintType?.complaintType == ComplaintType.FRESH_GOODS) {
                            it.selectedComplaintTypesFresh?.id
                        } else {
                            it.selectedComplaintType?.id
                        }
                    complaintTypeId
                }
            )
        }.onFailure { it.printStackTrace() }.getOrNull()

        val documents = response?.items ?: emptyList()
        // Documents without a number are dropped instead of being shown as blank entries.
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
        if (isNetworkPhoto) {
            when (type) {
                ComplaintPhotoType.PRODUCT_PHOTO -> {
                    // Every photo sharing the removed imageId is dropped. With a null photoField,
                    // only photos with a null imageId are removed.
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

                // Invalid photo types leave the state unchanged.
                ComplaintPhotoType.INVALID -> {}
            }
        } else {
            it._state.update {
                it.copy(
                    visibleDialog = NewComplaintsState.VisibleDialog.PHOTO_DELETE_ERROR
                )
            }
        }
    }

    /**
     * Clears all three photo lists in local state only; no request is made here.
     */
    private fun removeAllPhotoOnUI() {
        update {
            copy(
                photosGoods = state.value.photosGoods.copy(value = emptyList()),
                photosTemperatureMonitoring = state.value.photosTemperatureMonitoring.copy(value = emptyList()),
                photosLabel = state.value.photosLabel.copy(value = emptyList()),
            )
        }
    }
}
