/*
 * Pairs each availability level with the color and label resource that DayHitsAvailabilityProgress
 * uses for its text and progress bar.
 */
package pl.lanrator.ui.screens.offer.components.tooltipComponents

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.ui.theme.AdditionalRed as additionalRed
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Orange as orange

/**
 * text is a string resource id, resolved with stringResource when the composable is composed.
 */
enum class DayHitsAvailabilityProgressTypes(val color: Color, @StringRes val text: Int) {
    /**
     * This is also the fallback for any unrecognised state string.
     */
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
