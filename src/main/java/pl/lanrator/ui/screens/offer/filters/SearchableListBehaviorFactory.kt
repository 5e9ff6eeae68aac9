/*
 * A stateless singleton function object that returns FilterSearchableListBehavior() typed for Data
 * on every invocation, matching the searchable list content factory.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior

private object SearchableListBehaviorFactory : () -> FilterSearchableListBehavior<Data> {

    override fun invoke(): FilterSearchableListBehavior<Data> {
        return FilterSearchableListBehavior()
    }
}
