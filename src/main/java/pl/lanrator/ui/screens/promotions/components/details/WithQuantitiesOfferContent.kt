package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.details.PacketPromotionDetails

/**
 * Extra content of a gratis card: the quantity covered by the promotion, then the limit of the
 * position, highlighted once the limit is reached.
 */
@Composable
internal fun WithQuantitiesOfferContent(
    productOutOfStock: Boolean,
    coveredThePromotionText: String,
    maxQuantity: Double,
    packetPromotionDetails: PacketPromotionDetails?,
    offer: Offer,
    maxQuantityReached: Boolean,
    hasInternet: Boolean,
) {
    val isInternet = rememberUpdatedState(hasInternet)
    val maxQuantityActive = remember(maxQuantityReached) { mutableStateOf(maxQuantityReached) }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        GratisWithQuantitiesColumnContent(productOutOfStock, isInternet, coveredThePromotionText)
        GratisWithQuantitiesRowContent(maxQuantity, offer, productOutOfStock, packetPromotionDetails, maxQuantityActive)
    }
}
