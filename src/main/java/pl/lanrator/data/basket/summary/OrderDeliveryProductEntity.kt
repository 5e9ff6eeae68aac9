/*
 * Holds one delivered product row of an order summary, with prices, order values, unit quantities
 * and a gratis flag, filled through the column mapping in OrderDeliveryProductEntityTableImpl.
 */
package pl.lanrator.data.basket.summary

data class OrderDeliveryProductEntity(
    var primaryKey: Int = 0,
    var productId: String? = null,
    var netPrice: Double? = null,
    var grossPrice: Double? = null,
    var netValue: Double? = null,
    var grossValue: Double? = null,
    var photoUrl: String? = null,
    var productName: String? = null,
    var salesUnitValue: Double? = null,
    var packageUnitValue: Double? = null,
    /// Indicates if product is gratis.
    val isGratis: Boolean = false
)
