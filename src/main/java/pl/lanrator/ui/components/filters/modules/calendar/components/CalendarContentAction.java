/*
 * Each call returns the Unit singleton and touches no state, so any number of instances behave
 * identically.
 */
package pl.lanrator.ui.components.filters.modules.calendar.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stateless no-op: CalendarContent's disabled clickable {}.
 */
public final class CalendarContentAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
