/*
 * Acts as a no-argument factory function that builds a new FilterListContent for String values on
 * every call.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

import pl.lanrator.ui.components.filters.modules.list.FilterListContent

internal object ListContentFactory : () -> FilterListContent<String> {
    override fun invoke(): FilterListContent<String> {
        return FilterListContent()
    }
}
