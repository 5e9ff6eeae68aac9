/*
 * A stateless singleton function object that returns FilterSearchableListContent() typed for Data
 * on every invocation, matching the searchable list behavior factory.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.searchableList.FilterSearchableListContent

private object SearchableListContentFactory : () -> FilterSearchableListContent<Data> {

    override fun invoke(): FilterSearchableListContent<Data> {
        return FilterSearchableListContent()
    }
}
