/*
 * Supplies a fresh list filter behavior typed to Statuses each time the object is invoked as a
 * no-argument factory.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.Statuses
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior

internal object StatusListBehaviorFactory : () -> FilterListBehavior<Statuses> {
    override fun invoke(): FilterListBehavior<Statuses> {
        return FilterListBehavior()
    }
}
