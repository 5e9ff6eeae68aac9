/*
 * Provides a FilterSearchableListBehavior over Data as a no-argument function, and every invoke
 * makes a new FilterSearchableListBehavior() call.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListBehavior

internal object SearchableBehaviorFactoryAlt : () -> FilterSearchableListBehavior<Data> {
    override fun invoke(): FilterSearchableListBehavior<Data> {
        return FilterSearchableListBehavior()
    }
}
