/*
 * Builds a PromotionWithBonusDetailsScreen from a deep link by reading its promotionId query
 * parameter.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import android.net.Uri
import pl.lanrator.ui.components.app.parseDeepLink

fun parsePromotionWithBonusDetailsScreen(link: String): PromotionWithBonusDetailsScreen =
    parseDeepLink(link) { screenFromQuery(it) }

private fun screenFromQuery(uri: Uri): PromotionWithBonusDetailsScreen {
    val promotionId = uri.getQueryParameter("promotionId")
    // A missing promotionId yields an empty id rather than failing.
    return PromotionWithBonusDetailsScreen(promotionId ?: "")
}
