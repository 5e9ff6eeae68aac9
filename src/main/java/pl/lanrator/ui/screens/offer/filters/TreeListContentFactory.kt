/*
 * A stateless singleton function object that returns FilterTreeListContent() typed for
 * OfferCategories, unlike the list factories here, which use Data.
 */
package pl.lanrator.ui.screens.offer.filters

import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent

private object TreeListContentFactory : () -> FilterTreeListContent<OfferCategories> {

    override fun invoke(): FilterTreeListContent<OfferCategories> {
        return FilterTreeListContent()
    }
}
