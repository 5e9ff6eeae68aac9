/*
 * Singleton no-argument factory that returns FilterSearchableListBehavior() for ValueX items,
 * evaluated again on each invocation rather than cached.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.data.promotions.withBonus.details.ValueX
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior

internal object SecondProductSearchableListBehaviorFactory : () -> FilterSearchableListBehavior<ValueX> {
    override fun invoke(): FilterSearchableListBehavior<ValueX> = FilterSearchableListBehavior()
}
