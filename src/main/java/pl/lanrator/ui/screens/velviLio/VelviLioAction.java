package pl.lanrator.ui.screens.velviLio;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

/**
 * The two fields are untyped and their meaning depends on lambdaId, so a constructor call with a
 * wrong pairing fails only when invoked.
 */
public final class VelviLioAction implements Function0 {
    // Selects which lambda body invoke() runs
    public final int lambdaId;
    public final Object first;
    public final Object second;

    public VelviLioAction(Object first, Object second, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // For id 0, first must be a CoroutineScope and second a BottomSheetState.
                return VelviLioScreen$Content$4.hideBottomSheet((CoroutineScope) this.first, (BottomSheetState) this.second);
            default:
                // For any other id, first must be a VelviLioViewModel and second a State, or
                // the casts throw.
                return VelviLioScreen$Content$4.onRefresh((VelviLioViewModel) this.first, (State) this.second);
        }
    }
}
