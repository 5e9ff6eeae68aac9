/*
 * A single Function1 stands in for two unrelated one-argument lambdas, and the ordinal fixed at
 * construction picks which one runs. invoke() casts the two captured objects and its argument to
 * the types the chosen body expects, then returns that body's result. Ordinal 0 handles a
 * successful basket result, and any other ordinal handles a focus change.
 */
package pl.lanrator.ui.base;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.basket.impl.online.OnlineBasketService;
import pl.lanrator.domain.basket.repository.BasketOperationResult;

public final class BasketOrFocusCallback implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int $ordinal;
    public final Object first;
    public final Object second;

    public BasketOrFocusCallback(Object first, Object second, int ordinal) {
        this.$ordinal = ordinal;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Any ordinal other than 0 takes the default branch, so first and second must then both be
        // MutableState and p0 a FocusState, or the casts throw ClassCastException.
        switch (this.$ordinal) {
            case 0:
                return ClientBudgetTooltipManager$1$2.invoke$lambda$2$lambda$1((OnlineBasketService.RequestFinished) this.first, (ClientBudgetTooltipManager) this.second, (BasketOperationResult.Success) p0);
            default:
                return ModifierClearFocusOnKeyboardDismissKt$clearFocusOnKeyboardDismiss$1.invoke$lambda$2((MutableState) this.first, (MutableState) this.second, (FocusState) p0);
        }
    }
}
