/*
 * Orders EstimatorFreshFiltersCategory values by categoryId in ascending natural order, through
 * the standard compareBy.
 */
package pl.lanrator.ui.screens.estimatorFresh

import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersCategory

class EstimatorFreshFiltersCategoryIdComparator : Comparator<EstimatorFreshFiltersCategory> by compareBy(EstimatorFreshFiltersCategory::categoryId)
