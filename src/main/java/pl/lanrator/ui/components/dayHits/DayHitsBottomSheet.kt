/*
 * Shows the day-hits alert inside a bottom sheet whose state the caller owns, passing the alert
 * type, product lists and action callbacks through to the sheet content.
 */
package pl.lanrator.ui.components.dayHits

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.lanrator.data.dayHits.ExpiredPromotionProductResponse
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

/**
 * Callbacks default to no-ops and lists to null, so callers pass only what their alert needs.
 */
@Composable
fun DayHitsBottomSheet(
    sheetState: BottomSheetState,
    goToBasket: () -> Unit = {},
    priceRiscAccept: () -> Unit = {},
    onCancel: () -> Unit = {},
    alertType: DayHitsTypeAlert? = DayHitsTypeAlert.Custom,
    productList: List<Offer>? = null,
    expiredHits: List<ExpiredPromotionProductResponse>? = null,
    acceptPriceChangesMade: () -> Unit = {},
) {
    BottomSheet(
        state = sheetState,
        modifier = Modifier.padding(top = topBarHeight),
    ) {
        // Two callbacks are wrapped in lambdas and acceptPriceChangesMade is passed directly; each
        // still calls the caller's function.
        DayHitsBottomSheetContent(
            modifier = Modifier,
            dayHitsTypeAlert = alertType,
            goToBasket = { goToBasket() },
            priceRiskAccept = { priceRiscAccept() },
            acceptPriceChangesMade = acceptPriceChangesMade,
            productList = productList,
            expiredHits = expiredHits
        )
    }
}
