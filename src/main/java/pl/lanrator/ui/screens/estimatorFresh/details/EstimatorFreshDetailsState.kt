/*
 * Holds the detail screen's state: an optional header and positions, empty by default.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import pl.lanrator.data.estimatorFresh.EstimatorFreshHeader

data class EstimatorFreshDetailsState(
    val header: EstimatorFreshHeader? = null,
    val positions: List<EstimarPositionWithPhoto> = emptyList()
)
