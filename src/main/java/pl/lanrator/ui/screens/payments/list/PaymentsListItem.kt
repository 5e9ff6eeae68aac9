/*
 * Renders one invoice as a card-like block in the payments list: a header row, several label/value
 * rows, a coloured status badge, an optional PDF download button and a closing divider. The header
 * row has a checkbox, the sales-channel icon, the document number and a forward arrow. Selection
 * is hoisted: the item only reports toggles through toggleChecked and shows the checked value it
 * is given. The arrow and PDF callbacks receive the whole Invoice. PaymentsListTextView supplies
 * the shared 2:3 label/value row layout that the status row also copies.
 */
package pl.lanrator.ui.screens.payments.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import pl.lanrator.R
import pl.lanrator.data.concession.Invoice
import pl.lanrator.data.concession.InvoicesSalesChannel
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.hexToColor
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.screens.payments.components.PaymentsGetPdfButton
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.normal
import pl.lanrator.ui.theme.semibold
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import kotlin.text.isNullOrBlank

@Composable
fun PaymentsListItem(
    modifier: Modifier = Modifier,
    item: Invoice,
    checked: Boolean = false,
    toggleChecked: () -> Unit = {},
    index: Int = 0,
    onPdfClick: (Invoice) -> Unit = {},
    onArrowClick: (Invoice) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first item (index 0) gets no top divider; every item, including the first, still
        // draws its own divider at the bottom.
        if (index != 0) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = grayD8
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The header elements chain left to right: checkbox, icon, "number" label, then id
                // text. Each is vertically centred on the one before it, so all share the
                // checkbox's centre line, which sits 16dp below the top. The arrow is pinned to
                // the right edge and centred on the id text.
                val (checkbox, deliveryIcon, nrText, idText, arrowImageRef) = createRefs()

                HurtCheckbox(
                    modifier = Modifier.constrainAs(checkbox) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top, margin = 16.dp)
                    },
                    checked = checked,
                    onCheckedChange = { _, _ -> toggleChecked() })

                Image(
                    modifier = Modifier
                        .size(32.dp)
                        .constrainAs(deliveryIcon) {
                            start.linkTo(checkbox.end, margin = 20.dp)
                            top.linkTo(checkbox.top)
                            bottom.linkTo(checkbox.bottom)
                        }.background(
                            color = grayEF, shape = RoundedCornerShape(24)
                        ),
                    painter = painterResource(item.salesChannel?.iconSalesChannel ?: InvoicesSalesChannel.DELIVERY.iconSalesChannel),
                    contentDescription = null)

                Text(
                    modifier = Modifier.constrainAs(nrText) {
                        start.linkTo(deliveryIcon.end, margin = 20.dp)
                        top.linkTo(deliveryIcon.top)
                        bottom.linkTo(deliveryIcon.bottom)
                    },
                    text = stringResource(
                        id = R.string.invoices_summary_invoice_id
                    ),
                    style = styleBodyRegularClean)

                Text(
                    modifier = Modifier.constrainAs(idText) {
                        start.linkTo(nrText.end, margin = 4.dp)
                        top.linkTo(nrText.top)
                        bottom.linkTo(nrText.bottom)
                    },
                    text = item.documentId ?: "",
                    style = styleH4Clean
                )

                // Only the arrow image is clickable, not the whole row; clickable comes before
                // constrainAs in the modifier chain.
                Image(
                    modifier = Modifier
                        .clickable { onArrowClick(item) }
                        .constrainAs(arrowImageRef) {
                            end.linkTo(parent.end)
                            top.linkTo(idText.top)
                            bottom.linkTo(idText.bottom)
                        },
                    painter = painterResource(id = R.drawable.icon_arrow_right),
                    contentDescription = null
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Only the document type row is highlighted, which renders its value in semibold.
            PaymentsListTextView(
                firstText = stringResource(id = R.string.invoices_summary_document_type),
                secondText = item.documentTypeName ?: "",
                highlighted = true
            )
            Spacer(modifier = Modifier.height(4.dp))
            // asDate() can yield null, and that shows as an empty value instead of removing the
            // row.
            PaymentsListTextView(
                firstText = stringResource(id = R.string.invoices_summary_expose_data),
                secondText = item.dateOfIssue.asDate() ?: ""
            )
            Spacer(modifier = Modifier.height(4.dp))
            PaymentsListTextView(
                firstText = stringResource(id = R.string.invoices_summary_payment_data),
                secondText = item.dateOfPayment.asDate() ?: ""
            )
            Spacer(modifier = Modifier.height(4.dp))
            PaymentsListTextView(
                firstText = stringResource(id = R.string.invoices_summary_payment_value),
                secondText = item.valueToBePaid?.asPrice() ?: ""
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Unlike the other rows, a missing trading post id shows "-" rather than an empty
            // string.
            PaymentsListTextView(
                firstText = stringResource(id = R.string.invoices_summary_trading_post_code),
                secondText = item.tradingPostId?.toString() ?: "-"
            )

            // The type row appears only when type is non-null and has non-whitespace content, so a
            // value such as "  " hides it.
            if (!item.type.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                PaymentsListTextView(
                    firstText = stringResource(id = R.string.invoices_summary_type),
                    secondText = item.type ?: ""
                )
            }

            Spacer(modifier = Modifier.size(4.dp))

            // This row repeats the 2:3 weights of PaymentsListTextView so the badge starts in the
            // same column as the values above it.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    modifier = Modifier.weight(2f),
                    text = stringResource(id = R.string.invoices_summary_status),
                    color = gray75,
                    style = styleBodySmallRegularClean
                )

                val status = item.status

                // The Box takes the 3-weight column at a fixed 24dp height. The button inside
                // wraps its content, so the badge is only as wide as its label plus 8dp padding
                // per side.
                Box(
                    modifier = Modifier
                        .weight(3f)
                        .fillMaxWidth()
                        .height(24.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The button serves as a coloured badge, and its click handler does nothing.
                    // The background uses the status's hex colour through hexToColor. It falls
                    // back to mainGreen when the status, its colour or the converted result is
                    // null.
                    HurtButton(
                        modifier = Modifier.height(24.dp),
                        onClick = {},
                        backgroundColor = status?.color?.hexToColor() ?: mainGreen,
                        shape = RoundedCornerShape(4.dp),
                        contentPadding = PaddingValues(start = 8.dp, end = 8.dp),
                    ) {
                        Text(
                            text = status?.label ?: "",
                            color = white,
                            style = styleCaptionSemiBoldClean
                        )
                    }
                }
            }

            // Comparing with == true treats a null flag as false, so the PDF button shows only for
            // an explicit true.
            if (item.isInDokNag == true) {
                Spacer(modifier = Modifier.size(8.dp))
                // remember, keyed on onPdfClick and item, keeps the same lambda instance across
                // recompositions while both are unchanged. The button therefore receives a stable
                // parameter, and a new lambda is created only when the callback or the invoice
                // changes.
                PaymentsGetPdfButton(onDownloadPdfClick = remember(onPdfClick, item) { { onPdfClick(item) } })
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = grayD8
        )
    }
}


/**
 * Lays out one label/value pair. The grey label takes weight 2 and the value weight 3 of the row
 * width: in a 300dp row, 120dp and 180dp. highlighted switches the value between semibold and
 * normal weight of the same small body style. Long values wrap inside their 60% share.
 */
@Composable
fun PaymentsListTextView(firstText: String, secondText: String, highlighted: Boolean = false) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            modifier = Modifier.weight(2f),
            text = firstText,
            color = gray75,
            style = styleBodySmallRegularClean
        )

        Text(
            modifier = Modifier.weight(3f),
            text = secondText,
            style = if (highlighted) styleBodySmallRegularClean.semibold() else styleBodySmallRegularClean.normal()
        )
    }
}
