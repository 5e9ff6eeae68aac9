/*
 * Declares basket filtering: suspending reads of the cart sort order and a global import, plus
 * setters for sort and search phrase.
 */
package pl.lanrator.ui.screens.basket.filters

import pl.lanrator.data.basket.api.CartList

interface BasketFilters {
    suspend  fun getSortBy(): CartList.Sort
    fun setSortBy(sort: CartList.Sort)
    suspend  fun importGlobal()
    fun setPhrase(phrase: String)
}
