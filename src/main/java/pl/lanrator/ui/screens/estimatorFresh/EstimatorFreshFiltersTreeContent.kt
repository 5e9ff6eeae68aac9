/*
 * Gives a factory that builds a new FilterTreeListContent for EstimatorFreshFiltersCategory values
 * on every call.
 */
package pl.lanrator.ui.screens.estimatorFresh

import pl.lanrator.data.estimatorFresh.EstimatorFreshFiltersCategory
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListContent

internal val EstimatorFreshFiltersTreeContent: () -> FilterTreeListContent<EstimatorFreshFiltersCategory> =
    ::FilterTreeListContent
