/*
 * Routes a single argument to one of thirty targets chosen by a classId fixed at construction: ids
 * 0 to 28 pick an offer icon preset taking either a BasketType or a VisibleParameters, and every
 * other id goes to the basket error header's expanded-state handler with a Boolean. The argument
 * is cast to the chosen target's type and that target's result is returned as is.
 */
package pl.lanrator.ui;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.ui.components.offer.icons.OfferIconPresets;
import pl.lanrator.ui.screens.basket.components.header.BasketErrorHeaderKt;

// Single-argument callback shared by several lambdas; classId selects the target function.
public final class OfferIconPresetDispatcher implements Function1 {
    /**
     * Read on every invoke and never reassigned, so an instance is bound to one target for its
     * lifetime.
     */
    public final int classId;

    public OfferIconPresetDispatcher(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A mismatched argument fails at the cast with ClassCastException; null passes the cast
        // and reaches the target.
        switch (this.classId) {
            case 0:
                return OfferIconPresets.Icons.basketIcon13((BasketType) obj);
            case 1:
                return OfferIconPresets.Icons.paramsIcon13((OfferIconPresets.VisibleParameters) obj);
            case 2:
                return OfferIconPresets.Icons.basketIcon14((BasketType) obj);
            case 3:
                return OfferIconPresets.Icons.paramsIcon14((OfferIconPresets.VisibleParameters) obj);
            case 4:
                return OfferIconPresets.Icons.basketIcon15((BasketType) obj);
            case 5:
                return OfferIconPresets.Icons.paramsIcon15((OfferIconPresets.VisibleParameters) obj);
            // Cases 6 and 7 both take BasketType, as do 13 and 14, so the ids do not alternate
            // between the two argument types.
            case 6:
                return OfferIconPresets.Icons.basketIcon16((BasketType) obj);
            case 7:
                return OfferIconPresets.Icons.basketIcon17((BasketType) obj);
            case 8:
                return OfferIconPresets.Icons.paramsIcon16((OfferIconPresets.VisibleParameters) obj);
            case 9:
                return OfferIconPresets.Icons.basketIcon18((BasketType) obj);
            case 10:
                return OfferIconPresets.Icons.paramsIcon17((OfferIconPresets.VisibleParameters) obj);
            case 11:
                return OfferIconPresets.Icons.basketIcon19((BasketType) obj);
            case 12:
                return OfferIconPresets.Icons.paramsIcon18((OfferIconPresets.VisibleParameters) obj);
            case 13:
                return OfferIconPresets.Icons.basketIcon20((BasketType) obj);
            case 14:
                return OfferIconPresets.Icons.basketIcon21((BasketType) obj);
            case 15:
                return OfferIconPresets.Icons.paramsIcon19((OfferIconPresets.VisibleParameters) obj);
            case 16:
                return OfferIconPresets.Icons.basketIcon22((BasketType) obj);
            case 17:
                return OfferIconPresets.Icons.paramsIcon20((OfferIconPresets.VisibleParameters) obj);
            case 18:
                return OfferIconPresets.Icons.basketIcon23((BasketType) obj);
            case 19:
                return OfferIconPresets.Icons.paramsIcon21((OfferIconPresets.VisibleParameters) obj);
            // Cases 19 and 20 take VisibleParameters back to back, as do 22 and 23.
            case 20:
                return OfferIconPresets.Icons.paramsIcon22((OfferIconPresets.VisibleParameters) obj);
            case 21:
                return OfferIconPresets.Icons.basketIcon24((BasketType) obj);
            case 22:
                return OfferIconPresets.Icons.paramsIcon23((OfferIconPresets.VisibleParameters) obj);
            case 23:
                return OfferIconPresets.Icons.paramsIcon24((OfferIconPresets.VisibleParameters) obj);
            case 24:
                return OfferIconPresets.Icons.basketIcon25((BasketType) obj);
            case 25:
                return OfferIconPresets.Icons.paramsIcon25((OfferIconPresets.VisibleParameters) obj);
            case 26:
                return OfferIconPresets.Icons.basketIcon26((BasketType) obj);
            case 27:
                return OfferIconPresets.Icons.basketIcon27((BasketType) obj);
            case 28:
                return OfferIconPresets.Icons.paramsIcon26((OfferIconPresets.VisibleParameters) obj);
            // Any id outside 0 to 28 ends here, so an instance built with 29 or -1 must be given a
            // Boolean; a BasketType would throw ClassCastException at this cast.
            default:
                return BasketErrorHeaderKt.onExpandedChanged((Boolean) obj);
        }
    }
}
