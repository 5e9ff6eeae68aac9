/*
 * Renders the scanner's product bottom sheet, choosing its content first from the offer sync step
 * and only then from the scanned product's type and fields. While sync is in progress or has
 * failed, the alert fills the sheet, so product details appear only when the sync step is none of
 * those three. The caller owns the sheet state and the dismiss callback.
 */
package pl.lanrator.ui.screens.scanner.sheets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetCloseOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetDimOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncErrorAlert
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncInProgressAlert
import pl.lanrator.ui.screens.offer.OfferSyncSteps
import pl.lanrator.ui.screens.scanner.components.ProductAvailable
import pl.lanrator.ui.screens.scanner.components.ProductUnavailable
import pl.lanrator.ui.screens.scanner.components.ProductUnavailableAndAlternate
import pl.lanrator.ui.screens.scanner.components.ProductUnavailableOnlyWithHall
import pl.lanrator.ui.screens.scanner.components.ProductUnavailableOnlyWithShop
import pl.lanrator.ui.screens.scanner.models.ScannedProduct
import pl.lanrator.ui.screens.scanner.models.ScannedProductAvailable
import pl.lanrator.ui.screens.scanner.models.ScannedProductUnavailable
import pl.lanrator.ui.screens.scanner.models.ScannedWeightedProduct

@Composable
fun ShowBottomSheetProduct(
    sheetState: BottomSheetState,
    product: ScannedProduct,
    onDismiss: () -> Unit = { },
    offerSyncState: OfferSyncSteps,
) {
    // Wrapped so that each recomposition hands the sheet the latest dismiss lambda; its value is
    // read here, during composition.
    val currentOnDismiss =
        rememberUpdatedState(onDismiss)

    // The close and dim options are both given false, and the content below is rebuilt from the
    // two inputs on every recomposition.
    BottomSheet(
        sheetState,
        closeOptions = BottomSheetCloseOptions(false),
        dimOptions = BottomSheetDimOptions(false),
        onDismissed = currentOnDismiss.value,
        content = {

            //sync alerts
            when (offerSyncState) {
                // A first error still shows the in-progress alert, so the user sees a failure only
                // after a second error; for example, FIRST_ERROR renders exactly like IN_PROGRESS.
                OfferSyncSteps.IN_PROGRESS,
                OfferSyncSteps.FIRST_ERROR,
                    ->
                    OfferSyncInProgressAlert(
                        modifier =
                            Modifier
                                .wrapContentWidth()
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 60.dp),
                    )

                // Only the second error switches to the error alert, which has the same width and
                // 16 dp by 60 dp padding as the progress alert.
                OfferSyncSteps.SECOND_ERROR ->
                    OfferSyncErrorAlert(
                        modifier =
                            Modifier
                                .wrapContentWidth()
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 60.dp),
                    )

                else -> {
                    // Reached for any sync step other than the three above; subtypes are matched
                    // in order, and a ScannedProduct of any other type leaves the sheet empty.
                    when (product) {
                        is ScannedWeightedProduct -> {
                            // Weighted products get the same available view as available ones, and
                            // only their offer is passed.
                            ProductAvailable(
                                offer = product.offer,
                            )
                        }

                        is ScannedProductAvailable -> {
                            ProductAvailable(
                                offer = product.offer,
                            )
                        }

                        is ScannedProductUnavailable -> {
                            // Unavailable products get one view chosen by priority: onlyWithHall,
                            // then onlyWithShop, then alternate, then the plain view; for example,
                            // with both hall and shop details set, only the hall view is shown.
                            if (product.onlyWithHall != null) {
                                ProductUnavailableOnlyWithHall(
                                    offer = product.offer,
                                    shoppingHallDetails = product.onlyWithHall,
                                )
                            } else if (product.onlyWithShop != null) {
                                ProductUnavailableOnlyWithShop(
                                    offer = product.offer,
                                    shoppingHallDetails = product.onlyWithShop,
                                )
                            } else if (product.alternate != null) {
                                ProductUnavailableAndAlternate(
                                    offer = product.offer,
                                    alternate = product.alternate,
                                )
                            } else {
                                // Fallback when none of the three optional details is present.
                                ProductUnavailable(offer = product.offer)
                            }
                        }

                        else -> {

                        }
                    }
                }
            }
        },
    )
}
