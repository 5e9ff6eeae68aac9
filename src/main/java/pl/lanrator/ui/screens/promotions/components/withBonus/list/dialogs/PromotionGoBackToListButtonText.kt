/*
 * Composable lambda with a RowScope receiver, so it fits a Material3 button's content slot,
 * showing the localized go-back-to-list string.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

val PromotionGoBackToListButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.promotion_go_back_to_list))
}
