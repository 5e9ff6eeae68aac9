package pl.lanrator.ui.screens.clientBudget.products.components

/**
 * Prices are Doubles formatted for display by asPrice; priceThresholds defaults to empty.
 */
data class OrderItem(
	val orderId : String,
	val invoiceId: String,
	val orderDate:String,
	val quantityOrdered: Int,
	val quantityReleases: Int,
	val used: Double,
	val priceNet: Double,
	val priceThresholds: List<String> = emptyList(),
)
