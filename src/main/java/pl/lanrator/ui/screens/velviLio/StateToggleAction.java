/*
 * Click handler over a single MutableState: id 0 calls onShow, id 1 calls onHide, and every other
 * id calls onToggle. invoke returns whatever the chosen helper returns, unchanged.
 */
package pl.lanrator.ui.screens.velviLio;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateToggleAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;
    public final MutableState state;

    public StateToggleAction(MutableState state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return VelviLioScreen$Content$4.onShow(this.state);
            case 1:
                return VelviLioScreen$Content$4.onHide(this.state);
            default:
                return VelviLioScreen$Content$4.onToggle(this.state);
        }
    }
}
