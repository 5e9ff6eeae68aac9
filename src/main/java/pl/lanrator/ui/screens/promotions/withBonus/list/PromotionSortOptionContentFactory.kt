/*
 * Supplies a new single-choice list filter content instance typed to PromotionSortOption each time
 * the object is invoked as a no-argument factory function.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.PromotionSortOption
import pl.lanrator.ui.components.filters.modules.singleChoiceList.FilterSingleChoiceListContent

internal object PromotionSortOptionContentFactory : () -> FilterSingleChoiceListContent<PromotionSortOption> {
    override fun invoke(): FilterSingleChoiceListContent<PromotionSortOption> {
        return FilterSingleChoiceListContent()
    }
}
