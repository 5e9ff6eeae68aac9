/*
 * Immutable snapshot of the products screen: a loader flag and the product list.
 */
package pl.lanrator.ui.screens.clientBudget.products

import pl.lanrator.ui.screens.clientBudget.products.components.Product

data class ClientBudgetListOfProductsState(
    private val showDataLoader: Boolean = false, val products: List<Product> = emptyList()
)
