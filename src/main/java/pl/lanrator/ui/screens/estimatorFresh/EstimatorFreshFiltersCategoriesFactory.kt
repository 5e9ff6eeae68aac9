/*
 * Each invocation creates a new CategoriesBehavior, an inner class bound to the
 * EstimatorFreshFilters instance passed in.
 */
package pl.lanrator.ui.screens.estimatorFresh

internal class EstimatorFreshFiltersCategoriesFactory(private val filters: EstimatorFreshFilters) :
    () -> EstimatorFreshFilters.CategoriesBehavior {
    override fun invoke(): EstimatorFreshFilters.CategoriesBehavior = filters.CategoriesBehavior()
}
