/*
 * Shows a promotion's end date and its code side by side in one full-width row. Each value is a
 * PromotionDetailsItem with its own icon and caption. Both items get weight 1f, so they split the
 * width equally whatever their text length.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asDate

@Composable
fun PromoValidUntilWithCode(
    modifier: Modifier = Modifier,
    validUntil: Long? = null,
    code: String? = null,
) {
    // Top alignment keeps both icons level when one item's text wraps to more lines than the
    // other's.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // If validUntil is null or asDate yields null, the value text is empty, but the icon and
        // caption still show.
        PromotionDetailsItem(
            modifier = Modifier.weight(1f),
            icon = R.drawable.icon_calendar,
            tooltipText = stringResource(R.string.promotion_details_promotion_lasts_until),
            dataText = validUntil.asDate() ?: ""
        )
        // A non-null code is passed through withoutLeadingZeroes before display. A null code gives
        // an empty value under the caption.
        PromotionDetailsItem(
            modifier = Modifier.weight(1f),
            icon = R.drawable.icon_announcement,
            tooltipText = stringResource(R.string.promotion_with_bonus_code_tooltip),
            dataText = code?.withoutLeadingZeroes() ?: ""
        )
    }
}
