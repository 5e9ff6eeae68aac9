/*
 * Draws the header above a payments list: a link that selects or clears every invoice, a count of
 * selected invoices, and a thin divider under them. It holds no state of its own, because the
 * caller keeps the selected set and passes it back in. Each click hands a whole new set to
 * onSelectionChange, and the header only changes once the caller recomposes it with that set.
 */
package pl.lanrator.ui.screens.payments.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.concession.Invoice
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.StyleLinkRegularClean as styleLinkRegularClean
import pl.lanrator.ui.theme.White as white

/**
 * Invoices defaults to an empty list, so a caller that passes only selected has zero invoices. In
 * that case the header shows the clear link, since zero equals zero.
 */
@Composable
fun PaymentsListHeaderExtra(
    modifier: Modifier = Modifier,
    invoices: List<Invoice> = listOf(),
    selected: Set<Invoice>,
    onSelectionChange: (Set<Invoice>) -> Unit = {},
) {
    Column(
        modifier = modifier.background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier
                .height(32.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the sizes are compared, not which invoices are in each set. For example, with 3
            // invoices and 3 selected it shows the clear-all link, and with 3 invoices and 2
            // selected it shows the select-all link.
            if (selected.size == invoices.size) {
                Text(
                    text = stringResource(id = R.string.invoices_summary_summary_unselect_all),
                    modifier = Modifier.clickable {
                        // Clearing reports a new empty set rather than changing selected in place.
                        onSelectionChange(setOf())
                    },
                    style = styleLinkRegularClean
                )
            } else {
                Text(
                    text = stringResource(id = R.string.invoices_summary_summary_select_all),
                    modifier = Modifier.clickable {
                        // Turning the list into a set removes equal invoices that appear more than
                        // once, so the reported set can be smaller than invoices.size.
                        onSelectionChange(invoices.toSet())
                    },
                    style = styleLinkRegularClean
                )
            }
            // The label and the count are joined with one space, so 2 selected invoices show the
            // selected label followed by " 2".
            Text(
                text = stringResource(R.string.invoices_summary_summary_selected) + " " +
                        "${selected.size}",
                style = styleH4Clean
            )

        }

        Spacer(modifier = Modifier.height(8.dp))

        // The full-width divider sits under the 8dp bottom spacer and separates the header from
        // the list rows.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = grayD8,
        )
    }

}
