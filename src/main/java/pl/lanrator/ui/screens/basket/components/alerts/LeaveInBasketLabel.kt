/*
 * Shows the same leave-in-basket string as AllProductsLeaveInBasketLabel, as one Text that needs a
 * RowScope receiver such as a Row.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

@Composable
fun RowScope.LeaveInBasketLabel() {
    Text(text = stringResource(id = R.string.basket_alert_leave_in_basket))
}
