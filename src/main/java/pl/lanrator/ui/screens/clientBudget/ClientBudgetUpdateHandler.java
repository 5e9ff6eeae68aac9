/*
 * One Function1 for two callbacks, chosen by variant. Variant 0 treats target as a State, takes a
 * LazyListScope and calls ClientBudgetScreen$Content$4.listContent. Any other variant treats
 * target as a ClientBudgetViewModel, takes a TextFieldValue and calls onTextChanged.
 */
package pl.lanrator.ui.screens.clientBudget;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class ClientBudgetUpdateHandler implements Function1 {
    /**
     * A State for variant 0 and a ClientBudgetViewModel for any other variant; it is cast on each
     * invoke.
     */
    public final Object target;
    // Selects which lambda body this instance runs.
    public final int variant;

    public ClientBudgetUpdateHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ClientBudgetScreen$Content$4.listContent((State) this.target, (LazyListScope) obj);
            default:
                return ClientBudgetScreen$Content$4.onTextChanged((ClientBudgetViewModel) this.target, (TextFieldValue) obj);
        }
    }
}
