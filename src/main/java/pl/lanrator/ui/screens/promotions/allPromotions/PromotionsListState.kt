package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.ui.screens.promotions.components.list.PromotionListItem

/**
 * State of the promotions list: the promotion boxes to show, whether a sync of them runs, and
 * whether the user may open all promotions.
 */
data class PromotionsListState(
    val promotionBoxes: List<PromotionListItem> = emptyList(),
    val isSyncing: Boolean = false,
    val hasAllPromotionsAccess: Boolean = false,
)
