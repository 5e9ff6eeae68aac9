package pl.lanrator.ui.components.filters.modules.calendar;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.filters.FiltersLayoutState;

/**
 * Four calendar queries share one class; kinds 0 and 1 concern the from side, 2 and anything else
 * the to side.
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
        // Only 0, 1 and 2 are matched exactly, so any other kind, including negative ones, asks
        // whether the to side is fully visible.
        switch (this.kind) {
            case 0:
                return FilterCalendarContent$content$1$1.scrollPositionFrom(this.layoutState, this.calendarState);
            case 1:
                return FilterCalendarContent$content$1$1.fullyVisibleFrom(this.layoutState, this.calendarState);
            case 2:
                return FilterCalendarContent$content$1$1.scrollPositionTo(this.layoutState, this.calendarState);
            default:
                return FilterCalendarContent$content$1$1.fullyVisibleTo(this.layoutState, this.calendarState);
        }
    }
}
