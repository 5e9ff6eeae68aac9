/*
 * Fixed bottom sheet content that renders the shared day-hits sheet with the low-availability
 * alert type and a product list.
 */
package pl.lanrator.ui.components.dayHits

import androidx.compose.runtime.Composable
import pl.lanrator.data.offer.offer1

internal val LowAvailabilityBottomSheetContent: @Composable () -> Unit = {
    DayHitsBottomSheetContent(
        dayHitsTypeAlert = DayHitsTypeAlert.LowAvailability,
        productList = listOf(
            offer1,
            offer1,
            offer1,
        ),
    )
}
