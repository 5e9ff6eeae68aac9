/*
 * A stateless singleton function object that returns FilterListBehavior() typed for Data on every
 * invocation.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.tallerio.Data
import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior

private object ListBehaviorFactory : () -> FilterListBehavior<Data> {

    override fun invoke(): FilterListBehavior<Data> {
        return FilterListBehavior()
    }
}
