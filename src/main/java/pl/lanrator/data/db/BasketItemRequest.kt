/*
 * Models one stored basket request with its send status and turns a domain BasketRequest into such
 * records. map flattens a bulk request into one record per contained item, all sharing the bulk's
 * id. It fills product fields only for item updates and removals, then hands each record to the
 * caller's body transform. basketKey is derived on each read from productId, type and ownerId, so
 * it is null for records without a product.
 */
package pl.lanrator.data.db

import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.domain.basket.impl.online.BasketRequest

data class BasketItemRequest(
    val id: String,
    val requestType: String,
    val createdAt: Long,
    val createdNo: Long,
    val status: Status = Status.NotSent,
    val ownerId: String,
    val bulkId: String? = null,
    val type: String? = null,
    val productId: String? = null,
    val isGratis: Boolean? = null,
    var count: Double? = null,
    val productType: ProductType = ProductType.NORMAL_PRODUCT,
    val startRequestAt: Long,
    val endRequestAt: Long,
) {

    /**
     * New records start as NotSent through the constructor default.
     */
    enum class Status {
        NotSent,
        Failed,
        Sent,
        Ignored,
    }

    /**
     * An unknown type id falls back to BasketType.Base instead of making the key null.
     */
    val basketKey: BasketKey?
        get() = if (productId == null || type == null) null
        else BasketKey(
            productId,
            BasketType.fromId(type) ?: BasketType.Base,
            productType,
            ownerId,
        )

    companion object {
        fun map(
            request: BasketRequest,
            type: BasketType,
            ownerId: String,
            body: (BasketItemRequest) -> BasketItemRequest = { it },
        ): List<BasketItemRequest> {
            // A bulk with id 7 that holds three requests gives three records, each with bulkId
            // "7". A single request gives one record with a null bulkId, and so does a bulk whose
            // id is null.
            val isBulk = request is BasketRequest.Bulk<*>
            // A bulk request is split into one entry per contained request
            val items = (request as? BasketRequest.Bulk<*>)?.items ?: listOf(request)
            val bulkId = if (isBulk) ((request as BasketRequest.Bulk<*>).id)?.toString() else null
            return items
                .map {
                    // requestType is the item's simple class name, such as "UpdateItem". Both
                    // timing fields start at 0, and productType is always NORMAL_PRODUCT here
                    // whatever the item holds.
                    BasketItemRequest(
                        id = it.id.toString(),
                        requestType = it::class.java.simpleName,
                        createdAt = it.createdAt,
                        createdNo = it.created,
                        startRequestAt = 0,
                        endRequestAt = 0,
                        ownerId = ownerId,
                        bulkId = bulkId,
                        type = type.id,
                        productType = ProductType.NORMAL_PRODUCT,
                    ).let { request ->
                        when (it) {
                            is BasketRequest.UpdateItem -> {
                                // Only updates carry a count. Removals leave count null.
                                request.copy(
                                    productId = it.item.productId,
                                    count = it.count,
                                )
                            }

                            is BasketRequest.RemoveItem -> {
                                request.copy(
                                    productId = it.item.productId,
                                    isGratis = it.isGratis,
                                )
                            }

                            else -> {
                                // Other request kinds keep productId null, so their basketKey is
                                // null too.
                                request
                            }
                        }
                    }
                }
                .map(body::invoke)
        }
    }
}
