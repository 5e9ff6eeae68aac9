/*
 * Holds optional offer fields, all defaulting to null, plus nested logistical data.
 */
package pl.lanrator.data.offer

class OfferDetails(
        val productId : String? = null,
        val codeCn : String? = null,
        val characteristics : Characteristics? = null,
        val logisticalData: OfferDetailsLogisticalData? = null,
        val tradeAction : String? = null

)
