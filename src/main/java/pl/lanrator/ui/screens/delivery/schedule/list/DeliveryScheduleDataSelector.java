/*
 * Maps one DeliveryData to a value through one of three static helpers on
 * DeliveryScheduleViewModel$deliveries$1, chosen by variant. The selector keeps no state besides
 * that number.
 */
package pl.lanrator.ui.screens.delivery.schedule.list;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.delivery.schedule.list.models.DeliveryData;

public final class DeliveryScheduleDataSelector implements Function1 {
    // Selects which of the bundled callbacks runs.
    public final int variant;

    public DeliveryScheduleDataSelector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object data) {
        int variant = this.variant;
        // An argument that is not a DeliveryData throws ClassCastException here. Null passes the
        // cast and reaches the helper.
        DeliveryData deliveryData = (DeliveryData) data;
        switch (variant) {
            case 0:
                return DeliveryScheduleViewModel$deliveries$1.a(deliveryData);
            case 1:
                return DeliveryScheduleViewModel$deliveries$1.c(deliveryData);
            default:
                return DeliveryScheduleViewModel$deliveries$1.b(deliveryData);
        }
    }
}
