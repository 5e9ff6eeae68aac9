/*
 * Fetches ETA shipments from the sync API, tags each shipment's documents and products with its
 * transportId, then passes all three lists to one replaceAll call.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.R
import pl.lanrator.domain.database.dao.DeliveryEtaDao
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask

class DeliveryEtaSyncTask(
    private val apiSync: ApiSync,
    private val dao: DeliveryEtaDao
) : SyncTask(R.string.fetching_delivery_eta, taskGroup = SlowApiTaskGroup) {

    override suspend fun doWork(state: SyncState): Result<Any> = runCatching {
        val apiResponse = apiSync.getEtaDeliveries()
        // Documents receive the id through copy, so new objects are stored, and a null documents
        // list adds nothing.
        val shipmentDocuments = apiResponse
            .flatMap { shipment ->
                shipment.documents.orEmpty().map { document ->
                    document.copy(transportId = shipment.transportId)
                }
            }
        val shipmentPositions = apiResponse
            .flatMap { shipment ->
                shipment.products.orEmpty().onEach { position ->
                    position.transportId = shipment.transportId
                }
            }
        dao.replaceAll(apiResponse, shipmentDocuments, shipmentPositions)
        apiResponse
    }
}
