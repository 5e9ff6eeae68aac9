/*
 * Holds an estimator product position together with an optional offer, which is nullable and
 * private to the class.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import pl.lanrator.data.estimatorFresh.EstimatorFreshProduct
import pl.lanrator.data.offer.Offer

data class EstimarPositionWithPhoto(
    val position: EstimatorFreshProduct,
    private val offer: Offer?
)
