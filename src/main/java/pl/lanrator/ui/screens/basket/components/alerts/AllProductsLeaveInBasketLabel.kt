/*
 * Shows the leave-in-basket string as one Text; the RowScope receiver means it can be called only
 * where a RowScope exists, such as inside a Row.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

@Composable
fun RowScope.AllProductsLeaveInBasketLabel() {
    Text(text = stringResource(id = R.string.basket_alert_leave_in_basket))
}
