/*
 * Supplies FilterTreeListContent for CategoryFilter items through a no-argument function, calling
 * FilterTreeListContent() again on each invoke, with nothing cached.
 */
package pl.lanrator.ui.screens.tallerio

import pl.lanrator.data.tallerio.CategoryFilter
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent

internal object CategoryTreeContentFactory :
    () -> FilterTreeListContent<CategoryFilter> {
    override fun invoke(): FilterTreeListContent<CategoryFilter> {
        return FilterTreeListContent()
    }
}
