/*
 * Supplies FilterSearchableListContent for Data items through a no-argument function, calling
 * FilterSearchableListContent() again on each invoke.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListContent

internal object SearchableContentFactory : () -> FilterSearchableListContent<Data> {
    override fun invoke(): FilterSearchableListContent<Data> {
        return FilterSearchableListContent()
    }
}
