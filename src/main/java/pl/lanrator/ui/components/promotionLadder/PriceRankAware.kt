/*
 * Wraps UI content in price-rank awareness: it builds a context holding a has-rank flag, a click
 * modifier and a "from" prefix label, then passes it to the body. Clicking posts a
 * ShowPromotionLadder event through the injected service, using a coroutine scope tied to this
 * composition.
 */
package pl.lanrator.ui.components.promotionLadder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.app.BottomSheetPromotionLadderParams

@Composable
fun PriceRankAware(offer: Offer?, body: @Composable (PriceRankAwareContext) -> Unit) {
    val scope = rememberCoroutineScope()
    val hurtHandleEventsService = koinInject<HurtHandleEventsService>()
    val labelStr = stringResource(R.string.from)

    // Keyed only on offer, so a changed labelStr alone does not rebuild the label until the offer
    // itself changes.
    val context = remember(offer) {

        val label = if(offer?.hasPriceRank ?: false) "$labelStr " else ""
        // With a null offer or no price rank, the modifier is disabled and taps do nothing.
        val rankClickableModifier = Modifier.clickableNoRipple(
            enabled = offer?.hasPriceRank ?: false,
            onClick = { showPromotionLadder(scope, offer, hurtHandleEventsService) }
        )

        PriceRankAwareContext(
            offer?.hasPriceRank ?: false,
            rankClickableModifier,
            label
        )
    }

    body(context)
}

private fun showPromotionLadder(scope: CoroutineScope, offer: Offer?, hurtHandleEventsService: HurtHandleEventsService) {
    scope.launch {
        // With a null offer, the launched coroutine posts nothing.
        if (offer != null)
            hurtHandleEventsService.postEvent(
                HurtHandleEventsService.Event.ShowPromotionLadder(
                    BottomSheetPromotionLadderParams(
                        offer = offer
                    )
                )
            )
    }
}
