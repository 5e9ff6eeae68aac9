/*
 * Wraps one of three callbacks as a single Function1. The int type picks which top-level function
 * is called, and that function gets the stored flag and target along with the invocation argument.
 * The State constructor always sets type 2, which lands in the default branch.
 */
package pl.lanrator;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;

import pl.lanrator.di.KoinConfigurationKt;
import pl.lanrator.ui.navigation.BackAndPopHandlerKt;
import pl.lanrator.ui.navigation.NavigationCallbackWatcher;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintStepTwoSearchEditFieldKt;

public final class StateFlagHandler implements Function1 {
    /**
     * 0 and 1 select their own branches, and every other value, including the 2 set by the State
     * constructor, takes the back-navigation branch.
     */
    public final int type;
    public final Object target;
    public final boolean flag;

    public StateFlagHandler(int type, boolean flag, Object target) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixing type at 2 routes every call to handleBackNavigation, with the State as target and the
     * argument read as a NavigationContext.
     */
    public StateFlagHandler(boolean flag, State state) {
        this.type = 2;
        this.flag = flag;
        this.target = state;
    }

    @Override
    public final Object invoke(Object value) {
        Function1 function1;
        boolean focused;
        int type = this.type;
        boolean flag = this.flag;
        Object target = this.target;
        // The casts are only checked here, so a target or argument of the wrong class throws
        // ClassCastException on invoke rather than at construction. Type 0 also unboxes a Boolean,
        // which throws on null.
        switch (type) {
            case 0:
                focused = ((Boolean) value).booleanValue();
                function1 = (Function1) target;
                return NewComplaintStepTwoSearchEditFieldKt.onFocusChanged(function1, flag, focused);
            case 1:
                KoinApplication koinApplication = (KoinApplication) value;
                return KoinConfigurationKt.configureKoinApplication((Context) target, flag, koinApplication);
            default:
                State state = (State) target;
                NavigationCallbackWatcher.NavigationContext navigationContext = (NavigationCallbackWatcher.NavigationContext) value;
                return BackAndPopHandlerKt.handleBackNavigation(flag, state, navigationContext);
        }
    }
}
