package pl.lanrator.ui.screens.clientBudget.products.components

/**
 * A product bought within the budget period: its name, the total budget value used by it and the
 * orders it was bought in.
 */
data class Product(
    val totalValue: Double,
    val name: String,
    val orders: List<OrderItem> = emptyList(),
)
