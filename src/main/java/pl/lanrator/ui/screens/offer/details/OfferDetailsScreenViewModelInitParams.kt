/*
 * Holds a nullable, reassignable product id and a flag for arrival from the offer screen.
 */
package pl.lanrator.ui.screens.offer.details

data class OfferDetailsScreenViewModelInitParams(var productId: String?, val navigationFromOfferScreen: Boolean)
