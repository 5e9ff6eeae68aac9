/*
 * Function object that returns ctx.PromotionsBehavior() each time it is invoked.
 */
package pl.lanrator.ui.screens.offer.filters

internal class PromotionsBehaviorProvider(private val ctx: OfferOnlineFilters) : () -> OfferOnlineFilters.PromotionsBehavior {
    override fun invoke(): OfferOnlineFilters.PromotionsBehavior = ctx.PromotionsBehavior()
}
