/*
 * Renders one row for a delivery document, with a PDF icon, the document name and a download icon
 * at the far end. Tapping any of the three opens a download reminder dialog. The only state is a
 * remembered flag: each click sets it to true, and the lambda passed to the dialog sets it back to
 * false, so the dialog is shown only while the flag is set.
 */
package pl.lanrator.ui.screens.delivery.eta.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.delivery.DeliveryEtaDocument
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleLinkRegularClean as styleLinkRegularClean

@Composable
fun DeliveryDocument(
    modifier: Modifier = Modifier,
    item: DeliveryEtaDocument
) {
    val showDocumentReminder = remember { mutableStateOf(false) }

    // The caller's modifier is chained after the row's own full width and 8dp vertical padding, so
    // it adds to these settings rather than replacing them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier
                .size(24.dp)
                .clickableNoRipple(onClick = { showDocumentReminder.value = true }),
            painter = painterResource(R.drawable.icon_pdf),
            contentDescription = "",
            tint = mainGreen
        )

        // A null name is shown as empty text, but the empty text is still clickable and still
        // opens the dialog.
        Text(
            modifier = Modifier
                .clickableNoRipple(onClick = { showDocumentReminder.value = true }),
            text = item.name ?: "",
            style = styleLinkRegularClean
        )

        // The weighted spacer takes all leftover width, which pushes the download icon to the far
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // Color.Unspecified leaves the drawable's own colours untinted, unlike the green PDF icon.
        Icon(
            modifier = Modifier
                .size(36.dp)
                .clickableNoRipple(onClick = { showDocumentReminder.value = true }),
            painter = painterResource(R.drawable.icon_download_circle),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
    // The dialog is composed only while the flag is true, and it receives the name as-is, even
    // when that name is null.
    if (showDocumentReminder.value) {
        DeliveryDocumentDownloadDialog(item.name)
        {
            showDocumentReminder.value = false
        }
    }
}
