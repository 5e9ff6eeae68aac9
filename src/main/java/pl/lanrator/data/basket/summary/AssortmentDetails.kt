/*
 * Holds the basket summary of one assortment: its net and gross values, the payment, transport and
 * delivery address options with the chosen one of each, its products, and its branch, dates and
 * comment.
 */
package pl.lanrator.data.basket.summary

/**
 * Every property has a default, so an instance can be built with no arguments; only
 * summaryCostChecked is a var, starting true, so any other change needs copy().
 */
data class AssortmentDetails(
    val assortmentName: String? = null,
    val netValue: Double? = null,
    val grossValue: Double? = null,
    val paymentMethods: List<PaymentMethod> = emptyList(),
    val selectedPaymentMethod: PaymentMethod? = null,
    val transportMethods: List<TransportMethod> = emptyList(),
    val selectedTransportMethod: TransportMethod? = null,
    val deliveryAddresses: List<DeliveryAddresses> = emptyList(),
    val selectedAddress: DeliveryAddresses? = null,
    val products: List<OrderDeliveryProductEntity> = emptyList(),
    val branchDescription: String? = null,
    val exclude: Boolean? = null,
    val completionDate: Long? = null,
    val assortmentType: AssortmentType? = null,
    val comment: String? = null,
    val offerType: Int? = null,
    val logisticMinimumItem: OrderDeliveryLogisticMinimumItem? = null,
    val isLastItemInGroup: Boolean = true,
    val branch: String? = null,
    var summaryCostChecked: Boolean? = true
)
