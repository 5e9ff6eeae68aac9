/*
 * Bundles the layout and display settings for one offer view into a single immutable value. Every
 * field has a default, so callers name only the options they change, or derive a variant with
 * copy.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.data.offer.LastOrdered
import pl.lanrator.data.offer.OfferRecomendationDefinition
import pl.lanrator.ui.components.offer.counter.CounterStyle

@Stable
data class OfferUIDetails(
    val padding: PaddingValues = PaddingValues(8.dp),
    val paddingOutlineOffer: PaddingValues = PaddingValues(),
    val withBorder: Boolean = true,
    val borderType: OfferComponentBorder = OfferComponentBorder.ROUNDED_BORDER,
    val weightedMode: WeightedMode = WeightedMode.HIDE,
    val recentlyAdded: LastOrdered? = null,
    val counterStyle: CounterStyle = CounterStyle.OFFER,
    val freebiePromotionId: String? = "",
    val isFreebie: Boolean = false,
    val showAddToCartTooltip: Boolean = false,
    val showOldValues: Boolean = false,
    val showCheckPrice: Boolean = true,
    val recomendations: List<OfferRecomendationDefinition> = emptyList(),
    val imageColumnWidth: Dp = 80.dp,
    val heightDp: Dp? = null
)
