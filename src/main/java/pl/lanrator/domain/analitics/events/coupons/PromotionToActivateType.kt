/*
 * A closed set of promotion kinds. Each kind fixes the analytics symbol and the placement id sent
 * when it is activated.
 */
package pl.lanrator.domain.analitics.events.coupons

sealed class PromotionToActivateType(
    val symbolForAnalytics: String,
    val placementId: String
) {
    data object PromotionWithBonus : PromotionToActivateType(symbolForAnalytics = "PZB", placementId = "Aktywacja PzB")

    data object Coupon : PromotionToActivateType(symbolForAnalytics = "KUPON", placementId = "Aktywacja kuponu")
}
