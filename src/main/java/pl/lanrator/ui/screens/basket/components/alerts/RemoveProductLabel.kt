/*
 * Shows the remove-product string as one Text; the RowScope receiver means it is called from a Row
 * or another RowScope.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

@Composable
fun RowScope.RemoveProductLabel() {
    Text(stringResource(R.string.basket_alert_remove_product))
}
