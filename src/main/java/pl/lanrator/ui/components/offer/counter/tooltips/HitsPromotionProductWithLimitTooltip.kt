/*
 * Shows one fixed localized message about a promotional product with a limit; only Render is
 * overridden, so shouldShow and timeToDisappear are inherited from BaseTooltip.
 */
package pl.lanrator.ui.components.offer.counter.tooltips

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

class HitsPromotionProductWithLimitTooltip : BaseTooltip() {

    @Composable
    override fun Render() {
        Text(text = stringResource(R.string.hit_promo_product_with_limit))
    }
}
