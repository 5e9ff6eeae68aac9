/*
 * Shows a document's details as a column of label and value rows, split into animated sections
 * driven by two caller-owned flags. If either flag is set, the first block (type, date, net,
 * gross, payment date) and the PDF and complaint action are shown. The second block (order number,
 * related document, TIN, trading post fields) appears only when isExpanded is set. Each time a new
 * invoice arrives, the view model is asked whether the related document exists, and that answer is
 * collected as state to style the related-document row and gate its navigation.
 */
package pl.lanrator.ui.screens.documents.details.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.data.documents.Document
import pl.lanrator.data.documents.DocumentWithComplaintReasons
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.documents.details.DocumentDetailsScreen
import pl.lanrator.ui.screens.documents.details.DocumentDetailsViewModel
import pl.lanrator.ui.screens.documents.details.components.pdf.DownloadPdfAndMakeComplaint
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.White

/**
 * The two MutableState flags are only read here, so expanding and collapsing is controlled by the
 * caller; a null invoice gives null subtitles on every row.
 */
@Composable
fun DocumentDetails(
    modifier: Modifier = Modifier,
    invoice: Document?,
    documentWithComplaintReasons: DocumentWithComplaintReasons?,
    isExpanded: MutableState<Boolean>,
    isFirstHalfExpanded: MutableState<Boolean>
) {
    val scope = rememberCoroutineScope()
    // Remembered so the formatter is built once and kept across recompositions; it prints a
    // two-digit day and month and a four-digit year, separated by dots.
    val dayFormat = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy") }
    val navigator = LocalHurtNavigator.current
    val viewModel = koinHurtModel<DocumentDetailsViewModel>()
    val relateDocumentExist = viewModel.relateDocumentExist.collectAsState()
    // Keyed on invoice, so the existence check runs again only when a different document is passed
    // in; a null invoice sends null to the check.
    LaunchedEffect(invoice) {
        viewModel.checkRelateDocument(invoice?.relatesToInvoice)
    }
    Column(
        modifier = modifier
            .then(
                Modifier
                    .fillMaxWidth()
                    .background(White)
                    .padding(horizontal = 16.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When both flags are false, nothing inside is shown and only the padded white column
        // remains.
        AnimatedVisibility(visible = isFirstHalfExpanded.value || isExpanded.value) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                DocumentDetailsItem(label = stringResource(R.string.invoice_type), subtitle = invoice?.type)
                // A missing net amount stays null, so the row gets no subtitle instead of a
                // formatted price.
                val formattedNetAmount = if (invoice?.netAmount != null) {
                    invoice.netAmount?.asPrice()
                } else {
                    null
                }
                DocumentDetailsItem(label = stringResource(R.string.invoice_data), subtitle = invoice?.date?.toLocalDateTimeFromUtcEpoch()?.format(dayFormat))
                DocumentDetailsItem(label = stringResource(R.string.invoice_value_netto), subtitle = formattedNetAmount)
                val formattedGrossAmount = if (invoice?.grossAmount != null) {
                    invoice.grossAmount?.asPrice()
                } else {
                    null
                }
                DocumentDetailsItem(label = stringResource(R.string.invoice_value_brutto), subtitle = formattedGrossAmount)
                // The divider under the payment date is drawn only when the expanded block follows
                // it.
                DocumentDetailsItem(
                    label = stringResource(R.string.invoice_payment_date),
                    subtitle = invoice?.paymentDate?.toLocalDateTimeFromUtcEpoch()?.format(dayFormat),
                    showDivider = isExpanded.value
                )
                AnimatedVisibility(visible = isExpanded.value) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // An order number of "0" is treated as absent and shown as null; a null
                        // invoice also ends up null here, because null differs from "0" and
                        // invoice?.orderNumber is then null.
                        val formattedOrderNumber = if (invoice?.orderNumber != "0") {
                            invoice?.orderNumber
                        } else {
                            null
                        }
                        DocumentDetailsItem(label = stringResource(R.string.invoice_order_id), subtitle = formattedOrderNumber)
                        val relatesInvoice = invoice?.relatesToInvoice
                        // Opens the related document only when it is known to exist
                        val onRelateInvoiceClick = remember(relatesInvoice, relateDocumentExist, scope, navigator) {
                            {
                                // The remembered lambda holds the State object, not its value, so
                                // each click reads the current existence flag. A click does
                                // nothing unless the raw related id is non-empty and the document
                                // is known to exist; otherwise a new details screen for that id is
                                // pushed from a coroutine.
                                if (!relatesInvoice.isNullOrEmpty() && relateDocumentExist.value) scope.launch { navigator.push(
                                    DocumentDetailsScreen(relatesInvoice))
                                }
                            }
                        }
                        // The row is green and underlined only when the related document exists;
                        // otherwise it is black and not underlined. The displayed text comes from
                        // visibleRelatesToInvoice, while navigation uses relatesToInvoice.
                        val relatesInvoiceColor = if (relateDocumentExist.value) {
                            MainGreen
                        } else {
                            Black
                        }
                        DocumentDetailsItem(
                            label = stringResource(R.string.invoice_relates),
                            subtitle = invoice?.visibleRelatesToInvoice,
                            textColor = relatesInvoiceColor,
                            underlined = relateDocumentExist.value,
                            onClick = onRelateInvoiceClick
                        )
                        DocumentDetailsItem(label = stringResource(R.string.invoice_nip), subtitle = invoice?.tin)
                        DocumentDetailsItem(label = stringResource(R.string.invoice_trading_point), subtitle = invoice?.tradingPost)
                        val invoiceTradingNumber = invoice?.tradingPostNumber?.withoutLeadingZeroes()
                        DocumentDetailsItem(label = stringResource(R.string.invoice_trading_number), subtitle = invoiceTradingNumber)
                        DocumentDetailsItem(label = stringResource(R.string.invoice_trading_abbreviation), subtitle = invoice?.tradingPostAbbreviation)
                    }
                }
                // This uses the same condition as the enclosing section, so the PDF and complaint
                // action appears whenever either flag is set and sits below the second block when
                // that block is open.
                AnimatedVisibility(visible = isExpanded.value || isFirstHalfExpanded.value) {
                    DownloadPdfAndMakeComplaint(
                        Modifier.padding(bottom = 8.dp),
                        documentWithComplaintReasons
                    )
                }
            }
        }
    }
}
