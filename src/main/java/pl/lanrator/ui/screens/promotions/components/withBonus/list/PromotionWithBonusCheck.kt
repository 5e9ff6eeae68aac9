/*
 * Holds a composable with a RowScope receiver that shows the localized check_the_promotion text,
 * for any slot expecting RowScope content.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

val PromotionWithBonusCheck: @Composable() (RowScope.() -> Unit) =
    @Composable
    {
        // Only a Text is emitted, so the caller's row decides its placement.
        Text(stringResource(R.string.check_the_promotion))
    }
