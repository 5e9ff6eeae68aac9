/*
 * Filters offers whose normalized name contains the normalized query, publishing matches into
 * items.
 */
package pl.lanrator.ui.screens.occasions.products

import kotlinx.coroutines.flow.MutableStateFlow
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.base.unaccent

class OccasionsProductsOnlineSearch(
    val items: MutableStateFlow<List<Offer>> = MutableStateFlow(emptyList()),
    private val query: MutableStateFlow<String>,
    private val onChangeItems: suspend () -> Unit = { }
) {
    fun search(occasions: List<Offer>) {
        // The normalized text is written back into the shared query flow, so its owner sees it
        // too.
        query.value = query.value.lowercasePl().unaccent()

        // Queries shorter than three characters match every offer
        items.value =
            occasions.filter {
                query.value.length < 3 ||
                    it.name.lowercasePl().unaccent().contains(query.value)
            }
    }
}
