/*
 * Draws the prices-and-benefits drawable at a fixed 40 dp size, with no content description, so it
 * is treated as decorative.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R

@Composable
internal fun PricesAndBenefitsIcon() {
    // No colour filter is set here, so the drawable keeps its own colours.
    Image(
        modifier = Modifier.size(40.dp),
        painter = painterResource(R.drawable.icon_prices_and_benefits),
        contentDescription = null,
    )
}
