/*
 * Lays out a row that shows the promotion's maximum quantity in the offer's displayed unit. Its
 * highlighted state comes from the caller's MutableState, and its collective-packaging flag comes
 * from the optional packet details.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.ui.base.unitShown

@Composable
internal fun GratisWithQuantitiesRowContent(
    maxQuantity: Double,
    offer: Offer,
    productOutOfStock: Boolean,
    packetPromotionDetails: PacketPromotionDetails?,
    maxQuantityActive: MutableState<Boolean>
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The count appears only when all three checks pass: the maximum is positive, the unit has
        // a shown form, and the product is in stock. Otherwise the Row stays empty; for example,
        // maxQuantity 0.0 renders nothing.
        if ((maxQuantity > 0.0)
            && offer.measureUnit.unitShown() != null
            && !productOutOfStock
        )
            PromotionDetailsMaxCount(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 6.dp),
                isMaxQuantityActive = maxQuantityActive.value,
                value = maxQuantity,
                unit = offer.measureUnit.unitShown() ?: "",
                isCollectivePackaging = packetPromotionDetails?.isCollectivePackaging
                    ?: false
            )
    }
}
