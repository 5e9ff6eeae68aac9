/*
 * Acts as a no-argument factory function that builds a new FilterListBehavior for String values on
 * every call.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.ui.components.filters.modules.list.FilterListBehavior

internal object ListBehaviorFactory : () -> FilterListBehavior<String> {
    override fun invoke(): FilterListBehavior<String> {
        return FilterListBehavior()
    }
}
