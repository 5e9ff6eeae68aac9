/*
 * Renders one entry of a documents list from a nullable DocumentWithPositions and a nullable
 * DocumentWithComplaintReasons. A header row shows an optional sales-channel icon with a tooltip,
 * the invoice number, an optional split-payment marker and a wheel button. Both the invoice number
 * and the wheel button open DocumentDetailsScreen through the navigator. Below the header,
 * label/value lines show the document's type, dates, trading point and amounts. The PDF and
 * complaint actions come last and receive the reasons object. Every field is read through safe
 * calls, so a null document hands nulls or empty strings to the child composables instead of
 * failing.
 */
package pl.lanrator.ui.screens.documents.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.ui.navigation.consumeHurtNavigator
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.data.documents.DocumentWithComplaintReasons
import pl.lanrator.data.documents.DocumentWithPositions
import pl.lanrator.data.documents.SalesChannel
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.screens.documents.details.DocumentDetailsScreen
import pl.lanrator.ui.screens.documents.details.components.pdf.DownloadPdfAndMakeComplaint
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

@Composable
fun DocumentsListItem(
    modifier: Modifier = Modifier,
    document: DocumentWithPositions?,
    reasons: DocumentWithComplaintReasons?
) {
    // The formatter is remembered so it is built once per composition of this item, not on every
    // recomposition.
    val dateFormatter: DateTimeFormatter = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy") }
    val navigator = consumeHurtNavigator()
    // The caller's modifier is applied first, then full width and a white background are appended,
    // so the caller cannot narrow the card or change its fill.
    val frameModifier = modifier then Modifier.fillMaxWidth().background(Color.White)
    Box(frameModifier, contentAlignment = Alignment.TopStart) {
        // The Box stacks its children, so this 1dp line sits at the top edge as a divider. The
        // Column's 12dp vertical padding keeps the text below it.
        Spacer(Modifier.fillMaxWidth().height(1.dp).background(ultraLightGray))
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp).padding(start = 16.dp, end = 8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and tooltip appear only when a sales channel is set. A null document or
                // a null channel skips the whole block.
                if (document?.document?.salesChannel != null) {
                    // tooltipText is treated as a string resource id. A positive id is resolved,
                    // and a value of 0 or below gives an empty tooltip instead of a resource
                    // lookup.
                    val ttText = document.document.salesChannel?.tooltipText
                        ?.let { if (it > 0) stringResource(it) else "" }.orEmpty()
                    val ttPopup = TooltipDefaults.popupOptions()
                    Tooltip(
                        modifier = Modifier.padding(end = 12.dp),
                        popupOptions = ttPopup,
                        tooltip = {
                            Text(ttText)
                        },
                        content = { mod ->
                            val iconModifier = mod.size(32.dp).backgroundRounded(24, grayEF)
                            val painter = painterResource(document.document.salesChannel?.iconRes ?: 0)
                            Icon(painter, "", iconModifier, tint = Color.Unspecified)
                        }
                    )
                }

                // This id is both the fallback invoice label and the argument for
                // DocumentDetailsScreen. It becomes an empty string when the document or the id is
                // null.
                val documentHeaderIdString = document?.document?.documentHeaderId ?: ""
                val invoiceNbrString = buildAnnotatedString {
                    append(stringResource(R.string.invoice_history_number_abbrevation))
                    withStyle(styleH4Clean.toSpanStyle()) {
                        // Shopping-hall documents show displayInvoiceNumber, or an empty string if
                        // it is null. All other channels show the header id. The id used for
                        // navigation does not depend on this choice.
                        val invoiceNumber =
                            if (document?.document?.salesChannel == SalesChannel.SHOPPING_HALL)
                                document.document.displayInvoiceNumber ?: ""
                            else
                                documentHeaderIdString
                        append(invoiceNumber)
                    }
                }

                // indication = null removes the ripple, so tapping the number opens details
                // without visual feedback. The interaction source is remembered so it survives
                // recomposition.
                Text(
                    text = invoiceNbrString,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { navigator.push(DocumentDetailsScreen(documentHeaderIdString)) }
                    ),
                    style = styleBodyRegularClean
                )
                // The marker is shown only when splitPayment is exactly true. Both null and false
                // hide it.
                if(document?.document?.splitPayment == true) {
                    val splitPaymentTooltipVisible = remember { mutableStateOf(false) }
                    val ttPopup = TooltipDefaults.popupOptions()
                    Tooltip(
                        modifier = Modifier.padding(start = 8.dp),
                        popupOptions = ttPopup,
                        tooltip = {
                            Column(Modifier.padding(vertical = 16.dp)) {
                                Text(stringResource(R.string.invoice_split_payment_pop_up_text))
                            }
                        },
                        content = { mod ->
                            Row(
                                modifier = mod,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_list_split_payment),
                                    contentDescription = ""
                                )
                            }
                        }
                    )
                }

                // The weighted spacer takes the remaining row width, which pushes the wheel button
                // to the end of the row.
                Spacer(Modifier.weight(1f))
                // Pushes the same DocumentDetailsScreen as tapping the invoice number.
                IconButton(
                    onClick = { navigator.push(DocumentDetailsScreen(documentHeaderIdString)) },
                    modifier = Modifier.size(24.dp)
                ) {
                    Image(painter = painterResource(R.drawable.ic_wheel), contentDescription = "")
                }
            }
            // The detail lines are spaced 5dp apart. Only the type line is rendered bold.
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(5.dp)) {
                DocumentsListItemDetail(
                    modifier = Modifier.padding(top = 8.dp),
                    label = stringResource(R.string.invoice_type),
                    secondary = document?.document?.type,
                    bold = true
                )
                val date = document?.document?.date
                // The 0L fallback only keeps the conversion non-null. When date is null, the
                // formatted value below is null, so the epoch-zero time is never shown.
                val dateTime = (date ?: 0L).toLocalDateTimeFromUtcEpoch()
                DocumentsListItemDetail(
                    label = stringResource(R.string.invoice_data),
                    secondary = if (date != null) dateFormatter.format(dateTime) else null
                )
                // Follows the same rule as the invoice date: a null paymentDate passes null as the
                // value rather than a formatted zero date.
                val paymentDate = document?.document?.paymentDate
                val paymentDateTime = (paymentDate ?: 0L).toLocalDateTimeFromUtcEpoch()
                DocumentsListItemDetail(
                    label = stringResource(R.string.invoice_payment_date),
                    secondary = if (paymentDate != null) dateFormatter.format(paymentDateTime) else null
                )
                DocumentsListItemDetail(
                    label = stringResource(R.string.invoice_trading_point),
                    secondary = document?.document?.tradingPost
                )
                // asPrice runs only on a non-null netAmount. A null amount passes null as the
                // value, and gross is handled the same way.
                DocumentsListItemDetail(
                    label = stringResource(R.string.invoice_value_netto),
                    secondary = document?.document?.netAmount?.asPrice()
                )
                DocumentsListItemDetail(
                    label = stringResource(R.string.invoice_value_brutto),
                    secondary = document?.document?.grossAmount?.asPrice()
                )
            }
            // Reasons are passed through unchanged, including when they are null. Any handling of
            // a null value happens inside DownloadPdfAndMakeComplaint.
            DownloadPdfAndMakeComplaint(Modifier.padding(top = 8.dp), reasons)
        }
    }
}
