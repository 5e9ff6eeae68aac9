package pl.lanrator.ui.screens.complaints.newComplaint

import cafe.adriel.voyager.core.model.screenModelScope
import kotlin.math.ceil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.complaints.ComplaintFormField
import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState.RequireFieldsApiSymbol
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState.RequireFieldsApiSymbol.*
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions

@Factory
class NewComplaintViewModel : HurtModel, KoinComponent {

    private lateinit var api: ApiHurt

    private lateinit var _state: MutableStateFlow<NewComplaintsState>
    lateinit var state: StateFlow<NewComplaintsState>
        private set

    private lateinit var apiKind: MutableStateFlow<ComplaintKind?>

    private lateinit var oldSelectedDocumentId: MutableStateFlow<String?>

    fun refreshProductsAndLastSelectedDocument() {
        screenModelScope.launch {
            refreshOriginalProducts()
        }
    }

    private fun List<NewComplaintPositions>.filterAlreadyUsed(
        productToCompare: NewComplaintPositions?
    ): Double {
        // Positions match on both product id and lot number, and null amounts count as 0. With a
        // null product to compare, only positions whose product id and lot number are both null
        // match.
        return filter {
            it.productId == productToCompare?.productId && it.lotNumber == productToCompare?.lotNumber
        }.sumOf {
            it.amountToReturn ?: 0.0
        }
    }

    private suspend fun refreshOriginalProducts() {
        // update may run this block again if the state changed while it ran, so the request can be
        // sent more than once.
        _state.update { newComplaintsState ->
            if (newComplaintsState.documentNumberSelected == null)
                return@update newComplaintsState
            val products = try {
                api.getComplaintAffectedProducts(newComplaintsState.documentNumberSelected)
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
                null
            }
            // When the request fails, the previous product list is kept.
            newComplaintsState.copy(product = products ?: newComplaintsState.product)
        }
    }

    fun refreshFormFields() {
        screenModelScope.launch {
            // Form fields need both a document and a product. Without them the current state is
            // left untouched.
            if (_state.value.documentNumberSelected == null
                || _state.value.productSelected?.productId == null
            ) return@launch
            val formFields = try {
                val result = api.getComplaintDetailsFields(
                    complaintType = (apiKind.value ?: ComplaintKind.UNKNOWN).apiValue,
                    complaintReasonId = _state.value.reasonSelected?.id ?: 0,
                    documentId = _state.value.documentNumberSelected,
                    productId = _state.value.productSelected?.productId
                )
                result
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
                null
            }?.fields

            // When the request failed, every lookup below is null, so all fields end up hidden and
            // not required.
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
                // The selected product id is read from the public state flow, not from the
                // snapshot passed to this lambda.
                val selectedProductRef = state.product.value.orEmpty()
                    .find { it.productId == this@NewComplaintViewModel.state.value.productSelected?.productId }
                val alreadyUsed = state.newComplaintPositions.filterAlreadyUsed(selectedProductRef)
                // Left to return is the product's amount minus what existing positions already
                // claim for the same product and lot, e.g. 10 - 4 = 6. It is null when the form
                // has no AMOUNT_TO_RETURN field or the product is not in the list.
                val productAmountTotalToReturn =
                    if (amountToReturnFormField != null) selectedProductRef?.amountToReturn?.minus(alreadyUsed) else null
                // Null hides the transporter value when the form has no such field. 0.0 is used
                // when the bottles per transporter or the remaining amount is unknown.
                val amountOfTransportersToReturn = if (numberOfTransporters != null) {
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
                        required = photosFormField?.required ?: false,
                        isMandatory = photosFormField?.required ?: false
                    ),
                    photosLabel = state.photosLabel.copy(
                        visible = photosLabelsField != null,
                        required = photosLabelsField?.required ?: false,
                        isMandatory = photosLabelsField?.required ?: false
                    ),
                    photosTemperatureMonitoring = state.photosTemperatureMonitoring.copy(
                        visible = photosTemperatureFormField != null,
                        required = photosTemperatureFormField?.required ?: false,
                        isMandatory = photosTemperatureFormField?.required ?: false
                    ),
                    amountToReturn = state.amountToReturn.copy(
                        value = productAmountTotalToReturn?.decimal("#.##", '.'),
                        visible = amountToReturnFormField != null,
                        required = amountToReturnFormField?.required ?: false
                    ),
                    expiryDate = state.expiryDate.copy(
                        visible = selectedDate != null,
                        required = selectedDate?.required ?: false
                    ),
                    reasonDescription = state.reasonDescription.copy(
                        visible = reasonDescription != null,
                        required = reasonDescription?.required ?: false
                    ),
                    numberOfBottles = state.numberOfBottles.copy(
                        value = if (numberOfBottles != null) productAmountTotalToReturn else null,
                        visible = numberOfBottles != null,
                        required = numberOfBottles?.required ?: false
                    ),
                    numberOfTransporters = state.numberOfTransporters.copy(
                        value = amountOfTransportersToReturn,
                        visible = numberOfTransporters != null,
                        required = numberOfTransporters?.required ?: false
                    ),
                    requestedNetPrice = state.requestedNetPrice.copy(
                        visible = requestedPrice != null,
                        required = requestedPrice?.required ?: false
                    ),
                    numberOfPackages = state.numberOfPackages.copy(
                        visible = numberOfPackages != null,
                        required = numberOfPackages?.required ?: false
                    ),
                    netInvoicePrice = state.netInvoicePrice.copy(
                        visible = invoicePrice != null,
                        required = invoicePrice?.required ?: false
                    ),
                    ultraFreshValue = state.ultraFreshValue.copy(
                        visible = ultraFreshValue != null
                    ),
                    phoneNumber = state.phoneNumber.copy(
                        visible = phoneNumber != null,
                        required = phoneNumber?.required ?: false
                    ),
                )
            }
        }

    }

    private fun List<ComplaintFormField>.getByType(type: RequireFieldsApiSymbol): ComplaintFormField? {
        val formField =
            this.find { field ->
                runCatching {
                    // Names are upper-cased before lookup, so matching ignores case. Names with no
                    // enum constant make valueOf throw, and runCatching turns that into null so
                    // those fields are skipped. The first matching field wins.
                    RequireFieldsApiSymbol.valueOf(field.name.uppercase())
                }.getOrNull() == type
            }
        return formField
    }

    private fun computeTransportersValue(
        amountToReturnValue: Double,
        bottlesPerTransport: Int,
        amountTransportersToReturn: Int
    ): Double {
        // Zero transporters on the product means none are returned. Otherwise the count is rounded
        // up, and a result of 1 or less becomes 0. For example, 25 bottles at 12 per transporter
        // gives ceil(2.08) = 3, and 10 bottles at 12 gives ceil(0.83) = 1, which becomes 0.0.
        return if (amountTransportersToReturn == 0)
            0.0
        else (ceil(amountToReturnValue / bottlesPerTransport.toDouble())).takeIf { it > 1 } ?: 0.0
    }

    fun refreshOldSelectedDocument() {
        // Records the current document id as the previously selected one.
        oldSelectedDocumentId.value = state.value.documentNumberSelected
    }

    companion object
}
