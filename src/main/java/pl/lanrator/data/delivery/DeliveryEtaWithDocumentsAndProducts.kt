/*
 * Groups one delivery ETA with its documents and product positions.
 */
package pl.lanrator.data.delivery

data class DeliveryEtaWithDocumentsAndProducts(
    val deliveryEta: DeliveryEtaResponse,

    val documents: List<DeliveryEtaDocument>,

    val products: List<DeliveryEtaPosition>
) {
}
