/*
 * Renders one complaint position as a white card: a header wired to onSelect, then a two-column
 * list of label and value rows. The rows are built into remembered state, and their order in the
 * builder is the order on screen. Invoice, amount and reason rows always appear. The other rows
 * appear only when their value is non-null or their condition holds. The photos row calls
 * onProductIdSelect with the position's product id.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import pl.lanrator.ui.components.genericDetails.ComposableHurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRow
import pl.lanrator.ui.components.genericDetails.HurtDetailsRowOptions
import pl.lanrator.ui.components.genericDetails.HurtGenericDetails
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsOptions
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean
import pl.lanrator.ui.theme.White as white

@Composable
fun NewComplaintProduct(
    modifier: Modifier = Modifier,
    newComplaintPosition: NewComplaintPositions,
    onSelect: (NewComplaintPositions) -> Unit = {},
    onProductIdSelect: (String) -> Unit = {}
) {
    // Taken once here so the remembered builder can resolve strings; labels are resolved when the
    // list is built, not on every recomposition.
    val context = LocalContext.current
    // Keyed on the position's text, which lists every field: its equals compares only product id
    // and reason, so an edited copy must still rebuild the row list; an unchanged position reuses it.
    val rows = remember(newComplaintPosition.toString()) {
        // The list is wrapped in state and read through rows.value in the Column below.
        mutableStateOf(buildList<ComposableHurtDetailsRow> {
            add(HurtDetailsRow.TextRow(
                title = context.getString(R.string.new_complaint_invoice),
                value = newComplaintPosition.invoiceNumber ?: ""
            ))
            // The amount is formatted with the "#.##" pattern and '.' separator, and the unit
            // label falls back to Piece's text when measureUnit is null, then is lowercased.
            add(HurtDetailsRow.TextRow(
                title = context.getString(R.string.new_complaint_amount_to_return),
                value = context.getString(R.string.new_complaint_product_amount,
                    newComplaintPosition.amountToReturn?.decimal("#.##", '.'),
                    context.getString(newComplaintPosition.measureUnit?.textValue ?: MeasureUnit.Piece.textValue).lowercase()
                )))

            // Shows the line total as netValue times amount, with amount defaulting to 1.0. For
            // example, 12.5 × 4 gives 50.0 before asPrice, and a null netValue gives an empty
            // value.
            HurtDetailsRow.TextRow(
                title = context.getString(R.string.new_complaint_net_price),
                value = newComplaintPosition.netValue?.times(newComplaintPosition.amountToReturn?.toDouble() ?: 1.0)?.asPrice() ?: ""
            )
            .takeIf {
                // A null complaintType compares as false, so the price row is left out.
                newComplaintPosition.complaintType?.isPriceType() == true
            }?.let(::add)

            // Always added; a missing reason shows an empty value rather than dropping the row.
            add(HurtDetailsRow.TextRow(
                title = context.getString(R.string.new_complaint_reason),
                value = newComplaintPosition.reason?.name ?: ""
            ))

            // This and the next optional rows follow one pattern: the row is built only from a
            // non-null value and appended through ?.let(::add), so a null simply skips it.
            newComplaintPosition.amountBottlesToReturn
                ?.let {
                    HurtDetailsRow.TextRow(
                        title = context.getString(R.string.new_complaint_amount_bootles_to_return),
                        value = context.getString(R.string.new_complaint_product_pieces, it)
                    )
                }
                ?.let(::add)

            newComplaintPosition.amountTransportersToReturn
                ?.let {
                    HurtDetailsRow.TextRow(
                        title = context.getString(R.string.new_complaint_amount_transporters),
                        value = context.getString(R.string.new_complaint_product_pieces, it)
                    )
                }
                ?.let(::add)

            // Document and requested values are both shown through asPrice, the same formatter as
            // the net price row.
            newComplaintPosition.documentValue
                ?.let {
                    HurtDetailsRow.TextRow(
                        title = context.getString(R.string.new_complaint_net_invoice_price), value = it.asPrice()
                    )
                }
                ?.let(::add)

            newComplaintPosition.requestedNetValue
                ?.let {
                    HurtDetailsRow.TextRow(
                        title = context.getString(R.string.new_complaint_requested_net_price), value = it.asPrice()
                    )
                }
                ?.let(::add)

            // The date is rendered with asDate.
            newComplaintPosition.expiryDate
                ?.let {
                    HurtDetailsRow.TextRow(
                        title = context.getString(R.string.new_complaint_best_before_date), value = it.asDate()
                    )
                }
                ?.let(::add)

            // The photos link is shown only when photos are attached
            HurtDetailsRow.LinkRow(
                title = context.getString(R.string.new_complaint_photos),
                text = context.getString(R.string.new_complaint_see_photos),
                link = "",
                style = styleLinkSmallClean,
                onClick = { onProductIdSelect(newComplaintPosition.productId.orEmpty()) }
            )
                .takeIf {
                    // A null list and an empty list both hide the row; the click passes an empty
                    // string when productId is null.
                    !newComplaintPosition.attachedPhotos.isNullOrEmpty()
                }
                ?.let(::add)

        })
    }

    // The caller's modifier is chained after the fixed width, background and padding, so its
    // effects apply inside that padded white area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header receives onSelect under its parameter name function.
        NewComplaintProductHeader(newComplaintPosition = newComplaintPosition, function = onSelect)
        // Zero padding and showTopBar and showDivider both off let the rows sit flush within the
        // card; rowNameWidthPercent 0.5f gives labels half the row width.
        HurtGenericDetails(
            rows = rows.value,
            options = HurtGenericDetailsOptions(
                paddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                showTopBar = false,
                showDivider = false
            ),
            rowOptions = HurtDetailsRowOptions(
                rowPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                rowNameStyle = styleBodySmallRegularClean,
                rowContentStyle = styleBodySmallRegularClean,
                rowNameWidthPercent = 0.5f
            )
        )
    }
}
