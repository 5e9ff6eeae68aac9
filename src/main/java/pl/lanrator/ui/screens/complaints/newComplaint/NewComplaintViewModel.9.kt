package pl.lanrator.ui.screens.complaints.newComplaint

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.ui.base.HurtModel

@Factory
class NewComplaintViewModel :
    HurtModel,
    KoinComponent {

    private val _state = MutableStateFlow(NewComplaintsState())
    val state: StateFlow<NewComplaintsState> = _state.asStateFlow()

    private val apiKind = MutableStateFlow(ComplaintKind.NORMAL)

    fun setReturnBottles(quantity: Double?) {
        screenModelScope.launch {
            // Nothing is recalculated unless the transporters field is visible, even when the
            // bottles field is shown.
            if (_state.value.numberOfTransporters.visible) {
                val product = _state.value.product.value?.firstOrNull { product ->
                    product.productId == _state.value.productSelected?.productId
                }

                // Surplus uses the entered quantity as is. Otherwise it is capped by what is still
                // returnable: amountToReturn 10 with positions 3 and 4 already added allows 3, so
                // 5 becomes 3.
                val realAmountToReturn = if (state.value.selectedComplaintType?.isSurplus == true) {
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

                // Bottles are written only when the product has a bottles amount and the bottles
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

                // Products with zero transporters are skipped. A null transporters amount still
                // passes this check and sets the value to 0.0.
                if (product?.amountTransportersToReturn != 0 && product != null) {
                    _state.update {
                        it.copy(
                            numberOfTransporters = it.numberOfTransporters.copy(
                                value = if (product.amountTransportersToReturn != null && quantity != null) {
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
            it.copy(visibleDialog = NewComplaintsState.VisibleDialog.NOT_SEND)
        }
    }

    fun showDialogOnSecondStepBasket() {
        _state.update {
            it.copy(visibleDialog = NewComplaintsState.VisibleDialog.NOT_SEND_BASKET)
        }
    }

    fun update(body: (NewComplaintsState) -> NewComplaintsState) {
        _state.update { body(it) }
    }

    fun updateApiKind() = with(apiKind) {
        update {
            val product = state.value.product.value?.firstOrNull { product ->
                product.productId == state.value.productSelected?.productId
            }

            val isFresh = state.value.selectedComplaintType?.complaintApiKind == ComplaintKind.FRESH

            // FRESH takes precedence. A fresh type never maps to CENTRAL_WAREHOUSE, even for a
            // central-warehouse product.
            when {
                !isFresh && product?.isCentralWarehouse == true -> ComplaintKind.CENTRAL_WAREHOUSE
                isFresh -> ComplaintKind.FRESH
                else -> ComplaintKind.NORMAL
            }
        }
        // Runs after apiKind has been updated.
        fetchPreviewPhotos()
    }

    private val lastSelectedComplaintPhotoType = MutableStateFlow(ComplaintPhotoType.NORMAL)

    fun updateLastSelectedComplaintPhotoType(photoType: ComplaintPhotoType) = with(lastSelectedComplaintPhotoType) {
        update {
            photoType
        }
    }

    fun updateProductsQuery(phrase: String) = with(_state) {
        update {
            it.copy(
                productsQueryPhrase = phrase
            )
        }
    }

    fun updateStateFromDifferentScreen(
        documentId: String?,
        selectedTypeId: Int?,
        selectedTypeFreshId: Int?
    ) {
        // An unknown id, or a list not loaded yet, yields null and clears the previous selection.
        val selectedProduct = _state.value.complaintType.value?.firstOrNull {
            it.id == selectedTypeId
        }
        val selectedTypeFresh = _state.value.complaintTypesFresh?.firstOrNull {
            it.id == selectedTypeFreshId
        }

        _state.update {
            it.copy(
                documentId = documentId,
                selectedComplaintType = selectedProduct,
                selectedComplaintTypeFresh = selectedTypeFresh,
            )
        }

        // Fresh step-2 types are set only when just a fresh type is chosen and a document is
        // known.
        if (selectedProduct == null && selectedTypeFresh != null && documentId != null) {
            setComplaintsTypesForFreshInStep2()
        }
    }

    fun validateAmountToReturn(
        value: String
    ) = value.contains(".").not() && (
        value.split(".")
            .run {
                // && binds tighter than ||, so this is (two parts with at most 2 decimals) or (one
                // part).
                size == 2 && this[1].length <= 2 || size == 1
            }
        )
}
