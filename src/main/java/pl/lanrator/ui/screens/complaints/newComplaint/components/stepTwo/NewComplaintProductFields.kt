package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import android.content.Context
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.KeyboardType
import java.util.UUID
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.complaints.ComplaintPhotoType
import pl.lanrator.data.deals.MeasureUnit
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.components.design.HurtSearchEditFieldOptions
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean

@Composable
fun rememberProductFields(
    state: NewComplaintsState,
    viewModel: NewComplaintViewModel,
    context: Context,
    isAdditionalInfoHintVisible: Boolean,
    expanded: Set<Int>,
    toggleHidePositions: Boolean,
): List<ProductField<*>> {

    val products = state.product.value

    // Keyed on the product list only, so the unit label is not recomputed when the selection alone
    // changes while the list stays the same. Without a matching product it falls back to pieces.
    val selectedProductUnit by remember(products) {
        mutableStateOf(
            (products?.firstOrNull { it.productId == state.productSelected?.productId }?.measureUnit
                ?: MeasureUnit.Piece).let {
                context.getString(it.textValue).lowercase()
            }
        )
    }

    // Re-created whenever the lowercased unit name changes, which keeps the amount label's unit in
    // step with the selected product.
    val amountToReturnLabel = remember(selectedProductUnit) {
        mutableStateOf(
            context.getString(
                R.string.new_complaint_amount_to_return_pcs, selectedProductUnit
            )
        )
    }

    // The whole field list is rebuilt whenever state, the expanded set or toggleHidePositions
    // changes; callbacks read the state captured at build time, so each rebuild is what keeps them
    // current.
    val list = remember(state, expanded, toggleHidePositions) {
        // Computed once per rebuild and shared by the reason field's content list and its enabled
        // flag.
        val reasons = viewModel.filterReasons()
        mutableListOf<ProductField<*>>().apply {
            add(
                ProductField(context.getString(R.string.new_complaint_complaint_type),
                    state.complaintTypeRequired,
                    ProductFieldType.DropDown,
                    contentList = state.complaintType.value ?: emptyList(),
                    nameOf = { it?.name ?: "" },
                    value = state.selectedComplaintType,
                    onValueChange = { viewModel.update { copy(selectedComplaintType = it) } },
                    errorMessage = state.complaintType.apiError)
            )
            // Changing the document is locked once any position has been added, so every position
            // in this complaint stays on the same document.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_document_number),
                    state.documentNumber.isRequired,
                    ProductFieldType.SearchEditDropDown,
                    contentList = state.documentNumber.value ?: emptyList(),
                    placeholderText = R.string.new_complaint_write_document_number,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    tooltipInfo = context.getString(R.string.new_complaint_document_number_tooltip_info),
                    enabled = state.newComplaintPositions.isEmpty() && !state.documentNumber.value.isNullOrEmpty(),
                    isToolTipTitleVisible = state.newComplaintPositions.isEmpty() && !state.documentNumber.value.isNullOrEmpty(),
                    onSearchTextChanged = { viewModel.documentSearch(it) },
                    value = state.documentNumberSelected,
                    onValueChange = { viewModel.update { copy(documentNumberSelected = it) } },
                    visibleDropdownMenu = state.newComplaintPositions.isEmpty() && !state.documentNumber.value.isNullOrEmpty(),
                    errorMessage = state.documentNumber.apiError
                )
            )
            // The product field stays disabled until document search has returned numbers. Its
            // dropdown is shown when products are loaded, or when none are loaded, loading has
            // finished, and either the query is non-empty or the complaint type is not surplus.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_product),
                    state.product.isRequired,
                    ProductFieldType.SearchEditDropDown,
                    contentList = viewModel.filterProducts(state.product.value ?: emptyList()),
                    placeholderText = R.string.new_complaint_select_product,
                    restoreFocus = true,
                    enabled = !state.documentNumber.value.isNullOrEmpty(),
                    isToolTipTitleVisible = !state.documentNumber.value.isNullOrEmpty(),
                    searchQuery = state.productsQuery,
                    onSearchTextChanged = {
                        viewModel.productsSearch(it)
                        if (state.selectedComplaintType?.isSurplus == true) {
                            // Only surplus complaints keep the typed product query in state, so it
                            // can be reused as the search query.
                            viewModel.updateProductsQuery(it)
                        }
                    },
                    nameOf = {
                        (it as? NewComplaintPositions)?.productName ?: (it as? NewComplaintsState.SelectedProduct)?.name
                        ?: ""
                    },
                    value = state.productSelected,
                    onValueChange = { item ->
                        viewModel.update {
                            // Only NewComplaintPositions items carry an id and name here; any
                            // other non-null item gives a SelectedProduct with both values null.
                            copy(
                                productSelected = if (item != null) NewComplaintsState.SelectedProduct(
                                    (item as? NewComplaintPositions)?.productId,
                                    (item as? NewComplaintPositions)?.productName
                                ) else null
                            )
                        }
                    },
                    visibleDropdownMenu = (state.product.value.isNullOrEmpty() && state.dataIsLoading.not() && (state.productsQuery.length >= 1 || state.selectedComplaintType?.isSurplus != true) || !state.product.value.isNullOrEmpty()) && !state.documentNumber.value.isNullOrEmpty(),
                    onContentLoadMore = {
                        viewModel.productsSearchWithPagination(it)
                    },
                    errorMessage = state.product.apiError
                )
            )
            // With one reason or none there is nothing to choose, so the dropdown is disabled.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_reason_of_complaint),
                    state.reason.isRequired,
                    ProductFieldType.DropDown,
                    contentList = reasons,
                    placeholderText = R.string.new_complaint_choose_reason_of_complaint,
                    enabled = reasons.size > 1,
                    nameOf = { it?.name ?: "" },
                    value = state.reasonSelected,
                    onValueChange = {
                        viewModel.update { copy(reasonSelected = it) }
                    },
                    visible = state.reason.visible,
                    errorMessage = state.reason.apiError
                )
            )
            // The label names the unit of the selected product, taken from amountToReturnLabel.
            add(
                ProductField(
                    amountToReturnLabel.value,
                    state.amountToReturn.isRequired,
                    ProductFieldType.SearchEdit,
                    placeholderText = R.string.new_complaint_enter_amount_to_return,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    // typing letters into the amount rounds it to the allowed maximum
                    onSearchTextChanged = { text ->
                        if (text.any { it.isLetter() }) {
                            // Letters are not accepted as an amount; the view model rounds the
                            // stored value instead.
                            viewModel.roundAmountToReturn()
                        }
                    },
                    value = state.amountToReturn.value ?: "",
                    onValueChange = { text ->
                        val product = state.product.value?.firstOrNull { it.productId == state.productSelected?.productId }
                        val maxAmount = product?.amountToReturn
                        val alreadyReturned = state.newComplaintPositions
                            .filter { it == product }
                            .sumOf { it.amountToReturn ?: 0.0 }
                        val total = (text?.toDoubleOrNull() ?: 0.0) + alreadyReturned
                        val exceeded = text != null && maxAmount != null &&
                            state.selectedComplaintType?.isSurplus != true && total > maxAmount
                        val normalized = text?.replace(',', '.')
                        if (normalized != null && viewModel.validateAmountToReturn(normalized)) {
                            // When the typed amount plus what other positions already claim for
                            // this product exceeds the product's returnable amount, the value is
                            // replaced by the remaining allowance, formatted with '.' as the
                            // separator. For example, a maximum of 10 with 7.5 already on
                            // positions turns a typed 5 into "2.5". Surplus complaints are never
                            // capped this way.
                            val newValue = if (exceeded) {
                                ((maxAmount ?: 0.0) - alreadyReturned).decimal("#.##", '.')
                            } else {
                                normalized
                            }
                            // The state is updated only when the normalized text passes
                            // validateAmountToReturn, so rejected input leaves the previous amount
                            // and tooltip flag in place.
                            viewModel.update {
                                copy(
                                    amountToReturn = amountToReturn.copy(value = newValue),
                                    amountToReturnTooltip = exceeded,
                                    requestId = (if (newValue != state.amountToReturn.value) UUID.randomUUID() else state.requestId)!!
                                )
                            }
                        }
                        viewModel.setReturnBottles(normalized?.toDoubleOrNull())
                    },
                    onFocusChanged = {
                        if (!it) {
                            // Leaving the field rounds the amount, just as typing letters does.
                            viewModel.roundAmountToReturn()
                        }
                    },
                    visible = state.amountToReturn.visible,
                    tooltipHint = if (state.amountToReturnTooltip)
                        context.getString(R.string.new_complaint_rounded_to_maximum) else
                        null,
                    isTooltipHintVisible = state.amountToReturnTooltip,
                    onTooltipHintDismiss = { viewModel.update { copy(amountToReturnTooltip = false) } },
                    errorMessage = state.amountToReturn.apiError
                )
            )
            // This field is read-only; onValueChange ignores input and the value comes from state,
            // shown as a price.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_ultrafresh_value),
                    state.ultraFreshValue.isRequired,
                    ProductFieldType.SearchEdit,
                    tooltipInfo = if (state.ultraFreshComplaintLimit?.tooltip == true)
                        context.getString(R.string.new_complaint_ultrafresh_tooltip, state.ultraFreshComplaintLimit?.limit) else
                        null,
                    value = state.ultraFreshValue.value?.asPrice() ?: "",
                    onValueChange = {},
                    visible = state.ultraFreshValue.visible,
                    tooltipHint = if (isAdditionalInfoHintVisible) context.getString(R.string.new_complaint_ultrafresh_tooltip, state.ultraFreshComplaintLimit?.limit) else
                        null,
                    isTooltipTitleBold = true,
                    isTooltipHintVisible = isAdditionalInfoHintVisible,
                    onTooltipHintDismiss = {
                        Cfg.Flags.showUltraFreshTooltipOncePerInstallation.value = false
                    },
                    errorMessage = state.ultraFreshValue.apiError
                )
            )
            // Shown with up to two decimals, while input that doesn't parse as a number is stored
            // as null.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_including_bottles_to_return_pcs),
                    state.numberOfBottles.isRequired,
                    ProductFieldType.SearchEdit,
                    placeholderText = R.string.new_complaint_enter_amount_to_return,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    value = state.numberOfBottles.value?.decimal("#.##") ?: "",
                    onValueChange = {
                        viewModel.update { copy(numberOfBottles = numberOfBottles.copy(value = it?.toDoubleOrNull())) }
                    },
                    visible = state.numberOfBottles.visible,
                    isTooltipTitleBold = true,
                    errorMessage = state.numberOfBottles.apiError
                )
            )
            add(
                ProductField(
                    context.getString(R.string.new_complaint_number_of_transporters_pcs),
                    state.numberOfTransporters.isRequired,
                    ProductFieldType.SearchEdit,
                    placeholderText = R.string.new_complaint_enter_amount_to_return,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    value = state.numberOfTransporters.value?.decimal("#") ?: "",
                    onValueChange = { text ->
                        if (text.toString().isEmpty() || text.toString().toIntOrNull() != null) {
                            // The selected product is looked up by id in the loaded product list;
                            // when it is not found, the cap below is zero, so any positive count
                            // outside surplus complaints is replaced.
                            val product = state.product.value?.firstOrNull { it.productId == state.productSelected?.productId }
                            val isSurplus = state.selectedComplaintType?.isSurplus == true
                            // outside surplus complaints the count is capped at the product's transporters
                            val withinLimit = isSurplus ||
                                (text.toString().toIntOrNull() ?: 0) <= (product?.amountTransportersToReturn ?: 0)
                            // When over the limit, the stored count becomes the product's
                            // transporter amount and the rounded-to-maximum tooltip is shown; an
                            // empty entry counts as 0 for the check and is stored as null.
                            viewModel.update {
                                copy(
                                    numberOfTransportersTooltip = !withinLimit,
                                    numberOfTransporters = numberOfTransporters.copy(
                                        value = if (withinLimit) text?.toDoubleOrNull()
                                        else product?.amountTransportersToReturn?.toDouble()
                                    )
                                )
                            }
                            // This receives the typed text even when it was capped, so it may
                            // differ from the value just stored.
                            viewModel.setQuantityPerTransporters(text?.toDoubleOrNull())
                        }
                    },
                    supportingText = R.string.new_complaint_check_if_the_number_is_correct,
                    visible = state.numberOfTransporters.visible,
                    tooltipHint = if (state.numberOfTransportersTooltip)
                        context.getString(R.string.new_complaint_rounded_to_maximum) else
                        null,
                    isTooltipHintVisible = state.numberOfTransportersTooltip,
                    onTooltipHintDismiss = { viewModel.update { copy(numberOfTransportersTooltip = false) } },
                    errorMessage = state.numberOfTransporters.apiError
                )
            )
            // Zero is shown as an empty field so the placeholder stays visible. Only empty text or
            // whole numbers are accepted.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_number_of_packages),
                    state.numberOfPackages.isRequired,
                    ProductFieldType.SearchEdit,
                    placeholderText = R.string.new_complaint_number_of_packages_hint,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    value = state.numberOfPackages.value?.takeIf { it != 0.0 }?.decimal("#") ?: "",
                    onValueChange = {
                        if (it.toString().isEmpty() || it.toString().toIntOrNull() != null) {
                            viewModel.update { copy(numberOfPackages = numberOfPackages.copy(value = it?.toDoubleOrNull())) }
                        }
                    },
                    visible = state.numberOfPackages.visible,
                    errorMessage = state.numberOfPackages.apiError
                )
            )
            add(
                ProductField(
                    context.getString(R.string.new_complaint_best_before_date),
                    state.expiryDate.isRequired,
                    ProductFieldType.CalendarContent,
                    value = state.expiryDate.value,
                    onValueChange = { viewModel.update { copy(expiryDate = expiryDate.copy(value = it)) } },
                    visible = state.expiryDate.visible,
                    errorMessage = state.expiryDate.apiError
                )
            )
            // Only digits are kept, up to nine. The error shows for a non-null value shorter than
            // nine digits, but only after focus leaves.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_phone_number),
                    state.phoneNumber.isRequired,
                    ProductFieldType.SearchEdit,
                    placeholderText = R.string.new_complaint_phone_number_hint,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    searchEditFieldOptions = HurtSearchEditFieldOptions(singleLine = true, maxLength = 9),
                    value = state.phoneNumber.value ?: "",
                    onValueChange = {
                        if (it?.length == 0 || it?.toIntOrNull() != null) {
                            // toIntOrNull also accepts a leading sign, so "-12" passes this check.
                            viewModel.update { copy(phoneNumber = phoneNumber.copy(value = it)) }
                        }
                    },
                    onFocusChanged = {
                        viewModel.update { copy(phoneNumber = phoneNumber.copy(isFocused = it)) }
                    },
                    visible = state.phoneNumber.visible,
                    isError = (state.phoneNumber.value
                        ?: "").length < 9 && !state.phoneNumber.isFocused && state.phoneNumber.value != null,
                    errorText = if (state.phoneNumber.value != null) context.getString(
                        R.string.new_complaint_phone_number_error
                    ) else null,
                    errorMessage = state.phoneNumber.apiError,
                    prefix = R.string.phone_number_prefix_pl
                )
            )
            add(
                ProductField(
                    context.getString(R.string.new_complaint_net_invoice_price),
                    state.netInvoicePrice.isRequired,
                    ProductFieldType.SearchEdit,
                    placeholderText = R.string.new_complaint_enter_price,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    value = state.netInvoicePrice.value ?: "",
                    onValueChange = {
                        viewModel.update { copy(netInvoicePrice = netInvoicePrice.copy(value = it?.replace(',', '.'))) }
                    },
                    // formatted as a price when not focused, plain number while editing
                    onFocusChanged = {
                        when (it) {
                            // On losing focus the value is reformatted through asPrice; text that
                            // doesn't parse as a number becomes null.
                            false -> viewModel.update {
                                copy(
                                    netInvoicePrice = netInvoicePrice.copy(
                                        value = netInvoicePrice.value?.toDoubleOrNull()?.asPrice(pattern = "#.##")
                                    )
                                )
                            }

                            // On gaining focus the currency suffix added by asPrice is stripped,
                            // so the user edits a plain number.
                            true -> viewModel.update {
                                copy(
                                    netInvoicePrice = netInvoicePrice.copy(
                                        value = netInvoicePrice.value?.replace("z\u0142", "")?.trim()
                                    )
                                )
                            }
                        }
                    },
                    visible = state.netInvoicePrice.visible,
                    errorMessage = state.netInvoicePrice.apiError
                )
            )
            add(
                ProductField(
                    context.getString(R.string.new_complaint_requested_net_price),
                    state.requestedNetPrice.isRequired,
                    ProductFieldType.SearchEdit,
                    placeholderText = R.string.new_complaint_enter_price,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    value = state.requestedNetPrice.value ?: "",
                    onValueChange = {
                        viewModel.update { copy(requestedNetPrice = requestedNetPrice.copy(value = it?.replace(',', '.'))) }
                    },
                    onFocusChanged = {
                        when (it) {
                            // Follows the same focus rules as the net invoice price: reformatted
                            // as a price on blur, suffix stripped on focus.
                            false -> viewModel.update {
                                copy(
                                    requestedNetPrice = requestedNetPrice.copy(
                                        value = requestedNetPrice.value?.toDoubleOrNull()?.asPrice(pattern = "#.##")
                                    )
                                )
                            }

                            true -> viewModel.update {
                                copy(
                                    requestedNetPrice = requestedNetPrice.copy(
                                        value = requestedNetPrice.value?.replace("z\u0142", "")?.trim()
                                    )
                                )
                            }
                        }
                    },
                    visible = state.requestedNetPrice.visible,
                    errorMessage = state.requestedNetPrice.apiError
                )
            )
            // Photo fields carry no text value; their content comes from photos and photoType.
            add(
                ProductField(
                    label = context.getString(R.string.new_complaint_fresh_photo_of_goods),
                    isRequired = state.photosGoods.isRequired,
                    type = ProductFieldType.PhotoField,
                    tooltipInfo = context.getString(R.string.new_complaint_fresh_photo_field_tooltip),
                    value = "",
                    onValueChange = {},
                    visible = state.photosGoods.visible,
                    photos = state.photosGoods.value,
                    photoType = ComplaintPhotoType.PRODUCT_PHOTO,
                    errorMessage = state.photosGoods.apiError
                )
            )
            add(
                ProductField(
                    label = context.getString(R.string.new_complaint_fresh_photo_of_temperature_monitoring),
                    isRequired = state.photosTemperatureMonitoring.isRequired,
                    type = ProductFieldType.PhotoField,
                    tooltipInfo = context.getString(R.string.new_complaint_fresh_photo_field_tooltip),
                    value = "",
                    onValueChange = {},
                    visible = state.photosTemperatureMonitoring.visible,
                    photos = state.photosTemperatureMonitoring.value,
                    photoType = ComplaintPhotoType.TEMPERATURE_MONITORING_PHOTO,
                    errorMessage = state.photosTemperatureMonitoring.apiError
                )
            )
            add(
                ProductField(
                    label = context.getString(R.string.new_complaint_fresh_photo_of_label),
                    isRequired = state.photosLabel.isRequired,
                    type = ProductFieldType.PhotoField,
                    tooltipInfo = context.getString(R.string.new_complaint_fresh_photo_field_tooltip),
                    value = "",
                    onValueChange = {},
                    visible = state.photosLabel.visible,
                    photos = state.photosLabel.value,
                    photoType = ComplaintPhotoType.LABEL_PHOTO,
                    errorMessage = state.photosLabel.apiError
                )
            )
            add(
                ProductField(
                    context.getString(R.string.new_complaint_reasons_description),
                    state.reasonDescription.isRequired,
                    ProductFieldType.SearchEdit,
                    placeholderText = R.string.new_complaint_add_optional_description,
                    searchEditFieldOptions = HurtSearchEditFieldOptions(
                        Alignment.Top,
                        false,
                        styleBodyRegularClean.copy(color = gray75),
                        255
                    ),
                    value = state.reasonDescription.value ?: "",
                    onValueChange = {
                        viewModel.update { copy(reasonDescription = reasonDescription.copy(value = it)) }
                    },
                    supportingText = R.string.new_complaint_max_255_characters,
                    visible = state.reasonDescription.visible,
                    errorMessage = state.reasonDescription.apiError
                )
            )
            // Trailing spacer shown only while at least one position is expanded.
            add(
                ProductField(
                    type = ProductFieldType.EmptySpace,
                    value = "",
                    onValueChange = {},
                    visible = expanded.isNotEmpty()
                )
            )
        }
    }
    // The list keeps a fixed order, and hidden fields stay in it marked by visible = false instead
    // of being removed.
    return list
}
