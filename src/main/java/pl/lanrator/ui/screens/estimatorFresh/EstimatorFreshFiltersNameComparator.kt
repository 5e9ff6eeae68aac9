/*
 * Orders EstimatorFreshFiltersObject values by name in ascending order, using the standard
 * compareBy.
 */
package pl.lanrator.ui.screens.estimatorFresh

import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersObject

class EstimatorFreshFiltersNameComparator : Comparator<EstimatorFreshFiltersObject> by compareBy(EstimatorFreshFiltersObject::name)
