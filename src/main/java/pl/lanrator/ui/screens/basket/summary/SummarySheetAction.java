/*
 * No-argument callback that shows or hides a bottom sheet, or navigates, through static helpers
 * chosen by kind. For kinds 0 and 1, target must be a CoroutineScope and state a BottomSheetState.
 * For any other kind, target must be a HurtNavigator and state a MutableState.
 */
package pl.lanrator.ui.screens.basket.summary;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.navigation.HurtNavigator;

public final class SummarySheetAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object state;

    public SummarySheetAction(Object target, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SummaryScreen$Content$8.showBottomSheet((CoroutineScope) this.target, (BottomSheetState) this.state);
            case 1:
                return SummaryScreen$Content$8.hideBottomSheet((CoroutineScope) this.target, (BottomSheetState) this.state);
            default:
                // The helper takes the state first and the navigator second, the reverse of the
                // field order.
                HurtNavigator hurtNavigator = (HurtNavigator) this.target;
                return SummaryScreen$Content$8.navigateWithState((MutableState) this.state, hurtNavigator);
        }
    }
}
