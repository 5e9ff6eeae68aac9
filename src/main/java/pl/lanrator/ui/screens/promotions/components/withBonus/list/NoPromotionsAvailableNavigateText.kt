/*
 * Holds a composable with a RowScope receiver that shows the localized navigate_to_offers_screen
 * text, for any slot expecting RowScope content.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

val NoPromotionsAvailableNavigateText: @Composable() (RowScope.() -> Unit) =
    @Composable
    {
        // The string is resolved at composition, so it follows the current locale and
        // configuration.
        Text(stringResource(R.string.navigate_to_offers_screen))
    }
