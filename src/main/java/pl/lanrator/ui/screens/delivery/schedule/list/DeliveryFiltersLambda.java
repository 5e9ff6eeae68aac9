/*
 * A supplier that reads one property of the captured DeliveryScheduleFilters: kind 0 returns
 * getChanges() and any other kind returns getAssortment(). The property is read again on each
 * invoke and is not cached.
 */
package pl.lanrator.ui.screens.delivery.schedule.list;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.delivery.schedule.list.DeliveryScheduleFilters;

public final class DeliveryFiltersLambda implements Function0 {
    // Selects which callback body this instance runs.
    public final int kind;
    public final DeliveryScheduleFilters filters;
    public DeliveryFiltersLambda(DeliveryScheduleFilters filters, int kind) {
        this.kind = kind;
        this.filters = filters;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return filters.getChanges();
            default:
                return filters.getAssortment();
        }
    }

}
