/*
 * A zero-argument callback that sends null to the stored onSelect handler and then sets the
 * selected state to false.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CalendarStateLambda implements Function0 {

    public final MutableState selected;
    public final Function1 onSelect;


    public CalendarStateLambda(
        Function1 onSelect,
        MutableState selected
    ) {
        this.onSelect = onSelect;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        Function1 onSelect = this.onSelect;
        // The clear icon: the date is cleared through onSelect, then the icon hides.
        onSelect.invoke(null);
        // This runs after onSelect returns, so the handler still sees selected holding its earlier
        // value; if onSelect throws, selected is not changed.
        selected.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
