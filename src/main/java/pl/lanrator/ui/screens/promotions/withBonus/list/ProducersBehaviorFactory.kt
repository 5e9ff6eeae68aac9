/*
 * Supplies a fresh searchable-list filter behavior typed to Producers each time the object is
 * invoked as a no-argument factory function.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.Producers
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior

internal object ProducersBehaviorFactory : () -> FilterSearchableListBehavior<Producers> {
    override fun invoke(): FilterSearchableListBehavior<Producers> {
        return FilterSearchableListBehavior()
    }
}
