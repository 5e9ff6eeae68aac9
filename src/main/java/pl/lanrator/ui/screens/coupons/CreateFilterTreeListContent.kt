/*
 * Builds a fresh tree-list filter content component whose nodes are offer categories.
 */
package pl.lanrator.ui.screens.coupons

import pl.lanrator.data.offer.OfferCategories
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent

private fun createFilterTreeListContent() = FilterTreeListContent<OfferCategories>()
