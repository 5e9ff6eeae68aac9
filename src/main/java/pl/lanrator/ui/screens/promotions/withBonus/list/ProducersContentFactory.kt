/*
 * Supplies a new searchable-list filter content instance typed to Producers on each invocation,
 * usable wherever a no-argument factory is expected.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

import pl.lanrator.data.promotions.withBonus.Producers
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListContent

internal object ProducersContentFactory : () -> FilterSearchableListContent<Producers> {
    override fun invoke(): FilterSearchableListContent<Producers> {
        return FilterSearchableListContent()
    }
}
