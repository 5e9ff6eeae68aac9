/*
 * Reports a popup ViewPromotionEvent for the banner at the shared index to the analytics service.
 */
package pl.lanrator.ui.components.popup.banner

import androidx.compose.runtime.MutableIntState
import pl.lanrator.data.dashboard.Banner
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.promotions.PromotionPosition
import pl.lanrator.domain.analitics.events.promotions.PromotionType
import pl.lanrator.domain.analitics.events.promotions.ViewPromotionEvent

internal fun reportPromotionView(analitics: AnaliticsService, bannerData: List<Banner>, index: MutableIntState) {
    // The event is built inside the lambda given to report, so the index and the banner are read
    // when report runs that lambda. The index must lie within bannerData.
    analitics.report { ViewPromotionEvent(promotionId = bannerData[index.intValue].campaignId,
            promotionName = bannerData[index.intValue].promotionName,
            promotionIndex = index.intValue,
            promotionPosition = PromotionPosition.POPUP,
            promotionType = PromotionType.POPUP) }
}
