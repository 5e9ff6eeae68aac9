/*
 * Fills the whole available area with a centered message for a payments list that has no invoices.
 * It chooses one of two layouts from the isSettled flag and the blockade's shouldShow value. One
 * layout shows the "good job" title with a no-documents-in-history note. The other adds a
 * happy-face icon above the same title and uses a text saying the invoices are settled.
 */
package pl.lanrator.ui.screens.payments.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.finance.Blockade
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * isSettled is nullable and defaults to false, but only an explicit true can select the history
 * layout; null acts the same as false.
 */
@Composable
fun PaymentsListNoInvoices(modifier: Modifier = Modifier, isSettled: Boolean? = false, blockade: Blockade? = null) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(grayEF),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // Both parts must be true: a null blockade, a false shouldShow, or an isSettled that is
        // not true all fall through to the icon layout.
        if (isSettled == true && blockade?.shouldShow == true) {
            Text(text = stringResource(R.string.invoices_summary_good_job),
                style = styleH3Clean)

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.invoices_summary_no_document_in_history),
                style = styleBodyRegularCentered
            )
        } else {
            // The empty content description gives the icon no text for accessibility services to
            // read.
            Image(painterResource(R.drawable.icon_face_happy),
                contentDescription = "",
                modifier = Modifier.size(40.dp))

            Spacer(modifier = Modifier.height(8.dp))

            Text(text = stringResource(R.string.invoices_summary_good_job),
                style = styleH3Clean)

            Spacer(modifier = Modifier.height(8.dp))

            // This body text is the only part, besides the icon, that differs between the two
            // branches.
            Text(
                text = stringResource(R.string.invoices_summary_invoices_settled),
                style = styleBodyRegularCentered
            )
        }
    }
}
