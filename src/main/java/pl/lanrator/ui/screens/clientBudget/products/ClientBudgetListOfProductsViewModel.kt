/*
 * Holds the products screen state in a StateFlow and fills it when fetchData is called. fetchData
 * launches a coroutine in the screen model's scope, which builds a fixed list of Product values
 * and replaces the products field through updateState. updateState applies a copy-style transform
 * atomically to the MutableStateFlow, and collectors of state see each new snapshot. The state
 * starts with an empty product list and the loader flag false, so observers see no products until
 * fetchData runs.
 */
package pl.lanrator.ui.screens.clientBudget.products

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.clientBudget.products.components.OrderItem
import pl.lanrator.ui.screens.clientBudget.products.components.Product

@Factory
class ClientBudgetListOfProductsViewModel(private val apiHurt: ApiHurt) : HurtModel {

    /**
     * This is the single writable source of state, and changes go through updateState so each one
     * is an atomic read-modify-write.
     */
    private var _state = MutableStateFlow(ClientBudgetListOfProductsState())
    /**
     * This is a read-only view for the UI: it exposes the same flow, so collectors receive every
     * value written to _state but cannot emit values themselves.
     */
    val state: StateFlow<ClientBudgetListOfProductsState> = _state.asStateFlow()

    // Fills the state with fixed sample products.
    private fun getProducts() {
        // All nine entries share one name and value, and items repeat orderId and invoiceId, so
        // neither can serve as a unique list key.
        val products = listOf(
            Product(
                totalValue = 444.0, name = "Bombonierka", orders = listOf(
                    OrderItem(
                        orderId = "1",
                        invoiceId = "2",
                        orderDate = "4 sie 2023",
                        quantityOrdered = 13,
                        quantityReleases = 45,
                        used = 45.0,
                        priceNet = 13.0
                    ),
                    OrderItem(
                        orderId = "1",
                        invoiceId = "2",
                        orderDate = "4 sie 2023",
                        quantityOrdered = 13,
                        quantityReleases = 45,
                        used = 45.0,
                        priceNet = 13.0
                    ),
                    OrderItem(
                        orderId = "1",
                        invoiceId = "2",
                        orderDate = "4 sie 2023",
                        quantityOrdered = 13,
                        quantityReleases = 45,
                        used = 45.0,
                        priceNet = 13.0
                    )
                )
            ),
            Product(
                totalValue = 444.0, name = "Bombonierka", orders = listOf(
                    OrderItem(
                        orderId = "1",
                        invoiceId = "2",
                        orderDate = "4 sie 2023",
                        quantityOrdered = 13,
                        quantityReleases = 45,
                        used = 45.0,
                        priceNet = 13.0
                    ),
                    OrderItem(
                        orderId = "1",
                        invoiceId = "2",
                        orderDate = "4 sie 2023",
                        quantityOrdered = 13,
                        quantityReleases = 45,
                        used = 45.0,
                        priceNet = 13.0,
                        priceThresholds = listOf("1", "2", "3")
                    ),
                    OrderItem(
                        orderId = "1",
                        invoiceId = "2",
                        orderDate = "4 sie 2023",
                        quantityOrdered = 13,
                        quantityReleases = 45,
                        used = 45.0,
                        priceNet = 13.0
                    )
                )
            ),


            Product(
                totalValue = 444.0, name = "Bombonierka", orders = listOf(
                    OrderItem(
                        orderId = "1",
                        invoiceId = "2",
                        orderDate = "4 sie 2023",
                        quantityOrdered = 13,
                        quantityReleases = 45,
                        used = 45.0,
                        priceNet = 13.0
                    )
                )
            ),
            Product(
                totalValue = 444.0, name = "Bombonierka"
            ),
            Product(
                totalValue = 444.0, name = "Bombonierka"
            ),
            Product(
                totalValue = 444.0, name = "Bombonierka"
            ),
            Product(
                totalValue = 444.0, name = "Bombonierka"
            ),
            Product(
                totalValue = 444.0, name = "Bombonierka"
            )
        )
        // The whole list is swapped in one transform and the loader flag is left as it was, so
        // calling this again replaces the list rather than appending to it.
        updateState { copy(products = products) }
    }

    fun fetchData() {
        // The job runs in screenModelScope, so it is cancelled along with the screen model;
        // repeated calls each launch their own job, and the last update wins, which here is an
        // identical list.
        screenModelScope.launch {
            getProducts()
        }
    }

    /**
     * The lambda receives the current state and returns its replacement, for example {
     * copy(products = emptyList()) }; MutableStateFlow.update retries it if another writer changed
     * the value in the meantime, so body should have no side effects.
     */
    fun updateState(body: ClientBudgetListOfProductsState.() -> ClientBudgetListOfProductsState) {
        _state.update(body)
    }
}
