/*
 * Renders the upper promotion banner as animated content, passing the shared scroll modifier
 * through.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import pl.lanrator.data.promotions.withBonus.details.PromotionWithBonusDetails
import pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents.UpperPromoComponent

private class UpperPromoAnimatedContent(
    private val scrollModifier: Modifier,
    private val screen: PromotionWithBonusDetailsScreen,
    private val promotionInfo: State<PromotionWithBonusDetails?>,
) {
  @Composable
  public operator fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope,
  ) {
    // When promotionInfo holds null the validity date is null too; the code comes from the
    // screen's promotionId rather than the loaded details, so it is available even before the
    // details load.
    UpperPromoComponent(modifier = scrollModifier, validUntil = promotionInfo.value?.validTo, code = screen.promotionId)
  }
}
