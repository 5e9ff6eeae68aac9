package pl.lanrator.ui.components.filters.modules.calendar.components;

import kotlin.jvm.functions.Function0;

/**
 * Stateless forwarder to the calendar content click handler; it ignores any context.
 */
public final class CalendarContentAction implements Function0 {
    @Override
    public final Object invoke() {
        return CalendarContentKt$CalendarContent$8.onClick();
    }
}
