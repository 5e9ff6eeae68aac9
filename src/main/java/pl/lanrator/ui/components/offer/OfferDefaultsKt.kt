/*
 * Finds the recommendation definition that matches an offer's product and pairs it with a flag
 * saying whether the hit recommendation should show.
 */
@file:JvmName("OfferDefaultsKt")

package pl.lanrator.ui.components.offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferRecomendationDefinition

@Composable
fun rememberRecomendations(
    recomendations: List<OfferRecomendationDefinition>,
    offer: Offer,
    components: OfferComponents
) = remember(recomendations, offer, components) {
    derivedStateOf {
        val definition = recomendations.find {
            it.productId == offer.productId
        }
        // For example, no productId match gives (null, false), and a match while
        // hitsRecomendations is hidden gives (definition, false).
        definition to (definition != null && components.hitsRecomendations.visible)
    }
}
