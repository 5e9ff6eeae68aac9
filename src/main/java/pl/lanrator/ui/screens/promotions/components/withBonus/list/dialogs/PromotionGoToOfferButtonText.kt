/*
 * RowScope content lambda that renders the localized go-to-offer string, matching the content
 * parameter type of Material3 buttons.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

val PromotionGoToOfferButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.promotion_go_to_offer))
}
