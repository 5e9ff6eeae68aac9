package pl.lanrator.ui.screens.delivery.schedule.list;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.delivery.schedule.list.models.DeliveryData;

/**
 * Item key with no variant: the delivery's list id (the index is not read); data must be a
 * DeliveryData.
 */
public final class DeliveryScheduleItemCallback implements Function2 {
    @Override
    public final Object invoke(Object index, Object data) {
        return ((DeliveryData) data).getListId();
    }
}
