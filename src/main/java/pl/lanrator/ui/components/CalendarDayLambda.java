/*
 * A one-argument callback used in three ways, chosen by the constructor called: kind 0 forwards a
 * selected calendar day, kind 1 configures a graphics layer, and kind 2 forwards a Boolean toggle.
 * Each branch casts its argument and the stored fields to the types its constructor took, and
 * returns whatever the called function returns.
 */
package pl.lanrator.ui.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.calendar.ItemDay;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoCalendarContentKt;

public final class CalendarDayLambda implements Function1 {

    public final int kind;
    public final MutableState state;
    /**
     * focus and source are Object because their types depend on kind: focus is a FocusManager for
     * kind 0, a State for kind 1 and a MutableState for kind 2.
     */
    public final Object focus;
    public final Object source;


    public CalendarDayLambda(
        State source,
        State focus,
        MutableState state
    ) { this.kind = 1;
        this.state = state;
        this.source = source;
        this.focus = focus;
    }

    public CalendarDayLambda(
        Function1 source,
        MutableState state,
        MutableState focus
    ) { this.kind = 2;
        this.source = source;
        this.state = state;
        this.focus = focus;
    }

    public CalendarDayLambda(
        Function1 source,
        FocusManager focus,
        MutableState state
    ) { this.kind = 0;
        this.source = source;
        this.focus = focus;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                MutableState state = this.state;
                ItemDay day = (ItemDay) p1;
                return NewComplaintStepTwoCalendarContentKt$NewComplaintStepTwoCalendarContent$7$1$7$2$1$1.onDaySelected(
                    (Function1) source,
                    (FocusManager) this.focus,
                    state,
                    day
                );
            }
            // applyGraphicsLayer receives state, then source, then focus, and finally the scope
            // taken from p1.
            case 1: {
                State focus = (State) this.focus;
                GraphicsLayerScope scope = (GraphicsLayerScope) p1;
                return DropDownMenuNoVerticalPaddingKt.applyGraphicsLayer(
                    this.state,
                    (State) source,
                    focus,
                    scope
                );
            }
            default: {
                // p1 is unboxed here, so it must be a non-null Boolean; otherwise a
                // NullPointerException is thrown before onToggle runs.
                boolean booleanValue = (Boolean) p1;
                MutableState state = this.state;
                MutableState focus = (MutableState) this.focus;
                return NewComplaintStepTwoCalendarContentKt.onToggle((Function1) source, state, focus, booleanValue);
            }
        }
    }
}
