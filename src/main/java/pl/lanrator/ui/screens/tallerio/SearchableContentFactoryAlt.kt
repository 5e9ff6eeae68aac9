/*
 * Provides FilterSearchableListContent over Data as a no-argument function, and every invoke makes
 * a new FilterSearchableListContent() call.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListContent

internal object SearchableContentFactoryAlt : () -> FilterSearchableListContent<Data> {
    override fun invoke(): FilterSearchableListContent<Data> {
        return FilterSearchableListContent()
    }
}
