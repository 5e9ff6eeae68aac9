/*
 * Produces a fresh categories behavior from the shared filters instance on each call.
 */
package pl.lanrator.ui.screens.deals.list

internal class CategoriesBehaviorFactory(
    private val filters: DealsFilters
) : () -> DealsFilters.CategoriesBehavior {

    override fun invoke(): DealsFilters.CategoriesBehavior = filters.CategoriesBehavior()
}
