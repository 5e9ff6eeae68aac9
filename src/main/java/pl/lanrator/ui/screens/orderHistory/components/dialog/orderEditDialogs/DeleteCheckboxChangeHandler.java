package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.design.HurtCheckboxSource;

/**
 * Handles checkbox changes for the two product-delete dialogs, with state passed through as the
 * shared mutable state.
 */
public final class DeleteCheckboxChangeHandler implements Function2 {
    public final MutableState state;
    public final int $id;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 is the budget dialog; any other value is the promotions dialog.
        switch (this.$id) {
            case 0:
                // The first argument must be a HurtCheckboxSource and the second a non-null
                // Boolean; otherwise the cast or unboxing throws.
                return OrderProductDeleteWithBudgetDialogKt$OrderProductDeleteWithBudgetDialog$5.invoke$lambda$1(this.state, (HurtCheckboxSource) obj, ((Boolean) obj2).booleanValue());
            default:
                return OrderProductDeleteWithPromotionsDialogKt$OrderProductDeleteWithPromotionsDialog$5.invoke$lambda$1(this.state, (HurtCheckboxSource) obj, ((Boolean) obj2).booleanValue());
        }
    }

    public DeleteCheckboxChangeHandler(MutableState mutableState, int i) {
        this.$id = i;
        this.state = mutableState;
    }
}
