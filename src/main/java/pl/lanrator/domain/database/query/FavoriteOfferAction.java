/*
 * Turns one of the two offers held by a favorite entry into an offer model when invoked: variant 0
 * converts the delivery offer and any other value the hall offer, and an absent offer yields null
 * rather than a model.
 */
package pl.lanrator.domain.database.query;

import kotlin.jvm.functions.Function0;

import pl.lanrator.data.offer.OfferKt;
import pl.lanrator.domain.database.query.FavoriteItemAndOffer;

public final class FavoriteOfferAction implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ FavoriteItemAndOffer offer;

    public /* synthetic */ FavoriteOfferAction(FavoriteItemAndOffer favoriteItemAndOffer, int variant) {
        this.variant = variant;
        offer = favoriteItemAndOffer;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // offerDelivery?.toOfferModel()
                return offer.getOfferDelivery() != null ? OfferKt.toOfferModel(offer.getOfferDelivery()) : null;
            default:
                // Same null guard as the delivery branch, applied to the hall offer.
                return offer.getOfferHall() != null ? OfferKt.toOfferModel(offer.getOfferHall()) : null;
        }
    }
}
