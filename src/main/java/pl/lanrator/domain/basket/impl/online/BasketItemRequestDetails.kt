package pl.lanrator.domain.basket.impl.online

import pl.lanrator.data.db.BasketItemRequest

/**
 * The stored request row as event parameters.
 */
internal fun BasketItemRequest.toBasketItemRequestDetails(): Map<String, Any?> = mapOf(
    "id" to id,
    "requestType" to requestType,
    "status" to status.name,
    "bulkId" to bulkId,
    "type" to type,
    "productId" to productId,
    "isGratis" to isGratis,
    "count" to count,
    "startRequestAt" to startRequestAt,
    "endRequestAt" to endRequestAt,
)
