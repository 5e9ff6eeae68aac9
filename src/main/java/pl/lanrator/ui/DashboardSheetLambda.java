package pl.lanrator.ui;

import androidx.compose.runtime.State;

import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.bottomSheet.BottomSheetKtKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardHeaderBoxKt;

/**
 * Wraps an action and a state for three different sheet or header callbacks chosen by kind: the
 * store tile's click (the action only when the state is true), and the two bottom sheets'
 * dismissal (the state's visibility callback gets false, then the action runs).
 */
public final class DashboardSheetLambda implements Function0 {
    // Selects which callback body this instance runs.
    public final int kind;
    public final Function0 action;
    public final State state;
    public DashboardSheetLambda(Function0 action, State state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (((Boolean) state.getValue()).booleanValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                ((Function1) state.getValue()).invoke(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            // Every kind except 0 and 1 lands here, including negative values.
            default:
                ((Function1) state.getValue()).invoke(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
        }
    }

}
