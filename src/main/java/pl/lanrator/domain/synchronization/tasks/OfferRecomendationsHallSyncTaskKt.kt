/*
 * Does the same flattening as the delivery mapper but builds hall entity rows: each non-null
 * recommendation with a non-null index becomes one row carrying its parent response's type.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.data.offer.OfferRecomendationHallEntity
import pl.lanrator.data.offer.OfferRecomendationProductsResponse

fun List<OfferRecomendationProductsResponse?>.mapHallToDb(): List<OfferRecomendationHallEntity> =
    buildList {
        this@mapHallToDb.forEach { rec ->
            rec?.recommendations?.let { recommendations ->
                this@buildList.addAll(recommendations.mapNotNull { recommendation ->
                    if (recommendation != null && recommendation.index != null) {
                        // Null responses or null recommendation lists add nothing, so a reply that
                        // is all nulls yields an empty list, and replaceAllRecomendationsHall
                        // receives that empty list.
                        OfferRecomendationHallEntity(
                            productId = recommendation.index,
                            type = rec.type,
                            text = recommendation.text,
                            labelColour = recommendation.labelColour,
                            campaignId = recommendation.campaignId,
                            order = recommendation.order
                        )
                    } else {
                        null
                    }
                })
            }
        }
    }
