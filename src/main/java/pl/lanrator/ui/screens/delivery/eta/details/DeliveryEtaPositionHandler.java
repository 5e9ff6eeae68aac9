/*
 * Adapts a two-argument callback that takes an integer index and a DeliveryEtaPosition. It
 * forwards both to one of two static helpers on DeliveryEtaDetailsScreen$Content$4, chosen by
 * variant, and holds no other state.
 */
package pl.lanrator.ui.screens.delivery.eta.details;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.delivery.DeliveryEtaPosition;

public final class DeliveryEtaPositionHandler implements Function2 {
    // Selects which of the bundled callbacks runs.
    public final int variant;

    public DeliveryEtaPositionHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object index, Object position) {
        int variant = this.variant;
        // The index must be a non-null Integer, or a cast or unboxing exception is thrown. The
        // position cast lets null through to the helper.
        int intValue = ((Integer) index).intValue();
        DeliveryEtaPosition deliveryEtaPosition = (DeliveryEtaPosition) position;
        switch (variant) {
            case 0:
                return DeliveryEtaDetailsScreen$Content$4.a(intValue, deliveryEtaPosition);
            default:
                return DeliveryEtaDetailsScreen$Content$4.b(intValue, deliveryEtaPosition);
        }
    }
}
