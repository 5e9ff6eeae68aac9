/*
 * Function0 whose two untyped fields are cast by variant. Variant 0 treats both as State and
 * returns ClientBudgetScreen$Content$4.deriveFromStates. Any other variant treats them as a
 * CoroutineScope and a BottomSheetState and returns launchBottomSheetUpdate. The caller must pair
 * the objects with the right variant.
 */
package pl.lanrator.ui.screens.clientBudget;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class ClientBudgetActionHandler implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    /**
     * A State for variant 0 and a CoroutineScope otherwise; a wrong pairing fails the cast when
     * invoke runs, not when the handler is built.
     */
    public final Object first;
    public final Object second;

    public ClientBudgetActionHandler(Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ClientBudgetScreen$Content$4.deriveFromStates((State) this.first, (State) this.second);
            default:
                return ClientBudgetScreen$Content$4.launchBottomSheetUpdate((CoroutineScope) this.first, (BottomSheetState) this.second);
        }
    }
}
