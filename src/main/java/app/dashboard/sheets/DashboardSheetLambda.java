package app.dashboard.sheets;

import androidx.compose.runtime.State;

import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.bottomSheet.BottomSheetKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardHeaderBoxKt;

/**
 * Wraps an action and a state for three different sheet or header callbacks chosen by kind.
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
                return DashboardHeaderBoxKt.invokeIfEnabled(action, state);
            case 1:
                return BottomSheetKt.dismissAndNotify(action, state);
            // Every kind except 0 and 1 lands here, including negative values.
            default:
                return FenixBottomSheetKt.onDismissRequestHandler(action, state);
        }
    }

}
