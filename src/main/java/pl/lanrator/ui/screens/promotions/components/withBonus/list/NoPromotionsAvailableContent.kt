/*
 * Wraps NoPromotionsAvailable in a stored composable lambda that takes no arguments.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list

import androidx.compose.runtime.Composable

val NoPromotionsAvailableContent: @Composable() () -> Unit =
    @Composable
    {
        NoPromotionsAvailable()
    }
