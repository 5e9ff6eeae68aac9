/*
 * Singleton no-argument factory that calls FilterListBehavior() for ValueX items each time it is
 * invoked.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import pl.lanrator.data.promotions.withBonus.details.ValueX
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior

internal object SecondProductListBehaviorFactory : () -> FilterListBehavior<ValueX> {
    override fun invoke(): FilterListBehavior<ValueX> = FilterListBehavior()
}
