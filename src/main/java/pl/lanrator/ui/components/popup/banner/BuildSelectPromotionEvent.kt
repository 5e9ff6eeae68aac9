/*
 * Builds a popup-position SelectPromotionEvent for the banner at the shared index, including how
 * long it was shown.
 */
package pl.lanrator.ui.components.popup.banner

import androidx.compose.runtime.MutableIntState
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.domain.analitics.events.promotions.PromotionPosition
import pl.lanrator.domain.analitics.events.promotions.PromotionType
import pl.lanrator.domain.analitics.events.promotions.SelectPromotionEvent
import pl.lanrator.ui.base.nowUtcEpochMilli

internal fun buildSelectPromotionEvent(bannerData: List<Banner>, startTime: Long, index: MutableIntState,) : SelectPromotionEvent{

    // The index is used directly, with no modulo, so it must lie within bannerData. The time spent
    // is now minus startTime: for example, a startTime of 1000 and a now of 4500 give 3500.
    return SelectPromotionEvent(
        promotionId = bannerData[index.intValue].campaignId,
        promotionName = bannerData[index.intValue].promotionName,
        promotionIndex = index.intValue,
        promotionPosition = PromotionPosition.POPUP,
        promotionType = PromotionType.POPUP,
        timeSpentOnPromotion = nowUtcEpochMilli() - startTime
    )
}
