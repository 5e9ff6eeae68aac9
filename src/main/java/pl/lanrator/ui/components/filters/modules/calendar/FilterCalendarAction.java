package pl.lanrator.ui.components.filters.modules.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.filters.FiltersLayoutState;

/**
 * Four calendar requests share one class; kinds 0 and 1 are the from picker's scroll-position and
 * fully-visible requests, 2 and anything else the to picker's; both ask for the same state id.
 */
public final class FilterCalendarAction implements Function0 {
    public final int kind;
    public final FiltersLayoutState layoutState;
    public final FilterCalendarState calendarState;

    public FilterCalendarAction(FiltersLayoutState filtersLayoutState, FilterCalendarState filterCalendarState, int i) {
        this.kind = i;
        this.layoutState = filtersLayoutState;
        this.calendarState = filterCalendarState;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 2 are matched exactly, so any other kind, including negative ones, requests
        // that the calendar be fully visible.
        switch (this.kind) {
            case 0:
            case 2:
                this.layoutState.requestScrollPosition(this.calendarState.getId());
                return Unit.INSTANCE;
            default:
                this.layoutState.requestFullyVisible(this.calendarState.getId());
                return Unit.INSTANCE;
        }
    }
}
