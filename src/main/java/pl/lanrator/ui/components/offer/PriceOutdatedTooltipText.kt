package pl.lanrator.ui.components.offer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

/** The hint shown over the outdated-price icon: the price may have changed since it was read. */
@Composable
internal fun PriceOutdatedTooltipText() {
    Text(text = stringResource(R.string.basket_alert_pay_attention_to_prices_content))
}
