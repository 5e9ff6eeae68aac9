/*
 * Gives a factory that creates a new FilterListContent typed to EstimatorFreshFiltersObject each
 * time it is called.
 */
package pl.lanrator.ui.screens.estimatorFresh

import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersObject
import pl.lanrator.ui.components.filters.modules.list.FilterListContent

internal val EstimatorFreshFiltersListContent: () -> FilterListContent<EstimatorFreshFiltersObject> =
    ::FilterListContent
