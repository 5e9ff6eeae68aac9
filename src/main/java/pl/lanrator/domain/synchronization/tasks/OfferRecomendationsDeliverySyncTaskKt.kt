/*
 * Flattens recommendation responses into delivery entity rows, and each row keeps the type of the
 * response it came from.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.data.offer.OfferRecomendationDeliveryEntity
import pl.lanrator.data.offer.OfferRecomendationProductsResponse

fun List<OfferRecomendationProductsResponse?>.mapDeliveryToDb(): List<OfferRecomendationDeliveryEntity> = buildList {
    this@mapDeliveryToDb.forEach { rec ->
        rec?.recommendations?.let { recommendations ->
            this@buildList.addAll(recommendations.mapNotNull { recommendation ->
                if (recommendation != null && recommendation.index != null) {
                    // Example: responses [null, {type T, [A with index 5, null, B with null
                    // index]}] give one row, with productId 5 and type T. Rows keep the input
                    // order.
                    OfferRecomendationDeliveryEntity(
                        productId = recommendation.index,
                        type = rec.type,
                        text = recommendation.text,
                        labelColour = recommendation.labelColour,
                        campaignId = recommendation.campaignId,
                        order = recommendation.order
                    )
                } else {
                    // Items without an index are dropped because the index becomes productId.
                    null
                }
            })
        }
    }
}
