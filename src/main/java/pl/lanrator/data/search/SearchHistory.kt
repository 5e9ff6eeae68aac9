/*
 * Records one past search; the timestamp defaults to the current UTC epoch, read when the entry is
 * constructed.
 */
package pl.lanrator.data.search

import pl.lanrator.ui.base.nowUtcEpoch

data class SearchHistory(
    val timestamp: Long = nowUtcEpoch(),
    val owner: String = "",
    val nameSpace: NameSpace = NameSpace.Offer,
    val phrase: String = "",
    val category: String = ""
) {
    enum class NameSpace {
        Offer, Basket
    }
}
