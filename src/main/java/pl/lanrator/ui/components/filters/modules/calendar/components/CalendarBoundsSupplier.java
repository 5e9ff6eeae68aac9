/*
 * Supplies one bound of a filter calendar state on demand: selector 0 calls resolveFromBounds, any
 * other value calls resolveToBounds, and the captured state is passed to the resolver each time
 * invoke() runs rather than once at construction.
 */
package pl.lanrator.ui.components.filters.modules.calendar.components;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState;
import pl.lanrator.ui.components.filters.modules.calendar.components.CalendarBoundsKt;

public final class CalendarBoundsSupplier implements Function0 {
    // Chooses which bound invoke() resolves.
    public final int selector;
    public final FilterCalendarState state;

    public CalendarBoundsSupplier(FilterCalendarState filterCalendarState, int i) {
        this.selector = i;
        this.state = filterCalendarState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CalendarBoundsKt.resolveFromBounds(this.state);
            default:
                return CalendarBoundsKt.resolveToBounds(this.state);
        }
    }
}
