/*
 * Shows a deal's weight and price totals for products, benefit and summary, with an optional send
 * button beside them in one row. The totals layout takes weight(1f), so it fills whatever width
 * the button leaves. The button appears only when showSendButton is true.
 */
package pl.lanrator.ui.screens.deals.components.details.summaryFooter.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.White

@Composable
fun DealSummaryFooterRowWithSendButton(
    modifier: Modifier = Modifier,
    productsWeight: Double,
    productsPrice: Double,
    benefitWeight: Double,
    benefitPrice: Double,
    summaryWeight: Double? = null,
    summaryPrice: Double,
    sendEnabled: Boolean,
    showSendButton: Boolean,
    isReadOnly: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The caller's modifier is chained after fillMaxWidth, so the row is already full width before
    // any of the caller's modifiers apply.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        DealSummaryFooterToEndLayout(

            productsWeight = productsWeight,
            productsPrice = productsPrice,
            benefitWeight = benefitWeight,
            benefitPrice = benefitPrice,
            summaryWeight = summaryWeight,
            summaryPrice = summaryPrice,
            useRed = isReadOnly,
            modifier = Modifier.weight(1f)
        )

        if (showSendButton){
            // sendEnabled only enables or disables the visible button. Because onClick defaults to
            // a no-op, a shown button does nothing unless a handler is passed.
            HurtButton(onClick = onClick,
                enabled = sendEnabled,
                contentColor = White) {
                Text(text = stringResource(R.string.send))
            }

        }

    }
}
