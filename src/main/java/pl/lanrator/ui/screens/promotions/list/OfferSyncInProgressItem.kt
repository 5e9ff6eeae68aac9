/*
 * Shows the offer sync in-progress alert as one lazy list item.
 */
package pl.lanrator.ui.screens.promotions.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncInProgressAlert

@Composable
fun LazyItemScope.OfferSyncInProgressItem() {
    OfferSyncInProgressAlert()
}
