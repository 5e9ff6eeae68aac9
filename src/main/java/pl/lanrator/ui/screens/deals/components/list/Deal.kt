/*
 * Renders one deal as a full-width list row: a header with id, name, icon and inactive flag, then
 * data rows for status and dates below an 8dp gap. The row accepts taps only when a click handler
 * is passed, and its background turns light green when highlighted. The declaration date passed to
 * the rows is filtered by status first.
 */
package pl.lanrator.ui.screens.deals.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.data.deals.Deal
import pl.lanrator.data.deals.DealStatusCode
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.MainGreenUltraLight as mainGreenUltraLight
import pl.lanrator.ui.theme.White as white

@Composable
fun Deal(
    deal: Deal,
    onClick: (() -> Unit)?,
    highlighted: Boolean
) {
    // Clickable comes before background and padding, so the whole row, padding included, is the
    // tap target; a null onClick disables it, so the row ignores taps.
    Column(
        modifier = Modifier
            .clickable(enabled = onClick != null) { onClick?.invoke() }
            .fillMaxWidth()
            .background(if (highlighted) mainGreenUltraLight else white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DealHeader(
            id = deal.promotionId,
            name = deal.name ?: "",
            icon = deal.icon,
            inactive = deal.isInactive
        )
        SimpleSpacer(8.dp)

        val status = deal.status
        val dateFrom = deal.dateFrom
        val dateTo = deal.dateTo
        val dateDecl = deal.declarationDate
        // The declaration date is shown only for a known status before declaration
        val dateDeclarationToShow = if (status == null ||
            status.id == null ||
            status.id == DealStatusCode.AFTER_DECLARATION
        ) {
            // For example, a status whose id is AFTER_DECLARATION gives null here, so DealDataRows
            // gets no declaration date even when the deal has one.
            null
        } else {
            dateDecl
        }
        DealDataRows(
            status,
            dateFrom,
            dateTo,
            dateDeclarationToShow
        )
    }
}
