/*
 * A stateless singleton function object that returns FilterListContent() typed for Data on every
 * invocation.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.list.FilterListContent

private object ListContentFactory : () -> FilterListContent<Data> {

    override fun invoke(): FilterListContent<Data> {
        return FilterListContent()
    }
}
