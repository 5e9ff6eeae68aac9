/*
 * Reads from a captured PaymentsFilters object, chosen by a fixed index.
 */
package pl.lanrator.ui.screens.payments.list;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.payments.list.PaymentsFilters;

public final class PaymentsFiltersDispatch implements Function0<Object> {
    public final int caseIndex;
    public final PaymentsFilters filters;

    public PaymentsFiltersDispatch(PaymentsFilters filters, int caseIndex) {
        this.caseIndex = caseIndex;
        this.filters = filters;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            // Creates a new StatusBehavior inner instance bound to this filters object on every
            // call.
            case 0: return filters.new StatusBehavior();
            case 1: return filters.getStatus();
            // Every index other than 0 and 1 returns the trading post id.
            default: return filters.getTradingPostId();
        }
    }
}
