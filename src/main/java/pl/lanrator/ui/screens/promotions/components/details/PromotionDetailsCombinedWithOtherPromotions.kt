/*
 * Shows a fixed, non-interactive notice row: a white information icon next to a localized message
 * saying the promotion can be combined with other promotions.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
fun PromotionDetailsCombinedWithOtherPromotions(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so this 3 dp padding sits inside any size or placement
    // the caller sets; the children are spaced 8 dp apart and centred vertically against each
    // other.
    Row(
        modifier = modifier
            .padding(3.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description keeps accessibility services from announcing the icon, so the
        // text alone carries the meaning.
        Icon(
            painter = painterResource(R.drawable.icon_information),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp),
            tint = white
        )
        // Uses the same white as the icon's tint.
        Text(
            text = stringResource(R.string.promotion_packages_combined_with_other_promotions),
            color = white,
            style = styleBodySmallRegularClean
        )
    }
}
