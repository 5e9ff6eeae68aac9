/*
 * Contract for implementers: a suspending loadGlobal call plus a globalLoaded Boolean.
 */
package pl.lanrator.ui.screens.offer.filters

interface IOfferFilters {

    suspend fun loadGlobal()
    val globalLoaded: Boolean
}
