package pl.lanrator.ui.screens.shoppingLists.list.components;
import pl.lanrator.Cfg;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * The argument must be a non-null Boolean; a null or other type fails on the unboxing cast.
 */
public final class CheckedChangeHandler implements Function1 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;
    public final State state;

    public CheckedChangeHandler(State state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.lambdaId) {
            case 0:
                // Lambda 0 needs a writable state and casts it to MutableState, so building it
                // with a read-only State throws here.
                ((MutableState) this.state).setValue(Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
            default:
                // The net/gross switch flips the stored flag from the shown state; the argument is unused.
                Cfg.Flags.INSTANCE.getProductShowNet().setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()), true);
                return Unit.INSTANCE;
        }
    }
}
