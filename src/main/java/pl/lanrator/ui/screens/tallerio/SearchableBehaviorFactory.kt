/*
 * Supplies FilterSearchableListBehavior for Data items through a no-argument function, calling
 * FilterSearchableListBehavior() again on each invoke.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior

internal object SearchableBehaviorFactory : () -> FilterSearchableListBehavior<Data> {
    override fun invoke(): FilterSearchableListBehavior<Data> {
        return FilterSearchableListBehavior()
    }
}
