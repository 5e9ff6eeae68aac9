/*
 * Wraps one of two CalendarChooserKt callbacks as a no-argument function, with its state, date and
 * enabled flag set at construction.
 */
package pl.lanrator.ui.components.calendar;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDate;

public final class CalendarChooserDispatcher implements Function0 {
    // Selects which CalendarChooserKt callback this instance forwards to.
    public final int variant;
    public final MutableState state;
    public final LocalDate date;
    public final boolean enabled;

    public CalendarChooserDispatcher(MutableState state, LocalDate date, boolean enabled, int variant) {
        this.variant = variant;
        this.state = state;
        this.date = date;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls selectDate, and any other value, negatives included, calls onDateClick
        // with the same three values; the MutableState reference stays the same, but its content
        // can change between calls.
        switch (this.variant) {
            case 0:
                return CalendarChooserKt.selectDate(this.state, this.date, this.enabled);
            default:
                return CalendarChooserKt.onDateClick(this.state, this.date, this.enabled);
        }
    }
}
