/*
 * Builds a PromotionsListScreen and renders its Content composable.
 */
package pl.lanrator.ui.screens.promotions.list

import androidx.compose.runtime.Composable

@Composable
fun PromotionsListScreenContent() {
    PromotionsListScreen().Content()
}
