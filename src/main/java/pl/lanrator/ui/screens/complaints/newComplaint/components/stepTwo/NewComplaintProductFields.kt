/*
 * Builds the ordered list of ProductField descriptors that make up the second step of a new
 * complaint, reading every value, visibility flag, required flag and API error from
 * NewComplaintsState. Each descriptor pairs a displayed value with callbacks that write back
 * through viewModel.update with a copied state, or that call viewModel search, pagination,
 * validation and rounding methods. Data flows one way: state goes into the descriptors, user input
 * goes out through the callbacks into the view model, and the new state comes back in. Every field
 * is always added, and its show flag decides whether it is visible, so positions in the list stay
 * fixed.
 */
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

/**
 * Returns the remembered field list for the complaint form. The expanded set only affects the
 * trailing spacer. The context supplies every label, hint and tooltip string, so strings are
 * resolved when the list is built rather than by the consumer.
 */
@Composable
fun rememberProductFields(
    state: NewComplaintsState,
    viewModel: NewComplaintViewModel,
    context: Context,
    isAdditionalInfoHintVisible: Boolean,
    expanded: Set<Int>,
    toggleHidePositions: Boolean,
): List<ProductField<*>> {

    // May be null before products are loaded. The null-safe lookups below treat that the same as
    // no matching product.
    val products = state.product.value

    // Keyed on the product list and the selected product id, so the unit label follows the
    // selection. Without a matching product it falls back to pieces.
    val selectedProductUnit by remember(products, state.productSelected?.productId) {
        mutableStateOf(
            (products?.firstOrNull { it.productId == state.productSelected?.productId }?.measureUnit
                ?: MeasureUnit.Piece).let {
                // The measure unit's string resource is resolved and lowercased so it can be
                // embedded mid-sentence in the amount label.
                context.getString(it.textValue).lowercase()
            }
        )
    }

    // Recomputed only when the unit text changes, so switching between two products with the same
    // unit keeps the same label instance.
    val amountToReturnLabel = remember(selectedProductUnit) {
        mutableStateOf(
            context.getString(
                R.string.new_complaint_amount_to_return_pcs, selectedProductUnit
            )
        )
    }

    // The whole field list is rebuilt whenever state, the expanded set, toggleHidePositions or the
    // hint visibility changes; callbacks read the state captured at build time, so each rebuild is
    // what keeps them current.
    val list = remember(state, expanded, toggleHidePositions, isAdditionalInfoHintVisible) {
        // Computed once per rebuild so the reason field's data and its arrow condition, more than
        // one reason, see the same list.
        val reasons = viewModel.filterReasons()
        mutableListOf<ProductField<*>>().apply {
            // The complaint type drops down over the loaded types, or an empty list while they are
            // null. Selecting one stores it directly in selectedComplaintType, which later fields
            // read through isSurplus().
            add(
                ProductField(context.getString(R.string.new_complaint_complaint_type),
                    state.complaintTypeRequired,
                    ProductFieldType.DropDown,
                    data = state.complaintType.value ?: emptyList(),
                    mapName = { it?.name ?: "" },
                    selected = state.selectedComplaintType,
                    setSelected = { viewModel.update { copy(selectedComplaintType = it) } },
                    apiError = state.complaintType.apiError)
            )
            // The arrow, search and expansion all use one condition: no positions have been added
            // yet and document numbers are loaded. Once the first position exists, the document
            // choice can no longer be searched or expanded. Typed text goes to documentSearch.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_document_number),
                    state.documentNumber.isRequired,
                    ProductFieldType.SearchEditDropDown,
                    data = state.documentNumber.value ?: emptyList(),
                    hint = R.string.new_complaint_write_document_number,
                    keyboardType = KeyboardOptions(keyboardType = KeyboardType.Number),
                    tooltipTextIcon = context.getString(R.string.new_complaint_document_number_tooltip_info),
                    isArrowAvailable = state.newComplaintPositions.isEmpty() && !state.documentNumber.value.isNullOrEmpty(),
                    searchEnabled = state.newComplaintPositions.isEmpty() && !state.documentNumber.value.isNullOrEmpty(),
                    onExtraTextChange = { viewModel.documentSearch(it) },
                    selected = state.documentNumberSelected,
                    setSelected = { viewModel.update { copy(documentNumberSelected = it) } },
                    expanded = state.newComplaintPositions.isEmpty() && !state.documentNumber.value.isNullOrEmpty(),
                    apiError = state.documentNumber.apiError
                )
            )
            // Disabled until document numbers are loaded. Both its search and its arrow depend on
            // the document-number list being non-empty. Items are passed through
            // viewModel.filterProducts before display.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_product),
                    state.product.isRequired,
                    ProductFieldType.SearchEditDropDown,
                    data = viewModel.filterProducts(state.product.value ?: emptyList()),
                    hint = R.string.new_complaint_select_product,
                    ellipsisIsEnabled = true,
                    isArrowAvailable = !state.documentNumber.value.isNullOrEmpty(),
                    searchEnabled = !state.documentNumber.value.isNullOrEmpty(),
                    textData = state.productsQuery,
                    onExtraTextChange = {
                        viewModel.productsSearch(it)
                        if (state.selectedComplaintType?.isSurplus() == true) {
                            // Only surplus complaints store the query in state. productsQuery then
                            // feeds textData and the surplus branch of the expanded condition, so
                            // an empty query keeps a surplus list collapsed.
                            viewModel.updateProductsQuery(it)
                        }
                    },
                    mapName = {
                        (it as? NewComplaintPositions)?.productName ?: (it as? NewComplaintsState.SelectedProduct)?.name
                        ?: ""
                    },
                    selected = state.productSelected,
                    setSelected = { item ->
                        viewModel.update {
                            // Only NewComplaintPositions items contribute an id and a name. Any
                            // other non-null item yields a SelectedProduct with both null, and a
                            // null item clears the selection. The selected product id drives the
                            // unit label and the amount and transporter limits.
                            copy(
                                productSelected = if (item != null) NewComplaintsState.SelectedProduct(
                                    (item as? NewComplaintPositions)?.productId,
                                    (item as? NewComplaintPositions)?.productName
                                ) else null
                            )
                        }
                    },
                    expanded = (state.product.value.isNullOrEmpty() && state.dataIsLoading.not() && (state.productsQuery.length >= 1 || state.selectedComplaintType?.isSurplus() != true) || !state.product.value.isNullOrEmpty()) && !state.documentNumber.value.isNullOrEmpty(),
                    onScrollingItems = {
                        viewModel.productsSearchWithPagination(it)
                    },
                    apiError = state.product.apiError
                )
            )
            // Shown only when state.reason.visible is set. With a single reason the arrow is
            // hidden, but the data still contains that reason.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_reason_of_complaint),
                    state.reason.isRequired,
                    ProductFieldType.DropDown,
                    data = reasons,
                    hint = R.string.new_complaint_choose_reason_of_complaint,
                    isArrowAvailable = reasons.size > 1,
                    mapName = { it?.name ?: "" },
                    selected = state.reasonSelected,
                    setSelected = {
                        viewModel.update { copy(reasonSelected = it) }
                    },
                    show = state.reason.visible,
                    apiError = state.reason.apiError
                )
            )
            // The label comes from amountToReturnLabel, so it names the selected product's unit.
            add(
                ProductField(
                    amountToReturnLabel.value,
                    state.amountToReturn.isRequired,
                    ProductFieldType.SearchEdit,
                    hint = R.string.new_complaint_enter_amount_to_return,
                    keyboardType = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    // typing letters into the amount rounds it to the allowed maximum
                    onExtraTextChange = { text ->
                        if (text.any { it.isLetter() }) {
                            // Rounding is requested as soon as any letter appears in the typed
                            // text. The rounding itself happens in the view model.
                            viewModel.roundAmountToReturn()
                        }
                    },
                    selected = state.amountToReturn.value ?: "",
                    setSelected = { text ->
                        val product = state.product.value?.firstOrNull { it.productId == state.productSelected?.productId }
                        val maxAmount = product?.amountToReturn
                        val alreadyReturned = state.newComplaintPositions
                            .filter { it == product }
                            .sumOf { it.amountToReturn ?: 0.0 }
                        val total = (text?.replace(',', '.')?.toDoubleOrNull() ?: 0.0) + alreadyReturned
                        val exceeded = text != null && maxAmount != null &&
                            state.selectedComplaintType?.isSurplus() != true && total > maxAmount
                        val normalized = text?.replace(',', '.')
                        if (normalized != null && viewModel.validateAmountToReturn(normalized)) {
                            // Worked example: a maximum of 10 with 4 already returned, and "7"
                            // typed, gives a total of 11, which is over 10. The value becomes 10 −
                            // 4 = 6 formatted with "#.##", and the rounded-to-maximum tooltip
                            // turns on. Text rejected by validateAmountToReturn leaves the state
                            // untouched.
                            val newValue = if (exceeded) {
                                ((maxAmount ?: 0.0) - alreadyReturned).decimal("#.##", '.')
                            } else {
                                normalized
                            }
                            // A fresh requestId is generated only when the stored value actually
                            // changes. Re-entering the same amount keeps the previous id.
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
                    onEditFocusChanged = {
                        if (!it) {
                            // Rounding runs again when the field loses focus, so a value left
                            // mid-edit is normalised once editing ends.
                            viewModel.roundAmountToReturn()
                        }
                    },
                    show = state.amountToReturn.visible,
                    tooltipText = if (state.amountToReturnTooltip)
                        context.getString(R.string.new_complaint_rounded_to_maximum) else
                        null,
                    showTooltip = state.amountToReturnTooltip,
                    dismissTooltip = { viewModel.update { copy(amountToReturnTooltip = false) } },
                    apiError = state.amountToReturn.apiError
                )
            )
            // This field is read-only and its setSelected does nothing; the value is only
            // displayed, formatted by asPrice. The icon tooltip appears only when the limit's
            // tooltip flag is true. The floating tooltip follows isAdditionalInfoHintVisible, and
            // dismissing it clears a Cfg flag rather than complaint state.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_ultrafresh_value),
                    state.ultraFreshValue.isRequired,
                    ProductFieldType.SearchEdit,
                    tooltipTextIcon = if (state.ultraFreshComplaintLimit?.tooltip == true)
                        context.getString(R.string.new_complaint_ultrafresh_tooltip, state.ultraFreshComplaintLimit?.limit) else
                        null,
                    selected = state.ultraFreshValue.value?.asPrice() ?: "",
                    setSelected = {},
                    show = state.ultraFreshValue.visible,
                    tooltipText = if (isAdditionalInfoHintVisible) context.getString(R.string.new_complaint_ultrafresh_tooltip, state.ultraFreshComplaintLimit?.limit) else
                        null,
                    readOnly = true,
                    showTooltip = isAdditionalInfoHintVisible,
                    dismissTooltip = {
                        Cfg.Flags.showUltraFreshTooltipOncePerInstallation.value = false
                    },
                    apiError = state.ultraFreshValue.apiError
                )
            )
            // This field is read-only, so its displayed value comes from state updates made
            // elsewhere. It is shown formatted with "#.##", and a null value shows as empty.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_including_bottles_to_return_pcs),
                    state.numberOfBottles.isRequired,
                    ProductFieldType.SearchEdit,
                    hint = R.string.new_complaint_enter_amount_to_return,
                    keyboardType = KeyboardOptions(keyboardType = KeyboardType.Number),
                    selected = state.numberOfBottles.value?.decimal("#.##") ?: "",
                    setSelected = {
                        viewModel.update { copy(numberOfBottles = numberOfBottles.copy(value = it?.toDoubleOrNull())) }
                    },
                    show = state.numberOfBottles.visible,
                    readOnly = true,
                    apiError = state.numberOfBottles.apiError
                )
            )
            // Input is accepted only when it is empty or parses as an Int. Other text, such as
            // "1.5", is ignored without touching state.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_number_of_transporters_pcs),
                    state.numberOfTransporters.isRequired,
                    ProductFieldType.SearchEdit,
                    hint = R.string.new_complaint_enter_amount_to_return,
                    keyboardType = KeyboardOptions(keyboardType = KeyboardType.Number),
                    selected = state.numberOfTransporters.value?.decimal("#") ?: "",
                    setSelected = { text ->
                        if (text.toString().isEmpty() || text.toString().toIntOrNull() != null) {
                            // The cap is the selected product's amountTransportersToReturn. If no
                            // product matches, the limit is 0, so any positive count is over the
                            // limit.
                            val product = state.product.value?.firstOrNull { it.productId == state.productSelected?.productId }
                            val isSurplus = state.selectedComplaintType?.isSurplus() == true
                            // outside surplus complaints the count is capped at the product's transporters
                            val withinLimit = isSurplus ||
                                (text.toString().toIntOrNull() ?: 0) <= (product?.amountTransportersToReturn ?: 0)
                            // Worked example: a limit of 3 with "5" typed in a non-surplus
                            // complaint stores 3.0 and turns the tooltip on. Empty text counts as
                            // 0, stays within the limit, and stores null.
                            viewModel.update {
                                copy(
                                    numberOfTransportersTooltip = !withinLimit,
                                    numberOfTransporters = numberOfTransporters.copy(
                                        value = if (withinLimit) text?.toDoubleOrNull()
                                        else product?.amountTransportersToReturn?.toDouble()
                                    )
                                )
                            }
                            // This receives the typed number, not the capped one. With the example
                            // above it is called with 5.0.
                            viewModel.setQuantityPerTransporters(text?.toDoubleOrNull())
                        }
                    },
                    extraInfo = R.string.new_complaint_check_if_the_number_is_correct,
                    show = state.numberOfTransporters.visible,
                    tooltipText = if (state.numberOfTransportersTooltip)
                        context.getString(R.string.new_complaint_rounded_to_maximum) else
                        null,
                    showTooltip = state.numberOfTransportersTooltip,
                    dismissTooltip = { viewModel.update { copy(numberOfTransportersTooltip = false) } },
                    apiError = state.numberOfTransporters.apiError
                )
            )
            // A stored 0.0 is shown as an empty field, so zero and no value look the same. Whole
            // numbers are formatted with "#".
            add(
                ProductField(
                    context.getString(R.string.new_complaint_number_of_packages),
                    state.numberOfPackages.isRequired,
                    ProductFieldType.SearchEdit,
                    hint = R.string.new_complaint_number_of_packages_hint,
                    keyboardType = KeyboardOptions(keyboardType = KeyboardType.Number),
                    selected = state.numberOfPackages.value?.takeIf { it != 0.0 }?.decimal("#") ?: "",
                    setSelected = {
                        if (it.toString().isEmpty() || it.toString().toIntOrNull() != null) {
                            // Empty text stores null. Text that is not an integer is dropped, so
                            // the previous value stays.
                            viewModel.update { copy(numberOfPackages = numberOfPackages.copy(value = it?.toDoubleOrNull())) }
                        }
                    },
                    show = state.numberOfPackages.visible,
                    apiError = state.numberOfPackages.apiError
                )
            )
            // The calendar result is stored as is in expiryDate, with no validation here.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_best_before_date),
                    state.expiryDate.isRequired,
                    ProductFieldType.CalendarContent,
                    selected = state.expiryDate.value,
                    setSelected = { viewModel.update { copy(expiryDate = expiryDate.copy(value = it)) } },
                    show = state.expiryDate.visible,
                    apiError = state.expiryDate.apiError
                )
            )
            // Input is limited to 9 characters and prefixed with the prefix string resource. Nine
            // digits always fit in an Int, so toIntOrNull accepts every full-length number.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_phone_number),
                    state.phoneNumber.isRequired,
                    ProductFieldType.SearchEdit,
                    hint = R.string.new_complaint_phone_number_hint,
                    keyboardType = KeyboardOptions(keyboardType = KeyboardType.Number),
                    searchEditFieldOptions = HurtSearchEditFieldOptions(singleLine = true, charsLimit = 9),
                    selected = state.phoneNumber.value ?: "",
                    setSelected = {
                        if (it?.length == 0 || it?.toIntOrNull() != null) {
                            // Only empty or Int-parsable text is stored. Focus is tracked in state
                            // because the error condition below depends on it.
                            viewModel.update { copy(phoneNumber = phoneNumber.copy(value = it)) }
                        }
                    },
                    onEditFocusChanged = {
                        viewModel.update { copy(phoneNumber = phoneNumber.copy(isFocused = it)) }
                    },
                    show = state.phoneNumber.visible,
                    isError = (state.phoneNumber.value
                        ?: "").length < 9 && !state.phoneNumber.isFocused && state.phoneNumber.value != null,
                    errorMessage = if (state.phoneNumber.value != null) context.getString(
                        R.string.new_complaint_phone_number_error
                    ) else null,
                    apiError = state.phoneNumber.apiError,
                    prefix = R.string.phone_number_prefix_pl
                )
            )
            // The value is kept as text with commas converted to points, so "12,5" is stored as
            // "12.5".
            add(
                ProductField(
                    context.getString(R.string.new_complaint_net_invoice_price),
                    state.netInvoicePrice.isRequired,
                    ProductFieldType.SearchEdit,
                    hint = R.string.new_complaint_enter_price,
                    keyboardType = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    selected = state.netInvoicePrice.value ?: "",
                    setSelected = {
                        viewModel.update { copy(netInvoicePrice = netInvoicePrice.copy(value = it?.replace(',', '.'))) }
                    },
                    // formatted as a price when not focused, plain number while editing
                    onEditFocusChanged = {
                        when (it) {
                            // On blur the text is parsed and reformatted with asPrice using
                            // "#.##". Text that fails to parse becomes null.
                            false -> viewModel.update {
                                copy(
                                    netInvoicePrice = netInvoicePrice.copy(
                                        value = netInvoicePrice.value?.toDoubleOrNull()?.asPrice(format = "#.##")
                                    )
                                )
                            }

                            true -> viewModel.update {
                                copy(
                                    netInvoicePrice = netInvoicePrice.copy(
                                        value = netInvoicePrice.value?.replace("z\u0142", "")?.trim()
                                    )
                                )
                            }
                        }
                    },
                    show = state.netInvoicePrice.visible,
                    apiError = state.netInvoicePrice.apiError
                )
            )
            // This field behaves exactly like the net invoice price: commas become points on
            // input, it is formatted as a price on blur, and it is stripped back to a number on
            // focus.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_requested_net_price),
                    state.requestedNetPrice.isRequired,
                    ProductFieldType.SearchEdit,
                    hint = R.string.new_complaint_enter_price,
                    keyboardType = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    selected = state.requestedNetPrice.value ?: "",
                    setSelected = {
                        viewModel.update { copy(requestedNetPrice = requestedNetPrice.copy(value = it?.replace(',', '.'))) }
                    },
                    onEditFocusChanged = {
                        when (it) {
                            false -> viewModel.update {
                                copy(
                                    requestedNetPrice = requestedNetPrice.copy(
                                        value = requestedNetPrice.value?.toDoubleOrNull()?.asPrice(format = "#.##")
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
                    show = state.requestedNetPrice.visible,
                    apiError = state.requestedNetPrice.apiError
                )
            )
            // Photo fields take no text, so selected is empty and setSelected does nothing. The
            // photos list and photoType carry the data, and the type tells the three photo fields
            // apart.
            add(
                ProductField(
                    name = context.getString(R.string.new_complaint_fresh_photo_of_goods),
                    isRequired = state.photosGoods.isRequired,
                    type = ProductFieldType.PhotoField,
                    tooltipTextIcon = context.getString(R.string.new_complaint_fresh_photo_field_tooltip),
                    selected = "",
                    setSelected = {},
                    show = state.photosGoods.visible,
                    photos = state.photosGoods.value,
                    photoType = ComplaintPhotoType.PRODUCT_PHOTO,
                    apiError = state.photosGoods.apiError
                )
            )
            // This is the same photo pattern, tagged TEMPERATURE_MONITORING_PHOTO and backed by
            // photosTemperatureMonitoring.
            add(
                ProductField(
                    name = context.getString(R.string.new_complaint_fresh_photo_of_temperature_monitoring),
                    isRequired = state.photosTemperatureMonitoring.isRequired,
                    type = ProductFieldType.PhotoField,
                    tooltipTextIcon = context.getString(R.string.new_complaint_fresh_photo_field_tooltip),
                    selected = "",
                    setSelected = {},
                    show = state.photosTemperatureMonitoring.visible,
                    photos = state.photosTemperatureMonitoring.value,
                    photoType = ComplaintPhotoType.TEMPERATURE_MONITORING_PHOTO,
                    apiError = state.photosTemperatureMonitoring.apiError
                )
            )
            // This is the same photo pattern, tagged LABEL_PHOTO and backed by photosLabel.
            add(
                ProductField(
                    name = context.getString(R.string.new_complaint_fresh_photo_of_label),
                    isRequired = state.photosLabel.isRequired,
                    type = ProductFieldType.PhotoField,
                    tooltipTextIcon = context.getString(R.string.new_complaint_fresh_photo_field_tooltip),
                    selected = "",
                    setSelected = {},
                    show = state.photosLabel.visible,
                    photos = state.photosLabel.value,
                    photoType = ComplaintPhotoType.LABEL_PHOTO,
                    apiError = state.photosLabel.apiError
                )
            )
            // This is a multi-line, top-aligned text field whose positional 255 matches the
            // max-255-characters note shown as extra info. Text is stored unchanged.
            add(
                ProductField(
                    context.getString(R.string.new_complaint_reasons_description),
                    state.reasonDescription.isRequired,
                    ProductFieldType.SearchEdit,
                    hint = R.string.new_complaint_add_optional_description,
                    searchEditFieldOptions = HurtSearchEditFieldOptions(
                        Alignment.Top,
                        false,
                        styleBodyRegularClean.copy(color = gray75),
                        255
                    ),
                    selected = state.reasonDescription.value ?: "",
                    setSelected = {
                        viewModel.update { copy(reasonDescription = reasonDescription.copy(value = it)) }
                    },
                    extraInfo = R.string.new_complaint_max_255_characters,
                    show = state.reasonDescription.visible,
                    apiError = state.reasonDescription.apiError
                )
            )
            // This is a trailing spacer that has no data and is shown only while the expanded set
            // is non-empty.
            add(
                ProductField(
                    type = ProductFieldType.EmptySpace,
                    selected = "",
                    setSelected = {},
                    show = expanded.isNotEmpty()
                )
            )
        }
    }
    // The list holds all sixteen descriptors in the order they were added, with hidden ones still
    // present. The same instance is returned until one of the remember keys changes.
    return list
}
