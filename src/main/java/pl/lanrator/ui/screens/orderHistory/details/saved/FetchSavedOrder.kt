/*
 * Asks the view model to load the screen's saved order once, when this composable enters
 * composition.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun fetchSavedOrder(
    viewModel: OrderSavedDetailsViewModel,
    screen: OrderSavedDetailsScreen,
) {
    LaunchedEffect(Unit) {
        viewModel.fetchById(screen.savedOrderId)
    }
}
