/*
 * Renders one complaint position as a read-only summary card: a header, a label/value detail list
 * and a divider beneath. The detail rows are built inside remember from the position's fields,
 * formatted with string resources from the current Android context, and handed to
 * HurtGenericDetails as a list. Two callbacks leave the card: onSelect goes to the header, and
 * onProductSelect fires from the photos link with the position's product id.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepThree

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.deals.MeasureUnit
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRowOptions
import pl.lanrator.ui.components.genericDetails.HurtGenericDetails
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsOptions
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintPositions
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductHeader
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

/**
 * Both callbacks default to no-ops, so the card can be shown purely for display; onProductSelect
 * receives an empty string when the position has no product id.
 */
@Composable
fun NewComplaintStepThreeProduct(
    modifier: Modifier = Modifier,
    newComplaintPosition: NewComplaintPositions,
    onSelect: (NewComplaintPositions) -> Unit = {},
    onProductSelect: (String) -> Unit = {},
) {
    // Read here because remember's calculation block is not composable and cannot read composition
    // locals; the local stringResource helper closes over this context.
    val context = LocalContext.current
    // The rows are rebuilt whenever newComplaintPosition or onProductSelect changes for this
    // composition slot; the position is keyed by its text, which lists every field, because its
    // equals compares only product id and reason.
    val items = remember(newComplaintPosition.toString(), onProductSelect) {
        // Always formats through getString(id, args), even when no arguments are given
        fun stringResource(id: Int, vararg args: Any): String = context.getString(id, *args)

        // listOfNotNull drops only two optional rows: net price, present only when
        // complaintType.isPriceType() is true (a null type hides it), and the photos link, present
        // only when attachedPhotos is non-empty. Every other row is always shown; missing text
        // fields become "" while missing amounts pass null through let. Net price multiplies
        // netValue by amountToReturn, falling back to 1.0: netValue 2.5 with amountToReturn 4
        // gives 10.0 before asPrice, and with no amountToReturn gives 2.5.
        mutableStateOf(
            listOfNotNull(
                HurtDetailsRow.TextRow(
                    title = stringResource(R.string.new_complaint_invoice),
                    value = newComplaintPosition.invoiceNumber ?: ""
                ),
                HurtDetailsRow.TextRow(
                    title = stringResource(R.string.new_complaint_document_amount),
                    value = newComplaintPosition.amountOnDocument?.let {
                        // The amount is formatted with decimal("#.##", '.') and joined with the
                        // unit's text, lowercased; with no measureUnit the Piece unit's text is
                        // used.
                        stringResource(
                            R.string.new_complaint_product_amount,
                            it.toDouble().decimal("#.##", '.'),
                            stringResource((newComplaintPosition.measureUnit ?: MeasureUnit.Piece).textValue)
                                .lowercase()
                        )
                    }
                ),
                HurtDetailsRow.TextRow(
                    title = stringResource(R.string.new_complaint_amount_to_return),
                    value = newComplaintPosition.amountToReturn?.let {
                        // Same formatting and Piece fallback as the document amount, applied to
                        // amountToReturn.
                        stringResource(
                            R.string.new_complaint_product_amount,
                            it.toDouble().decimal("#.##", '.'),
                            stringResource((newComplaintPosition.measureUnit ?: MeasureUnit.Piece).textValue)
                                .lowercase()
                        )
                    }
                ),
                (if (newComplaintPosition.complaintType?.isPriceType() != true) null
                else HurtDetailsRow.TextRow(
                    title = stringResource(R.string.new_complaint_net_price),
                    value = newComplaintPosition.netValue?.toDouble()?.times(newComplaintPosition.amountToReturn?.toDouble() ?: 1.0)?.asPrice() ?: ""
                )),
                HurtDetailsRow.TextRow(
                    title = stringResource(R.string.new_complaint_reason),
                    value = newComplaintPosition.reason?.name ?: ""
                ),
                HurtDetailsRow.TextRow(
                    title = stringResource(R.string.new_complaint_amount_bootles_to_return),
                    value = newComplaintPosition.amountBottlesToReturn?.let {
                        // toInt() runs before formatting, so a fractional count would be truncated
                        // toward zero before the "#.##" pattern sees it.
                        stringResource(
                            R.string.new_complaint_product_pieces,
                            it.toInt().decimal("#.##", '.')
                        )
                    }
                ),
                HurtDetailsRow.TextRow(
                    title = stringResource(R.string.new_complaint_amount_transporters),
                    value = newComplaintPosition.amountTransportersToReturn?.let {
                        // Uses the same pieces string and integer conversion as the bottles row.
                        stringResource(
                            R.string.new_complaint_product_pieces,
                            it.toInt().decimal("#.##", '.')
                        )
                    }
                ),
                HurtDetailsRow.TextRow(
                    title = stringResource(R.string.new_complaint_net_invoice_price),
                    value = newComplaintPosition.documentValue?.asPrice() ?: ""
                ),
                HurtDetailsRow.TextRow(
                    title = stringResource(R.string.new_complaint_requested_net_price),
                    value = newComplaintPosition.requestedNetValue?.asPrice() ?: ""
                ),
                HurtDetailsRow.TextRow(
                    title = stringResource(R.string.new_complaint_best_before_date),
                    value = newComplaintPosition.expiryDate.asDate()
                ),
                (if (newComplaintPosition.attachedPhotos.isNullOrEmpty()) null
                else HurtDetailsRow.LinkRow(
                    title = stringResource(R.string.new_complaint_photos),
                    text = stringResource(R.string.new_complaint_see_photos),
                    link = "",
                    style = styleLinkSmallClean,
                    onClick = { onProductSelect(newComplaintPosition.productId.orEmpty()) }
                )),
            )
        )
    }
    // The outer column holds the padded white card and the divider, so the divider sits outside
    // that padding and spans the full width.
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier is chained after background and padding, so it acts on the area
        // inside the 16/8/16/16 dp padding rather than on the card's outer bounds.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header gets the whole position and forwards onSelect, so selection handling
            // lives with the caller.
            NewComplaintProductHeader(
                newComplaintPosition = newComplaintPosition,
                function = onSelect
            )
            // All list and row paddings are zeroed and bars, borders and dividers turned off so
            // the list relies on the card's own padding; names take half the row width and both
            // columns share one style.
            HurtGenericDetails(
                rows = items.value,
                options = HurtGenericDetailsOptions(
                    paddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    showTopBar = false,
                    showDivider = false,
                    showTopBorder = false,
                    showBottomBorder = false,
                ),
                rowOptions = HurtDetailsRowOptions(
                    rowPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    rowNameStyle = styleBodySmallRegularClean,
                    rowContentStyle = styleBodySmallRegularClean,
                    rowNameWidthPercent = 0.5f
                )
            )
        }
        // Draws a 1 dp light gray full-width line under the white card.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth(),
            thickness = 1.dp,
            color = ultraLightGray
        )
    }
}
