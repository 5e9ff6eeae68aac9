/*
 * Supplies FilterListBehavior for show-only tokens through a no-argument function, calling
 * FilterListBehavior() again on each invoke.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior

internal object ShowOnlyBehaviorFactory : () -> FilterListBehavior<TallerioFilters.ShowOnly.Token> {
    override fun invoke(): FilterListBehavior<TallerioFilters.ShowOnly.Token> {
        return FilterListBehavior()
    }
}
