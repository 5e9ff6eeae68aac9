/*
 * Builds the top block of a bonus promotion's details: an info row about activation, then the
 * validity date and code row, on a white background. The caller's modifier goes to the inner
 * column, which holds the background and vertical padding. The nullable validUntil and code values
 * are passed through unchanged.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.screens.promotions.components.withBonus.details.PromoValidUntilWithCode
import pl.lanrator.ui.screens.promotions.components.withBonus.details.PromotionDetailsItem
import pl.lanrator.ui.theme.White

@Composable
fun UpperPromoComponent(
    modifier: Modifier = Modifier,
    validUntil: Long? = null,
    code: String? = null,
) {
    // This single 16 value sets the vertical padding, the gap between rows and each row's side
    // padding.
    val spacml = 16f
    // The background comes before the padding, so white also fills the 16dp above and below the
    // rows.
    val innerModifier = modifier.background(White).padding(horizontal = 0.dp, vertical = spacml.dp)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = innerModifier,
            verticalArrangement = Arrangement.spacedBy(spacml.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Horizontal padding is set on each row rather than on the column, so the white
            // background spans the full width.
            PromotionDetailsItem(
                modifier = Modifier.padding(horizontal = spacml.dp, vertical = 0.dp),
                icon = R.drawable.icon_info,
                tooltipText = stringResource(R.string.promotion_with_bonus_detail_how_to_activate_tooltip),
                dataText = stringResource(R.string.promotion_with_bonus_detail_how_to_activate_description),
            )
            PromoValidUntilWithCode(
                modifier = Modifier.padding(horizontal = spacml.dp, vertical = 0.dp),
                validUntil = validUntil,
                code = code
            )
        }
    }
}
