package pl.lanrator.ui.screens.complaints.newComplaint

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.complaints.ComplaintKind
import pl.lanrator.data.complaints.ComplaintProductValidateRequest
import pl.lanrator.data.complaints.ComplaintProductValidateRequestItem
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.ComplaintType
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions

/**
 * Koin builds a new instance for each injection, so the form state and transaction GUID belong to
 * that instance alone.
 */
@Factory
class NewComplaintViewModel(
    private val api: ApiHurt,
    private val userService: UserService,
    private val _state: MutableStateFlow<NewComplaintsState> = MutableStateFlow(NewComplaintsState()),
    val state: StateFlow<NewComplaintsState> = _state,
    private var complaintTransactionGUID: MutableStateFlow<String?> = MutableStateFlow(null),
    private val apiKind: MutableStateFlow<ComplaintKind?> = MutableStateFlow(ComplaintKind.UNKNOWN),
) : HurtModel, KoinComponent {

    companion object

    // Validates the selected product against the API; on success the product is added to the
    // complaint, otherwise the returned messages are attached to the matching form fields.
    fun validateProduct(onDone: () -> Unit){
        screenModelScope.launch {

            // Form values are read from the current state when the coroutine runs, not when
            // validateProduct is called.
            val rejectedType = _state.value.selectedComplaintType
            val rejectedType2: Boolean = rejectedType?.complaintType == ComplaintType.FRESH_PRODUCTS

            // This is the selected product's entry in the loaded product list. Its amountToReturn
            // is sent when the user has not typed an amount.
            val productRaw: NewComplaintPositions? = state.value.product.value?.firstOrNull { it.productId == state.value.productSelected?.productId }

            // Fresh-product complaints send the id of the fresh sub-type selection; all other
            // types send the id of the main complaint type.
            val idTypeRejected = if (rejectedType2) _state.value.selectedComplaintTypesFresh?.id else _state.value.selectedComplaintType?.id
            val validateApi = try {
                // A null apiKind falls back to UNKNOWN. Photo ids are joined in the order goods,
                // label, then temperature monitoring, and photos without an imageId are left out.
                api.complaintProductValidate(
                    complaintType = (apiKind.value ?: ComplaintKind.UNKNOWN).apiValue,
                    contractorId = userService.getContractorId(),
                    request = ComplaintProductValidateRequest(
                        positions = listOf(
                            ComplaintProductValidateRequestItem(
                                documentNumber = _state.value.documentNumberSelected,
                                productNumber = _state.value.productSelected?.productId,
                                reasonNumber = _state.value.reasonSelected?.symbol,
                                complaintTypeId = idTypeRejected,
                                amountToReturn = _state.value.amountToReturn.value?.let { preparePriceString(it) } ?: productRaw?.amountToReturn,
                                numberOfBottles = _state.value.numberOfBottles.value?.toInt(),
                                numberOfTransporters = _state.value.numberOfTransporters.value?.toInt(),
                                expiryDate = _state.value.expiryDate.value,
                                descriptionReason = _state.value.reasonDescription.value,
                                requestedPriceNet = _state.value.requestedNetPrice.value?.let { preparePriceString(it) },
                                priceOnInvoiceNet = _state.value.netInvoicePrice.value?.let { preparePriceString(it) },
                                ultraFreshValue = _state.value.selectedComplaintType?.complaintApiKind == ComplaintKind.FRESH,
                                phoneNumber = _state.value.phoneNumber.value,
                                numberOfPackages = _state.value.numberOfPackages.value?.toInt(),
                            ),
                        ),
                        complaintTransactionGUID = complaintTransactionGUID.value,
                        photo = _state.value.photosGoods.value?.mapNotNull { it.apiResponse.imageId }.orEmpty() + _state.value.photosLabel.value?.mapNotNull { it.apiResponse.imageId }.orEmpty() + _state.value.photosTemperatureMonitoring.value?.mapNotNull { it.apiResponse.imageId }.orEmpty()
                    )
                )
            }catch (e: Throwable){
                e.printStackTrace()
                // Any Throwable from the call ends up here. The null result then goes through the
                // error branch with no validation results, so every field gets validate(null).
                null
            }
            // Only an explicit success of true counts. A null response or a null success flag
            // takes the error branch.
            if (validateApi?.success == true){
                // This runs before clearForm, so the form values are still in state when it is
                // called. onDone is passed on only here, so it is never called when validation
                // fails.
                addProductToComplaint(onDone)
                clearForm()
            }else{
                // Only results for the currently selected product are kept. A null response gives
                // an empty list.
                val validationResultCheckProduct = validateApi?.validationResults?.filter { it.productId == _state.value.productSelected?.productId }.orEmpty()

                _state.update {
                    // Each field takes the first message whose property matches its API symbol.
                    // Fields with no match get validate(null), and extra messages for the same
                    // property are dropped.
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
}
