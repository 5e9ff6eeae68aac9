package pl.lanrator.ui.screens.offer.components.tooltipComponents

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.ui.theme.additionalRed
import pl.lanrator.ui.theme.mainGreen
import pl.lanrator.ui.theme.orange

/**
 * Each level pairs the color used for both label and bar with the string resource shown as the
 * bold label.
 */
enum class DayHitsAvailabilityProgressTypes(val color: Color, @StringRes val text: Int) {
    LOW_AMOUNT_AVAILABLE(
        color = additionalRed,
        text = R.string.hit_product_low_amount
    ),
    MEDIUM_AMOUNT_AVAILABLE(
        color = orange,
        text = R.string.hit_product_medium_amount
    ),
    HIGH_AMOUNT_AVAILABLE(
        color = mainGreen,
        text = R.string.hit_product_high_amount
    );
}
