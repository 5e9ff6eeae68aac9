package pl.lanrator.ui.screens.delivery.schedule.list;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.delivery.schedule.list.models.DeliveryData;

/**
 * Item callback with no variant; the index must be an Integer and data a DeliveryData.
 */
public final class DeliveryScheduleItemCallback implements Function2 {
    @Override
    public final Object invoke(Object index, Object data) {
        return DeliveryScheduleScreen$Content$2.e(((Integer) index).intValue(), (DeliveryData) data);
    }
}
