/*
 * Filters occasions against a query that is shared with the caller. `search` first rewrites the
 * query to Polish lowercase without accents. It then publishes to `items` the occasions whose
 * name, normalized the same way, contains that query.
 */
package pl.lanrator.ui.screens.occasions.list

import kotlinx.coroutines.flow.MutableStateFlow
import pl.lanrator.data.occasions.Occasion
import pl.lanrator.ui.base.lowercasePl
import pl.lanrator.ui.base.unaccent

class OccasionsCommuniquesOnlineSearch(
    val items: MutableStateFlow<List<Occasion>> = MutableStateFlow(emptyList()),
    private val query: MutableStateFlow<String>,
    private val onChangeItems: suspend () -> Unit = {},
) {
    fun search(occasions: List<Occasion>) {
        // The normalized query is written back into the shared flow, so its owner reads the
        // lowercased, unaccented form from then on.
        query.value = query.value.lowercasePl().unaccent()
        items.value = occasions.filter {
            // Queries shorter than 3 characters match every occasion
            if (query.value.length >= 3) {
                val itemName = it.name?.lowercasePl() ?: return@filter false
                val unaccentName = itemName.unaccent()
                unaccentName.contains(query.value)
            } else true
        }
    }
}
