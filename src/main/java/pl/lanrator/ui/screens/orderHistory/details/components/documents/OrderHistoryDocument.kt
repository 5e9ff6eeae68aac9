/*
 * Renders one order-history document as a row with a PDF icon, the document number and a download
 * icon, followed by a divider line. Both the number text and the download icon pass the same
 * document to onDownloadDocumentClick, so the caller decides how the download happens.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.documents

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDocument
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleLinkRegularClean as styleLinkRegularClean
import pl.lanrator.ui.theme.White as white

@SuppressLint("RememberReturnType")
@Composable
fun OrderHistoryDocumentContent(
    modifier: Modifier = Modifier,
    document: OrderHistoryDocument,
    withDivider: Boolean = true,
    onDownloadDocumentClick: (OrderHistoryDocument) -> Unit,
) {
    // The white background and 10 dp top padding separate each document row from the one above it
    // in the list.
    Column(modifier = Modifier
        .background(white)
        .padding(top = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A Color.Unspecified tint keeps the drawable's own colours instead of recolouring it
            // with the content colour.
            Icon(
                painter = painterResource(R.drawable.icon_pdf),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
            // When the two numbers differ, the hall invoice number is shown, e.g. invoice "A" and
            // hall "B" gives "B"; when they match, either value is the same.
            val number = if (document.invoiceNumber != document.hallInvoiceNumber) document.hallInvoiceNumber else document.invoiceNumber
            Text(text = number, modifier = Modifier
                .padding(start = 24.dp)
                .clickableNoRipple { onDownloadDocumentClick(document) }, style = styleLinkRegularClean
            )
            // The weighted spacer takes all leftover width, which pushes the download icon to the
            // end of the row however long the number is.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.icon_download_circle), contentDescription = null,
                modifier = Modifier.size(36.dp).clickableNoRipple { onDownloadDocumentClick(document) },
                tint = Color.Unspecified
            )
        }
        // Drawing the line in both cases keeps every row the same height, a 10 dp gap plus a 1 dp
        // line, whether or not it is the last.
        Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp), contentAlignment = Alignment.TopStart) {
            // Without a divider the line is drawn in the background colour
            HorizontalDivider(
                modifier = Modifier.padding(top = 10.dp),
                thickness = 1.dp,
                color = if (withDivider) grayEF else white
            )
        }
    }
}
