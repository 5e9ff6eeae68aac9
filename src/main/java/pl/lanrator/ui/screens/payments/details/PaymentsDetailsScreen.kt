/*
 * Shows one invoice, chosen by id, as a header with the sales-channel icon and document number, a
 * list of label and value rows, an optional PDF download button and a pay button. Content starts
 * fetchInvoice on the view model and collects its invoiceItem flow. Each new invoice goes through
 * generateUiData into remembered LabelValue rows, which the LazyColumn draws. Local remembered
 * flags open the download dialog and the no-internet dialog. The scaffold body stays empty while
 * the invoice is null.
 */
package pl.lanrator.ui.screens.payments.details

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.koin.core.component.KoinComponent

import pl.lanrator.R
import pl.lanrator.data.concession.Invoice
import pl.lanrator.data.concession.InvoicesSalesChannel
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.hexToColor
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.navigation.currentOrThrow
import pl.lanrator.ui.screens.InvoicesSummary.details.components.DetailsLine
import pl.lanrator.ui.screens.InvoicesSummary.details.components.LabelValue
import pl.lanrator.ui.screens.payments.components.PaymentsGetPdfButton
import pl.lanrator.ui.screens.payments.list.PaymentsListDownloadDialog
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * invoiceId picks the invoice to fetch; isUserPermitted defaults to true and decides whether the
 * pay button is drawn at all.
 */
public class PaymentsDetailsScreen(
    public val invoiceId: Int,
    public val isUserPermitted: Boolean = true,
) : HurtScreen(), KoinComponent {
    @Composable
    public override fun Content() {
        val viewModel = koinHurtModel<PaymentsDetailsScreenViewModel>()
        val invoiceItem by viewModel.invoiceItem.collectAsState()
        val hasInternet by rememberHasInternetConnection()
        // Set to true only by the pay button when hasInternet is false; both buttons of the
        // no-internet dialog set it back to false.
        val showNoInternetDailog = remember { mutableStateOf(false) }
        // Starts empty and is filled only by the effect keyed on invoiceItem, so the rows trail
        // the collected invoice by one composition.
        val labelWithValueData = remember { mutableStateOf(emptyList<LabelValue>()) }
        // Set by the PDF button and cleared by the download dialog's dismiss callback.
        val isClicked = remember { mutableStateOf(false) }
        val navigator = LocalHurtNavigator.currentOrThrow
        val context = LocalContext.current

        // Keyed on invoiceId, so the fetch runs on first composition and again only when the id
        // changes, not on every recomposition.
        LaunchedEffect(invoiceId) {
            viewModel.fetchInvoice(invoiceId)
        }

        // The dialog is composed outside the scaffold and receives invoiceItem as it stands, which
        // may still be null.
        if (isClicked.value) {
            PaymentsListDownloadDialog(invoice = invoiceItem, onDismissDownloadDialog = { isClicked.value = false })
        }

        // Runs again whenever the collected invoice changes; the context is passed in so
        // generateUiData can format the days-left text from resources.
        LaunchedEffect(invoiceItem) {
            labelWithValueData.value = invoiceItem.generateUiData(context = context)
        }


        HurtScaffold(
            topBar = { Text(stringResource(R.string.invoice_details_title), style = styleH4Clean) },
            bottomBar = noBottomBar()
        ) { paddingValues ->
            when (invoiceItem) {
                // No placeholder is drawn while loading; the screen shows only the top bar until
                // an invoice arrives.
                null -> {
                }

                else -> {
                    Box(modifier = Modifier.padding(paddingValues).fillMaxSize().background(grayEF)) {
                        // invoiceItem is a delegated property, so Kotlin cannot smart-cast it
                        // inside this branch and the safe call stays; a null sales channel falls
                        // back to DELIVERY.
                        val salesChannel: InvoicesSalesChannel = invoiceItem?.salesChannel ?: InvoicesSalesChannel.DELIVERY
                        // fillMaxHeight together with SpaceBetween pushes the pay button to the
                        // bottom edge below the white card.
                        Column(
                            modifier = Modifier.fillMaxHeight(),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // weight with fill = false lets the card shrink to its content but
                            // never grow past the space the pay button leaves.
                            Column(
                                modifier = Modifier
                                    .weight(1f, fill = false)
                                    .background(white),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Row(
                                    modifier = Modifier
                                        .padding(start = 16.dp)
                                        .wrapContentHeight(Alignment.Top)
                                        .padding(top = 10.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    Image(
                                        painter = painterResource(id = salesChannel.iconSalesChannel),
                                        contentDescription = null,
                                        modifier = Modifier,
                                    )
                                    // A null documentId puts an empty string into the header
                                    // format.
                                    Text(
                                        stringResource(R.string.invoice_details_header, invoiceItem?.documentId?.toString() ?: ""),
                                        modifier = Modifier
                                            .padding(start = 4.dp)
                                            .align(Alignment.CenterVertically),
                                        style = styleH4Clean,
                                    )
                                }

                                LazyColumn(
                                    modifier = Modifier
                                        .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
                                        .wrapContentHeight(Alignment.Top),
                                    verticalArrangement = Arrangement.spacedBy(16.dp),
                                ) {
                                    // The rows are read inside the list builder, so a new list
                                    // from the effect rebuilds the items.
                                    val data = labelWithValueData.value
                                    items(data) { item ->
                                        DetailsLine(item)
                                    }
                                    // The PDF button is added only when isInDokNag is exactly
                                    // true; null and false both hide it.
                                    invoiceItem?.let {
                                        if (it.isInDokNag == true) {
                                            item {
                                                PaymentsGetPdfButton(
                                                    modifier = Modifier
                                                        .wrapContentHeight(Alignment.Top)
                                                        .padding(horizontal = 0.dp, vertical = 10.dp),
                                                    onDownloadPdfClick = { isClicked.value = true }
                                                )
                                            }
                                        }
                                    }
                                }

                                // A 1 dp grey divider closes the white card below the list.
                                Spacer(
                                    Modifier
                                        .height(1.dp)
                                        .background(color = grayD8)
                                        .fillMaxWidth()
                                )
                            }
                            if (isUserPermitted) {
                                // The click only opens the no-internet dialog, and only when
                                // hasInternet is false at the time of the click.
                                HurtButton(
                                    onClick = {
                                        if (!hasInternet) {
                                            showNoInternetDailog.value = true
                                        }
                                    },
                                    modifier = Modifier
                                        .background(white)
                                        .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
                                        .fillMaxWidth()
                                        .height(48.dp),
                                    backgroundColor = mainGreen,
                                    contentColor = Color.White,
                                ) {
                                    Text(stringResource(R.string.invoice_details_pay))
                                }
                            }
                        }
                    }
                }
            }
        }

        // Always composed; only the visible flag decides whether it is shown.
        NoInternetErrorDialogMethodNeedConnection(
            visible = showNoInternetDailog.value,
            onPrimary = { showNoInternetDailog.value = false },
            onSecondary = { showNoInternetDailog.value = false }
        )
    }

    /**
     * Returns no rows for a null invoice. Otherwise it builds up to eleven rows in a fixed order
     * and drops each row whose value is null or empty. For example, when untilDateOfPayment and
     * valuePaid are null, the days-left and split-payment rows disappear and the rest keep their
     * order.
     */
    private fun Invoice?.generateUiData(context: Context): List<LabelValue> {
        if (this == null) return emptyList()
        val docType = LabelValue(R.string.invoice_details_document_type, this.documentTypeName, true, animated = true)
        val dateOfIssue = LabelValue(R.string.invoice_details_date, dateOfIssue?.asDate())

        val paymentDate = LabelValue(R.string.invoice_details_due_date, dateOfPayment?.asDate())
        // A non-null day count is put into the to-due-date format string; a null one still makes a
        // row, but with a null value that the final filter removes.
        val daysLeft = untilDateOfPayment?.let {
            LabelValue(
                R.string.invoice_details_to_due_date,
                context.resources.getString(R.string.invoice_details_to_due_date_value, it),
                animated = true
            )
        } ?: LabelValue(R.string.invoice_details_to_due_date, null, animated = true)

        val paymentMethod = LabelValue(R.string.invoice_details_way_of_payment, this.paymentMethod)
        val valueOfDocument = LabelValue(R.string.invoice_details_documnent_value, valueOfDocument?.asPrice())
        val valueToBePaid = LabelValue(R.string.invoice_details_value_to_pay, valueToBePaid?.asPrice())
        // This row is labelled as split payment but shows valuePaid.
        val splitPayment = LabelValue(R.string.invoice_details_split_payment, valuePaid?.asPrice())
        val tradingPostId = LabelValue(R.string.invoice_details_point_code, tradingPostId?.toString())
        // A null or blank type gives null here, so listOfNotNull drops the row before the value
        // filter runs.
        val type = type?.takeIf { it.isNotBlank() }?.let { LabelValue(R.string.invoice_details_type, it) }
        // The status row takes its label colour from the status hex string; a null status leaves
        // both the value and the colour null, and the filter then drops the row.
        val status = LabelValue(R.string.invoice_details_status, status?.label, labelColour = status?.color?.hexToColor())
        // isNullOrEmpty does not treat whitespace as empty, so a value of only spaces still shows
        // up as a row.
        return listOfNotNull(docType, dateOfIssue, paymentDate, daysLeft, paymentMethod, valueOfDocument, valueToBePaid, splitPayment, tradingPostId, type, status).filter { !it.value.isNullOrEmpty() }
    }

}
