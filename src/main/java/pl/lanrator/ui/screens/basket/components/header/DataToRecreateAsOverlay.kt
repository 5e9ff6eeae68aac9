/*
 * Bundles header errors with a pager state and a vertical position value.
 */
package pl.lanrator.ui.screens.basket.components.header

import androidx.compose.foundation.pager.PagerState

data class DataToRecreateAsOverlay(
    val errors: List<BasketErrorHeaderInfo>,
    val pagerState: PagerState,
    val positionY: Float,
)
