package pl.lanrator.ui.screens.complaints.newComplaint

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.math.roundToInt
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.data.complaints.ComplaintProduct
import pl.lanrator.data.complaints.ComplaintTypeItem
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions
import java.util.UUID

@Factory
class NewComplaintViewModel(
    private val api: ApiHurt,
    private val userService: UserService
) : HurtModel, KoinComponent {

    private val _state = MutableStateFlow(NewComplaintsState())
    val state: StateFlow<NewComplaintsState> = _state.asStateFlow()
    /**
     * Keeps the unfiltered products so the list can be rebuilt after the complaint type changes.
     */
    private val originalProducts: MutableStateFlow<List<ComplaintProduct>> = MutableStateFlow(emptyList())

    companion object

    fun refreshReason() {
        screenModelScope.launch {
            val documentNumberSelected = _state.value.documentNumberSelected
            val productId = _state.value.productSelected?.productId

            if (documentNumberSelected == null || productId == null) {
                backToBaseForm()
                return@launch
            }

            val item = state.value.product.value?.firstOrNull { it.productId == state.value.productSelected?.productId }

            // A failed request yields an empty reason list, which is still marked as loaded.
            val reasons = runCatching {
                api.getComplaintDetailsReasons(
                    complaintsType = _state.value.selectedComplaintType?.id ?: 0,
                    clientId = userService.getContractorId(),
                    documentNumber = _state.value.documentNumberSelected,
                    productId = _state.value.productSelected?.productId,
                    isFresh = _state.value.selectedComplaintType?.complaintApiKind == ComplaintKind.FRESH,
                    isCentralWarehouse = item?.isCentralWarehouse
                )
            }.onFailure { it.printStackTrace() }.getOrNull().orEmpty()

            _state.update {
                it.copy(
                    reason = it.reason.copy(reasons, true)
                )
            }
        }
    }

    fun removePhoto(photo: NewComplaintsState.PhotoField?, photoType: ComplaintPhotoType) {
        // The selected photos change only after the deletion succeeds, and every photo of that
        // type is removed.
        deletePhoto(photo?.apiResponse?.imageId) {
            if (it) {
                _state.update { state ->
                    state.copy(
                        selectedPhotos = state.selectedPhotos.filterNot { item -> item is NewComplaintsState.PhotoField && item.photoType == photoType }
                    )
                }
            }
        }
    }

    fun roundAmountToReturn() {
        val product = state.value.product.value?.find { it.productId == state.value.productSelected?.productId }

        _state.update {
            val amount = state.value.amountToReturn.value?.replace(",", ".")?.toDoubleOrNull()
            it.copy(
                amountToReturn = _state.value.amountToReturn.copy(
                    value = if ((product?.amountToReturn ?: 0.0) > 0.0 || state.value.selectedComplaintType?.isSurplus() == true) {
                        // Input such as "2,5" is parsed as 2.5 and formatted back with a comma;
                        // zero, negative or unparsable input becomes an empty string.
                        if ((amount ?: 0.0) > 0.0) amount?.decimal("#.##", ',') else ""
                    } else ""
                ),
                date = UUID.randomUUID()
            )
        }
    }

    fun selectType(type: ComplaintTypeItem?) {
        _state.update {
            it.copy(
                selectedComplaintType = type
            )
        }
    }

    fun sendComplaint() {
        screenModelScope.launch {
            sendComplaintBlock(this@NewComplaintViewModel)
        }
    }

    /**
     * These filters narrow the current type list and never restore removed types, so repeated
     * calls only shrink it.
     */
    fun setComplaintsNormalTypesInStep2() {
        update {
            it.copy(
                complaintTypes = it.complaintTypes.orEmpty().filter { item ->
                    item.id == ComplaintType.DEFECTS_QUALITY_GOODS || item.id == ComplaintType.DOC_QUALITY_GOODS
                }
            )
        }
    }

    fun setComplaintsTypesForFreshInStep2() {
        update {
            it.copy(
                complaintTypes = it.complaintTypes.orEmpty().filter { item ->
                    item.visibleForFresh
                }
            )
        }
    }

    fun setComplaintsTypesForStep1() {
        update {
            it.copy(
                complaintTypes = it.complaintTypes.orEmpty().filter { item ->
                    state.value.documentsList.any { doc ->
                        item.complaintApiKind in doc.complaintKinds
                    }
                }
            )
        }
    }

    fun setLastSelectedProduct(productId: String?, onDone: (Boolean) -> Unit) {
        val product = _state.value.newComplaintPositions.find { it.productId == productId }
        _state.update {
            it.copy(productSelected = product)
        }
        // On a missed productId the selection is cleared and false is reported.
        onDone(product != null)
    }

    fun setProductsPerComplaintType() {
        _state.update {
            it.copy(
                selectedPosition = null,
                product = it.product.copy(
                    value = when {
                        _state.value.selectedComplaintType?.isSurplus() == true -> emptyList()

                        else -> originalProducts.value.mapToComplaintPositions()
                    }
                ),
                amountReason = ""
            )
        }
    }

    fun setQuantityPerTransporters(transporters: Double?) {
        screenModelScope.launch {
            _state.value.product.value?.find { _state.value.productSelected?.productId == it.productId }?.let { product ->
                product.amountTransportersToReturn?.let {
                    // Only a positive transporter count changes the state; null or zero leaves the
                    // amount untouched.
                    if (transporters?.takeIf { trs -> trs > 0.0 } != null) {
                        // A missing bottlesPerTransport counts as 0, which gives an amount of 0.
                        transporters.times(product.bottlesPerTransport ?: 0).let { amount ->
                            if ((state.value.selectedComplaintType?.isSurplus() == true).not()) {
                                // Check is collected amount to return from this product is not higher than amount bought
                                val productAmount = product.amountToReturn ?: 0.0
                                // Sums the amounts already added as positions for the same
                                // product, so several positions together cannot exceed the
                                // quantity bought.
                                val collectedAmount = _state.value.newComplaintPositions.filter { it.productId == product.productId }.sumOf { it.amountToReturn ?: 0.0 }
                                // Caps the amount at what is still returnable for this product.
                                // Example: 24 bought, 18 already in positions, 2 transporters × 6
                                // bottles = 12 gives 6.
                                min(amount, productAmount - collectedAmount)
                            } else amount
                        }.let { amount ->
                            _state.update {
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
}
