/*
 * Renders one localized message saying that the quantity was rounded up because of the packing
 * method. It does not override shouldShow.
 */
package pl.lanrator.ui.components.offer.counter.tooltips

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

class RoundedUpTooltip : BaseTooltip() {

    @Composable
    override fun Render() {
        Text(text = stringResource(id = R.string.offer_rounded_up_due_to_packing_method))
    }
}
